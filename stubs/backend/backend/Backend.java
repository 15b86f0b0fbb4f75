// Stand-in for the app's backend server, which cannot be had here: all of its state, in memory.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Sessions, users, the catalog and the reported events. The server runs every handler while holding
 * this object's lock, and the methods here take it too, so a test may read state at any time.
 */
public final class Backend {
    /** How long a session lasts. */
    public static final long SESSION_SECONDS = 30L * 24 * 3600;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Long, User> users = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final Catalog catalog;
    private long nextUserId = 10001;
    /** Uploaded files by their URL. */
    private final Map<String, byte[]> uploads = new HashMap<>();

    /** The release that the version check offers: its versionName, its notes, and non-0 when forced. */
    public String lastVersion = "1.2.2";
    public String versionContent = "Bug fixes and improvements.";
    public int forceUpgrande;

    Backend(Catalog catalog) {
        this.catalog = catalog;
    }

    public Catalog catalog() {
        return catalog;
    }

    public synchronized User newGuest() {
        User user = new User(nextUserId++);
        users.put(user.userId, user);
        return user;
    }

    /** Opens a new session for a user with a fresh token. */
    public synchronized Session openSession(long userId, String radomId, long expireTime) {
        Session session = new Session(randomAlnum(32), radomId, expireTime, userId);
        sessions.put(session.token, session);
        return session;
    }

    /** The session of a token, or null. */
    public synchronized Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** A user by id, or null. */
    public synchronized User user(long userId) {
        return users.get(userId);
    }

    /** The bound user of a sign-in identity, or null. */
    public synchronized User userByIdentity(String identity) {
        for (User user : users.values()) {
            if (identity.equals(user.identity)) return user;
        }
        return null;
    }

    /** The user whose session the token opens, or null. */
    public synchronized User userByToken(String token) {
        Session session = session(token);
        return session == null ? null : users.get(session.userId);
    }

    /** How many users the condition holds for. */
    public synchronized int countUsers(Predicate<User> condition) {
        int count = 0;
        for (User user : users.values()) if (condition.test(user)) count++;
        return count;
    }

    public synchronized void addEvent(JsonObject event) {
        events.add(event);
    }

    /** A copy of the events reported so far, oldest first. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    public synchronized void putUpload(String url, byte[] bytes) {
        uploads.put(url, bytes);
    }

    /** The bytes uploaded to a URL, or null. */
    public synchronized byte[] upload(String url) {
        return uploads.get(url);
    }

    /** Epoch seconds. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static String randomAlnum(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        return sb.toString();
    }
}
