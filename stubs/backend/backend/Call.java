// Stand-in for the app's backend server, which cannot be had here: one request as a handler sees it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What a handler gets: the state, the caller's session and user, and the (decrypted) body. */
public final class Call {
    public final Backend backend;
    /** The Authorization header ("" when absent). */
    public final String token;
    /** The token's session; never null on an encrypted route, maybe null on a plain one. */
    public final Session session;
    /** The session's user; never null on an encrypted route, maybe null on a plain one. */
    public final User user;
    /** The body as text: the plain body, or on an encrypted route the decrypted one. */
    public final String text;
    /** The body as a JSON object; never null on an encrypted route, null on a plain one whose body is not one. */
    public final JsonObject json;

    Call(Backend backend, String token, Session session, User user, String text, JsonObject json) {
        this.backend = backend;
        this.token = token;
        this.session = session;
        this.user = user;
        this.text = text;
        this.json = json;
    }

    /** A body value as text (a number is given as its digits), or null when absent or JSON null. */
    public String string(String key) {
        JsonElement e = json == null ? null : json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A numeric body value (a number or numeric text); an ApiError when absent or not numeric. */
    public long number(String key) {
        String s = string(key);
        try {
            return Long.parseLong(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("missing or bad " + key);
        }
    }
}
