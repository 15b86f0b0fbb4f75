// Stand-in for the app's backend server, which cannot be had here: the home page and class endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** getMain (the home modules), getClass (the classes) and getSeriesByKey (a class's series). */
final class HomeApi {
    /** The home page's modules, top to bottom, by the template the app draws each with. */
    static final String[] MODULES = {"main_top_1", "main_new_1", "main_new_3", "nine_box_grid", "small_picture", "hot_top_1"};

    private HomeApi() {
    }

    static void register(Router router) {
        router.encrypted("api/v1/app/video/getMain", HomeApi::getMain);
        router.encrypted("api/v1/app/video/getClass", HomeApi::getClass);
        router.encrypted("api/v1/app/video/getSeriesByKey", HomeApi::getSeriesByKey);
    }

    /**
     * Paged by pageInfo. Each module is {templateId, data: [{classId, className, dataList: [series]}]}
     * with one entry for each class that has series.
     */
    static Reply getMain(Call call) {
        List<JsonObject> modules = new ArrayList<>();
        for (String templateId : MODULES) {
            JsonArray data = new JsonArray();
            for (Catalog.VideoClass c : call.backend.catalog().classes) {
                if (c.series.isEmpty()) continue;
                JsonObject entry = new JsonObject();
                entry.addProperty("classId", c.classId);
                entry.addProperty("className", c.className);
                JsonArray dataList = new JsonArray();
                for (Catalog.Series s : c.series) dataList.add(series(s));
                entry.add("dataList", dataList);
                data.add(entry);
            }
            JsonObject module = new JsonObject();
            module.addProperty("templateId", templateId);
            module.add("data", data);
            modules.add(module);
        }
        return Reply.page(call, modules);
    }

    /** Paged by pageInfo: [{classId, title}], one per class of the catalog. */
    static Reply getClass(Call call) {
        List<JsonObject> classes = new ArrayList<>();
        for (Catalog.VideoClass c : call.backend.catalog().classes) {
            JsonObject entry = new JsonObject();
            entry.addProperty("classId", c.classId);
            entry.addProperty("title", c.className);
            classes.add(entry);
        }
        return Reply.page(call, classes);
    }

    /** Body classId (required, a class of the catalog), paged by pageInfo: that class's series. */
    static Reply getSeriesByKey(Call call) {
        String classId = call.string("classId");
        if (classId == null) throw new ApiError("missing classId");
        Catalog.VideoClass c = call.backend.catalog().videoClass(classId);
        if (c == null) throw new ApiError("unknown class " + classId);
        List<JsonObject> series = new ArrayList<>();
        for (Catalog.Series s : c.series) series.add(series(s));
        return Reply.page(call, series);
    }

    /** A series as the lists show it; playTempUrl is the first episode, played as a preview. */
    private static JsonObject series(Catalog.Series s) {
        JsonObject o = new JsonObject();
        o.addProperty("seriesId", s.seriesId);
        o.addProperty("title", s.title);
        o.addProperty("description", s.description);
        o.addProperty("cover", s.cover);
        o.addProperty("playTempUrl", "http://127.0.0.1/video/" + s.episodes.get(0).videoId + ".m3u8");
        o.addProperty("viewCount", s.viewCount);
        o.addProperty("videoCount", s.episodes.size());
        return o;
    }
}
