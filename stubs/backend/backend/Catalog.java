// Stand-in for the app's backend server, which cannot be had here: the series catalog, read from /catalog.json.
package backend;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The classes, series and episodes the server offers. Read once; never changed. */
public final class Catalog {

    /** A class (category) of series. */
    public static final class VideoClass {
        public String classId;
        public String className;
        public List<Series> series = new ArrayList<>();
    }

    public static final class Series {
        public long seriesId;
        public String title;
        public String cover;
        public String description;
        /** Views before this server started. */
        public long viewCount;
        public List<Episode> episodes = new ArrayList<>();
        /** The class the series is listed under; set on loading. */
        public transient String classId;
    }

    public static final class Episode {
        public String videoId;
        /** 1-based episode number. */
        public int index;
        /** Coins to unlock a locked episode; 0 for a free one. */
        public int price;
        /** 0 free, 1 must be unlocked (coins or VIP). */
        public int locked;
        public transient Series series;
    }

    public List<VideoClass> classes = new ArrayList<>();

    static Catalog load() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/catalog.json")) {
            if (in == null) throw new IllegalStateException("/catalog.json is not on the classpath");
            Catalog catalog = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalog.class);
            for (VideoClass c : catalog.classes) {
                for (Series s : c.series) {
                    s.classId = c.classId;
                    for (Episode e : s.episodes) e.series = s;
                }
            }
            return catalog;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every series, in catalog order. */
    public List<Series> allSeries() {
        List<Series> all = new ArrayList<>();
        for (VideoClass c : classes) all.addAll(c.series);
        return all;
    }

    public VideoClass videoClass(String classId) {
        for (VideoClass c : classes) if (c.classId.equals(classId)) return c;
        return null;
    }

    public Series series(long seriesId) {
        for (Series s : allSeries()) if (s.seriesId == seriesId) return s;
        return null;
    }

    public Episode episode(String videoId) {
        for (Series s : allSeries())
            for (Episode e : s.episodes) if (e.videoId.equals(videoId)) return e;
        return null;
    }
}
