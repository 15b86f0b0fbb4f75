/*
 * Checks HistoryActivity's three tabs, watch history, liked and collected, against what the
 * backend records. Each test starts a fresh guest session and keeps the backend's User object, so
 * it can wait on the user's history, likes and collections or write history straight into it.
 * Activities are opened through open(), which keeps their controllers so tearDown can take every
 * one of them through pause, stop and destroy. Tabs are told apart by fragment tag, and rows are
 * found by the title view that only series rows have.
 */
package com.cymelor.antshort.activity.history;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.activity.video.PlayListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Catalog;
import backend.User;

/** My shorts: the watch history, liked and collected tabs of HistoryActivity. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Every activity a test opens, in opening order, so tearDown can close them all.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /**
     * The backend's record of the current guest, written by the backend as the app calls it and
     * read here to wait on results.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        user = TestSupport.freshGuest();
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> controller : opened) controller.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> type, String seriesId) {
        // The series id goes in the "id" extra the screens read; HistoryActivity is opened with
        // null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", seriesId);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static String title(long seriesId) {
        return BackendServer.backend().catalog().series(seriesId).title;
    }

    /** A tab's list, once its fragment is shown. */
    private static RecyclerView list(HistoryActivity activity, String tab) throws InterruptedException {
        // A one-slot array, because the lambda can only write to an effectively final variable.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tab);
            // The fragment or its view may not exist yet on a given poll; either case yields null
            // and the wait goes on.
            list[0] = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.recycler_view);
            return list[0] != null;
        });
        return list[0];
    }

    /** The series rows that a tab's list shows, once they are count. */
    private static List<View> rows(HistoryActivity activity, String tab, int count) throws InterruptedException {
        // Footer rows have no title view and so are not counted.
        RecyclerView list = list(activity, tab);
        List<View> rows = new ArrayList<>();
        waitFor(() -> {
            // Cleared on each poll so rows from earlier passes are not counted twice.
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.mHis_title) != null) rows.add(list.getChildAt(i));
            }
            // Waits for exactly count rows; more or fewer keeps polling until waitFor's 10 s
            // limit.
            return rows.size() == count;
        });
        return rows;
    }

    private static String titleOf(View row) {
        return ((TextView) row.findViewById(R.id.mHis_title)).getText().toString();
    }

    /** Taps a row and gives the series id that the player is opened with. */
    private static String tap(HistoryActivity activity, View row) {
        row.performClick();
        // Reads the intent the row click started; the player is not run.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("id");
    }

    @Test
    public void eachTabListsWhatThePlayerRecordedAndOpensThePlayer() throws Exception {
        PlayListActivity first = open(PlayListActivity.class, "101");
        // Opening the player for series 101 is what writes it into the watch history.
        waitFor(() -> user.history.containsKey(101L));
        // The like button on the player adds 101 to the user's likes.
        first.findViewById(R.id.mVideo_zan).performClick();
        waitFor(() -> user.likes.contains(101L));
        PlayListActivity second = open(PlayListActivity.class, "102");
        waitFor(() -> user.history.containsKey(102L));
        // The collect button on the second player adds 102 to the collections.
        second.findViewById(R.id.mVideo_shoucang).performClick();
        waitFor(() -> user.collections.contains(102L));

        HistoryActivity activity = open(HistoryActivity.class, null);
        List<View> watched = rows(activity, "HistoryFragment", 2);
        // The later-watched series, 102, is listed first and 101 second.
        assertEquals(Arrays.asList(title(102), title(101)), Arrays.asList(titleOf(watched.get(0)), titleOf(watched.get(1))));
        // Tapping the second row opens the player for 101.
        assertEquals("101", tap(activity, watched.get(1)));

        // The navigation_shop button shows the LikeFragment tab.
        activity.findViewById(R.id.navigation_shop).performClick();
        View liked = rows(activity, "LikeFragment", 1).get(0);
        assertEquals(title(101), titleOf(liked));
        assertEquals("101", tap(activity, liked));

        // The navigation_jtx button shows the CollectFragment tab.
        activity.findViewById(R.id.navigation_jtx).performClick();
        View collected = rows(activity, "CollectFragment", 1).get(0);
        assertEquals(title(102), titleOf(collected));
        assertEquals("102", tap(activity, collected));
    }

    @Test
    public void anEmptyTabShowsItsEmptyView() throws Exception {
        // A fresh guest has no likes, so the Like tab has nothing to list.
        HistoryActivity activity = open(HistoryActivity.class, null);
        activity.findViewById(R.id.navigation_shop).performClick();
        waitFor(() -> {
            Fragment like = activity.getSupportFragmentManager().findFragmentByTag("LikeFragment");
            return like != null && like.getView() != null
                    && like.getView().findViewById(R.id.mHomeLook_empty).getVisibility() == View.VISIBLE;
        });
        // Along with the empty view being shown, the list itself is GONE.
        assertEquals(View.GONE, activity.getSupportFragmentManager().findFragmentByTag("LikeFragment").getView()
                .findViewById(R.id.mZan_recy).getVisibility());
    }

    @Test
    public void theHistoryComesTenAPageUntilAllAreLoaded() throws Exception {
        List<Catalog.Series> all = BackendServer.backend().catalog().allSeries();
        // The history is written while holding the backend's monitor, since requests are served on
        // other threads.
        synchronized (BackendServer.backend()) {
            // Twelve series go into the history, each with its first episode's video id, which is
            // two more than one page holds.
            for (Catalog.Series series : all.subList(0, 12)) user.history.put(series.seriesId, series.episodes.get(0).videoId);
        }
        HistoryActivity activity = open(HistoryActivity.class, null);
        RecyclerView list = list(activity, "HistoryFragment");
        // Ten series and the load-more footer; scrolling to the footer loads the last two.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        // Position 10 is the load-more footer after the ten rows; showing it asks for the next
        // page: 12 rows and the footer make 13 items.
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Scrolling to position 12, the last item, brings the footer into view.
        list.scrollToPosition(12);
        // A footer with done_tip_tv means every page has been loaded.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.done_tip_tv) != null);

        // The row just above the footer is the final series row, which must be the first series
        // written to the history.
        View last = list.getChildAt(list.getChildCount() - 2);
        assertEquals(all.get(0).title, titleOf(last));
    }
}
