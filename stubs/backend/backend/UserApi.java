// Stand-in for the app's backend server, which cannot be had here: the user endpoints.
package backend;

import com.google.gson.JsonObject;

/** getUserInfo: the caller's own account. */
final class UserApi {
    private UserApi() {
    }

    static void register(Router router) {
        router.encrypted("api/v1/app/user/getUserInfo", UserApi::getUserInfo);
    }

    /** Body: expireTime and guid only. Data: the session user's account. */
    static Reply getUserInfo(Call call) {
        User user = call.user;
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.userId);
        data.addProperty("type", user.type);
        data.addProperty("memberExpireDay", user.memberExpireDay);
        data.addProperty("coins", user.coins);
        data.addProperty("headImg", user.headImg);
        data.addProperty("nickName", user.nickName);
        return Reply.ok(data);
    }
}
