// Stand-in for the app's backend server, which cannot be had here: the login endpoint.
package backend;

import com.google.gson.JsonObject;

/** loginByAndroidId: binds the caller to an outside sign-in identity. */
final class LoginApi {
    private LoginApi() {
    }

    static void register(Router router) {
        router.encrypted("api/v1/app/sys/loginByAndroidId", LoginApi::loginByAndroidId);
    }

    /**
     * Body: {name, userIdentifier} (the sign-in's ID token). An identity seen before gives its user
     * again; otherwise the caller's guest becomes a bound account of that identity, named name. The
     * answer is a new session of that user; it keeps the caller's radomId and expireTime, as the app
     * keeps those it stored at appInit and stores only the new token.
     */
    static Reply loginByAndroidId(Call call) {
        String identity = call.string("userIdentifier");
        if (identity == null || identity.isEmpty()) return Reply.fail("params error");
        User user = call.backend.userByIdentity(identity);
        if (user == null) {
            user = call.user;
            user.type = 1;
            user.identity = identity;
            if (call.string("name") != null) user.nickName = call.string("name");
        }
        Session session = call.backend.openSession(user.userId, call.session.radomId, call.session.expireTime);

        JsonObject data = new JsonObject();
        data.addProperty("token", session.token);
        return Reply.of("SUCCESS", "Login successful", data);
    }
}
