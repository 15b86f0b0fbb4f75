// Stand-in for the app's backend server, which cannot be had here: the series player's endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * getSeriesDetail, getPlay (which unlocks a locked episode with VIP days or coins), addView, and
 * adding and removing a collect or a like. Collects and likes are per user; their counts per series
 * are over all users.
 */
final class VideoApi {
    private VideoApi() {
    }

    static void register(Router router) {
        router.encrypted("api/v1/app/video/getSeriesDetail", VideoApi::getSeriesDetail);
        router.encrypted("api/v1/app/video/getPlay", VideoApi::getPlay);
        router.encrypted("api/v1/app/user/addView", VideoApi::addView);
        router.encrypted("api/v1/app/user/addCollect", call -> toggle(call, true, true));
        router.encrypted("api/v1/app/user/removeCollect", call -> toggle(call, true, false));
        router.encrypted("api/v1/app/user/addLike", call -> toggle(call, false, true));
        router.encrypted("api/v1/app/user/removeLike", call -> toggle(call, false, false));
    }

    /**
     * Body: seriesId. Data: the series with its episodes (videoId, index, and locked 1 when this user
     * must still pay for it), this user's like and collect, the counts, and viewIndex, the list index
     * of the episode this user watched last (0 when none).
     */
    static Reply getSeriesDetail(Call call) {
        Catalog.Series series = series(call);
        User user = call.user;
        String lastWatched = user.history.get(series.seriesId);
        JsonArray episodes = new JsonArray();
        int viewIndex = 0;
        for (int i = 0; i < series.episodes.size(); i++) {
            Catalog.Episode e = series.episodes.get(i);
            JsonObject episode = new JsonObject();
            episode.addProperty("videoId", e.videoId);
            episode.addProperty("index", e.index);
            episode.addProperty("locked", open(user, e) ? 0 : 1);
            episodes.add(episode);
            if (e.videoId.equals(lastWatched)) viewIndex = i;
        }
        final long id = series.seriesId;
        JsonObject data = new JsonObject();
        data.addProperty("cover", series.cover);
        data.addProperty("title", series.title);
        data.addProperty("description", series.description);
        data.addProperty("viewIndex", viewIndex);
        data.addProperty("like", user.likes.contains(id));
        data.addProperty("likeCount", call.backend.countUsers(u -> u.likes.contains(id)));
        data.addProperty("collect", user.collections.contains(id));
        data.addProperty("collectCount", call.backend.countUsers(u -> u.collections.contains(id)));
        data.add("data", episodes);
        return Reply.ok(data);
    }

    /**
     * Body: videoId, seriesId. A locked episode the user has not unlocked plays while the user has
     * VIP days; otherwise its price is taken from the coins (recorded in the coin history) and it
     * stays unlocked; without enough coins the answer is FAILEDCONDITIONS. Data: playUrl and srt.
     */
    static Reply getPlay(Call call) {
        Catalog.Episode episode = episode(call);
        User user = call.user;
        if (!open(user, episode)) {
            if (user.coins < episode.price) return Reply.of("FAILEDCONDITIONS", "not enough coins", null);
            user.coins -= episode.price;
            user.unlocked.add(episode.videoId);
            user.coinRecords.add(new User.Record(episode.series.title + " " + episode.index,
                    -episode.price, Backend.now(), null));
        }
        JsonObject data = new JsonObject();
        data.addProperty("playUrl", "http://127.0.0.1/video/" + episode.videoId + ".m3u8");
        data.addProperty("srt", "http://127.0.0.1/srt/" + episode.videoId + ".srt");
        return Reply.ok(data);
    }

    /** Body: seriesId, videoId. Makes the episode the series' last watched and the series the most recent. */
    static Reply addView(Call call) {
        Catalog.Episode episode = episode(call);
        call.user.history.remove(episode.series.seriesId);
        call.user.history.put(episode.series.seriesId, episode.videoId);
        return Reply.ok(null);
    }

    /** Body: seriesId (videoId is not needed). Adds the series to, or removes it from, the user's collects or likes. */
    static Reply toggle(Call call, boolean collect, boolean add) {
        Long id = series(call).seriesId;
        List<Long> list = collect ? call.user.collections : call.user.likes;
        if (!add) {
            list.remove(id);
        } else if (!list.contains(id)) {
            list.add(id);
        }
        return Reply.ok(null);
    }

    /** Free, unlocked by this user, or covered by VIP days. */
    private static boolean open(User user, Catalog.Episode episode) {
        return episode.locked == 0 || user.unlocked.contains(episode.videoId) || user.memberExpireDay > 0;
    }

    private static Catalog.Series series(Call call) {
        Catalog.Series series = call.backend.catalog().series(call.number("seriesId"));
        if (series == null) throw new ApiError("unknown series");
        return series;
    }

    private static Catalog.Episode episode(Call call) {
        Catalog.Series series = series(call);
        Catalog.Episode episode = call.backend.catalog().episode(call.string("videoId") + "");
        if (episode == null || episode.series != series) throw new ApiError("unknown episode");
        return episode;
    }
}
