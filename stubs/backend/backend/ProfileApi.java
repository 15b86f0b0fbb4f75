// Stand-in for the app's backend server, which cannot be had here: the profile, my-lists, upload and version endpoints.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * getSeriesHistory, getSeriesLike and getSeriesCollect (the user's records, latest first, paged),
 * changeNickName, changeHeadImg, upload-file (multipart, plain) and the version check (plain GET).
 */
final class ProfileApi {
    private ProfileApi() {
    }

    static void register(Router router) {
        router.encrypted("api/v1/app/user/getSeriesHistory", call -> series(call, call.user.history.keySet()));
        router.encrypted("api/v1/app/user/getSeriesLike", call -> series(call, call.user.likes));
        router.encrypted("api/v1/app/user/getSeriesCollect", call -> series(call, call.user.collections));
        router.encrypted("api/v1/app/user/changeNickName", ProfileApi::changeNickName);
        router.encrypted("api/v1/app/user/changeHeadImg", ProfileApi::changeHeadImg);
        router.plain("api/v1/app/capability/upload-file", ProfileApi::uploadFile);
        router.plain("api/v1/app/sys/getUpgrnadeVersion", ProfileApi::version);
    }

    /** Body: expireTime, guid, pageInfo. Data: one page of {seriesId, title, description, cover}, latest record first. */
    static Reply series(Call call, Collection<Long> ids) {
        List<Long> latestFirst = new ArrayList<>(ids);
        Collections.reverse(latestFirst);
        List<JsonObject> items = new ArrayList<>();
        for (long id : latestFirst) {
            Catalog.Series s = call.backend.catalog().series(id);
            if (s == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("seriesId", s.seriesId);
            item.addProperty("title", s.title);
            item.addProperty("description", s.description);
            item.addProperty("cover", s.cover);
            items.add(item);
        }
        return Reply.page(call, items);
    }

    /** Body: nickName, which may not be blank. */
    static Reply changeNickName(Call call) {
        String nickName = call.string("nickName");
        if (nickName == null || nickName.trim().isEmpty()) return Reply.fail("nickname is empty");
        call.user.nickName = nickName.trim();
        return Reply.ok(null);
    }

    /** Body: headImg, the URL of an upload of this server. */
    static Reply changeHeadImg(Call call) {
        String headImg = call.string("headImg");
        if (headImg == null || call.backend.upload(headImg) == null) return Reply.fail("no such upload");
        call.user.headImg = headImg;
        return Reply.ok(null);
    }

    /**
     * Multipart: the part "file" (its bytes and filename) and the part "type" (the folder it goes to).
     * Only for a live session. Data: {url}, where the upload is kept.
     */
    static Reply uploadFile(Call call) {
        if (call.user == null) return Reply.fail("unknown token");
        String body = call.text;
        String boundary = body.substring(0, Math.max(0, body.indexOf("\r\n")));
        if (!boundary.startsWith("--")) return Reply.fail("not a multipart body");
        byte[] file = null;
        String fileName = null;
        String type = "file";
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            // Each part's content ends with the line break before the next boundary.
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (headers.contains("name=\"file\"")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
                int at = headers.indexOf("filename=\"");
                fileName = at < 0 ? "" : headers.substring(at + 10, headers.indexOf('"', at + 10));
            } else if (headers.contains("name=\"type\"")) {
                type = content;
            }
        }
        if (file == null || file.length == 0) return Reply.fail("no file");
        int dot = fileName.lastIndexOf('.');
        String url = System.getProperty(BackendServer.PROPERTY) + "upload/" + type + "/"
                + Backend.randomAlnum(12) + (dot < 0 ? "" : fileName.substring(dot));
        call.backend.putUpload(url, file);
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        return Reply.ok(data);
    }

    /** No body. Data: the latest release {lastVersion, content, forceUpgrande}; msg "success", which the app looks for. */
    static Reply version(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("lastVersion", call.backend.lastVersion);
        data.addProperty("content", call.backend.versionContent);
        data.addProperty("forceUpgrande", call.backend.forceUpgrande);
        return Reply.of("SUCCESS", "success", data);
    }
}
