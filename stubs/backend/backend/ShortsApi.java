// Stand-in for the app's backend server, which cannot be had here: the Shorts feed and the Top charts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * getSuggest (the series the Shorts tab plays previews of) and getHot (the Top tab's charts). A
 * series' preview, playTempUrl, is its first episode.
 */
final class ShortsApi {
    /** Series in the banner. */
    static final int BANNER = 5;
    /** Series in each class's suggested row; the rest are behind its "all" link. */
    static final int SUGGESTED = 3;

    private ShortsApi() {
    }

    static void register(Router router) {
        router.encrypted("api/v1/app/video/getSuggest", ShortsApi::getSuggest);
        router.encrypted("api/v1/app/video/getHot", ShortsApi::getHot);
    }

    /**
     * Paged by pageInfo, every series in catalog order: seriesId, title, cover, playTempUrl,
     * videoCount, like, likeCount, collect, collectCount (this user's like and collect; the counts
     * over all users).
     */
    static Reply getSuggest(Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (Catalog.Series s : call.backend.catalog().allSeries()) {
            final long id = s.seriesId;
            JsonObject o = new JsonObject();
            o.addProperty("seriesId", id);
            o.addProperty("title", s.title);
            o.addProperty("cover", s.cover);
            o.addProperty("playTempUrl", preview(s));
            o.addProperty("videoCount", s.episodes.size());
            o.addProperty("like", call.user.likes.contains(id));
            o.addProperty("likeCount", call.backend.countUsers(u -> u.likes.contains(id)));
            o.addProperty("collect", call.user.collections.contains(id));
            o.addProperty("collectCount", call.backend.countUsers(u -> u.collections.contains(id)));
            items.add(o);
        }
        return Reply.page(call, items);
    }

    /**
     * Three charts, each {templateId, data: [{classId, className, dataList: [series]}]}: hot_top_1, one
     * entry with the most viewed series overall (the banner); hot_suggest_1, per class its most viewed
     * series; hot_view_1, per class all its series by views (the ranking). Classes without series are
     * left out.
     */
    static Reply getHot(Call call) {
        List<Catalog.Series> all = byViews(call.backend.catalog().allSeries());
        JsonArray banner = new JsonArray();
        banner.add(entry(null, all.subList(0, Math.min(BANNER, all.size()))));
        JsonArray suggested = new JsonArray();
        JsonArray ranking = new JsonArray();
        for (Catalog.VideoClass c : call.backend.catalog().classes) {
            if (c.series.isEmpty()) continue;
            List<Catalog.Series> ranked = byViews(c.series);
            suggested.add(entry(c, ranked.subList(0, Math.min(SUGGESTED, ranked.size()))));
            ranking.add(entry(c, ranked));
        }
        List<JsonObject> charts = new ArrayList<>();
        charts.add(chart("hot_top_1", banner));
        charts.add(chart("hot_suggest_1", suggested));
        charts.add(chart("hot_view_1", ranking));
        return Reply.ok(charts);
    }

    private static String preview(Catalog.Series s) {
        return "http://127.0.0.1/video/" + s.episodes.get(0).videoId + ".m3u8";
    }

    private static List<Catalog.Series> byViews(List<Catalog.Series> series) {
        List<Catalog.Series> sorted = new ArrayList<>(series);
        sorted.sort(Comparator.comparingLong((Catalog.Series s) -> s.viewCount).reversed());
        return sorted;
    }

    private static JsonObject chart(String templateId, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("templateId", templateId);
        o.add("data", data);
        return o;
    }

    /** {classId, className, dataList}; the class is null for the banner's entry. */
    private static JsonObject entry(Catalog.VideoClass c, List<Catalog.Series> series) {
        JsonObject o = new JsonObject();
        if (c != null) {
            o.addProperty("classId", c.classId);
            o.addProperty("className", c.className);
        }
        JsonArray dataList = new JsonArray();
        for (Catalog.Series s : series) {
            JsonObject item = new JsonObject();
            item.addProperty("seriesId", s.seriesId);
            item.addProperty("title", s.title);
            item.addProperty("description", s.description);
            item.addProperty("cover", s.cover);
            item.addProperty("playTempUrl", preview(s));
            item.addProperty("viewCount", s.viewCount);
            item.addProperty("videoCount", s.episodes.size());
            dataList.add(item);
        }
        o.add("dataList", dataList);
        return o;
    }
}
