// Stand-in for the app's backend server, which cannot be had here: the reply envelope.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * {"code":..., "msg":..., "data":..., extra top-level keys}. The app takes a reply whose text contains
 * "SUCCESS" as success, and one containing "FAILEDCONDITIONS" (checked first) as a locked episode, so an
 * error msg must contain neither.
 */
public final class Reply {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject json = new JsonObject();

    private Reply(String code, String msg, Object data) {
        json.addProperty("code", code);
        if (msg != null) json.addProperty("msg", msg);
        if (data != null) json.add("data", GSON.toJsonTree(data));
    }

    /** A reply with any code; msg and data are left out when null. */
    public static Reply of(String code, String msg, Object data) {
        return new Reply(code, msg, data);
    }

    /** {"code":"SUCCESS","msg":"ok","data":data}; data may be a JsonElement, a Map, a List or a plain object. */
    public static Reply ok(Object data) {
        return new Reply("SUCCESS", "ok", data);
    }

    /** {"code":"FAILED","msg":msg}. */
    public static Reply fail(String msg) {
        if (msg.contains("SUCCESS") || msg.contains("FAILEDCONDITIONS")) throw new IllegalArgumentException(msg);
        return new Reply("FAILED", msg, null);
    }

    /** Adds a top-level key beside code, msg and data, e.g. recordCount. */
    public Reply with(String key, Object value) {
        json.add(key, GSON.toJsonTree(value));
        return this;
    }

    /**
     * One page of items, by the request's pageInfo {pageIndex (from 1), pageSize} (1 and 10 when absent):
     * {"code":"SUCCESS","msg":"ok","data":[the page's items],"recordCount":all items}.
     */
    public static Reply page(Call call, List<?> items) {
        int index = 1, size = 10;
        JsonObject pageInfo = call.json != null && call.json.get("pageInfo") instanceof JsonObject
                ? call.json.getAsJsonObject("pageInfo") : null;
        if (pageInfo != null) {
            if (pageInfo.has("pageIndex")) index = Math.max(1, pageInfo.get("pageIndex").getAsInt());
            if (pageInfo.has("pageSize")) size = Math.max(1, pageInfo.get("pageSize").getAsInt());
        }
        int from = (int) Math.min((long) (index - 1) * size, items.size());
        int to = Math.min(from + size, items.size());
        return ok(items.subList(from, to)).with("recordCount", items.size());
    }

    public JsonObject json() {
        return json;
    }

    @Override
    public String toString() {
        return GSON.toJson(json);
    }

    /** Parses a JSON object, or gives null when the text is not one. */
    static JsonObject parseObject(String text) {
        try {
            JsonElement e = GSON.fromJson(text, JsonElement.class);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
