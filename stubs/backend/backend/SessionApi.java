// Stand-in for the app's backend server, which cannot be had here: the session endpoints.
package backend;

import com.google.gson.JsonObject;

/** appInit: opens a session. */
final class SessionApi {
    private SessionApi() {
    }

    static void register(Router router) {
        router.plain("api/v1/app/sys/appInit", SessionApi::appInit);
    }

    /**
     * Plain {language, packageId, model, startTime, brand, version}. Without packageId the answer is a
     * "params error". A token that opens a live session keeps its user (the app calls appInit on every
     * launch); otherwise a new guest is made. Either way a new session with a fresh token and radomId.
     */
    static Reply appInit(Call call) {
        String packageId = call.string("packageId");
        if (packageId == null || packageId.isEmpty()) return Reply.fail("params error");
        User user = call.user != null ? call.user : call.backend.newGuest();
        long now = Backend.now();
        Session session = call.backend.openSession(user.userId, Backend.randomAlnum(8), now + Backend.SESSION_SECONDS);

        JsonObject data = new JsonObject();
        // The app stores every value and sends it back as a header of each later call.
        data.addProperty("time", call.string("startTime") != null ? call.number("startTime") : now);
        data.addProperty("radomId", session.radomId);
        data.addProperty("dataKey", Backend.randomAlnum(16));
        data.addProperty("tickData", String.valueOf(System.currentTimeMillis()));
        data.addProperty("adsRule", "0");
        data.addProperty("appId", "1011");
        data.addProperty("currentTime", now);
        data.addProperty("expireTime", session.expireTime);
        data.addProperty("token", session.token);
        return Reply.ok(data);
    }
}
