// Stand-in for the app's backend server, which cannot be had here: one session, opened by appInit.
package backend;

/** A token handed out by appInit (or later by login), and the request key that goes with it. */
public final class Session {
    /** The app sends it back as the Authorization header. */
    public final String token;
    /** 8 alphanumerics; the request key is built from it. */
    public final String radomId;
    /** Epoch seconds after which the token is refused. */
    public final long expireTime;
    public final long userId;
    /** The languageId header of the last request under this token. */
    public String languageId;

    Session(String token, String radomId, long expireTime, long userId) {
        this.token = token;
        this.radomId = radomId;
        this.expireTime = expireTime;
        this.userId = userId;
    }

    /** The key string that the app stores as "ram"; request bodies are encrypted with AesUtil.getSecretKeySpec(key()). */
    public String key() {
        return "jDPZlSFd" + radomId + "QyeYS6rt";
    }
}
