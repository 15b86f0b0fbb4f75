/*
 * Exercises the short-video feed fragment in a bare activity. Previews switch as the pager moves,
 * taps pause and resume, a finished preview moves to the next series, load more appends and
 * refresh resets, like and collect change the backend user, and All opens the player or, without a
 * token, a login screen. Each test starts with a fresh guest and a feed whose first preview,
 * v10101, is already playing. Playback is observed through AliPlayer.lastStarted(). Reported
 * events are read from the backend's event list, counted from a size taken before the action so
 * that older events are ignored.
 */
package com.cymelor.antshort.fragment;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.activity.login.LoginActivity;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.model.SpUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import backend.User;

/** The Shorts tab: ShortsFragment in a plain activity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShortsTest {

    /**
     * Kept so that openFeed and tearDown can pause, stop and destroy the current activity.
     */
    private ActivityController<AppCompatActivity> host;
    private AppCompatActivity activity;
    private RecyclerView pages;
    /**
     * The backend's user object for this guest. Assertions read its likes and collections
     * directly, so they see what the server stored.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        user = TestSupport.freshGuest();
        openFeed();
    }

    /** The Shorts tab in a plain activity, once its first preview plays. */
    private void openFeed() throws InterruptedException {
        // When a test reopens the feed, the old host is torn down first so two feeds are not
        // running at once.
        if (host != null) host.pause().stop().destroy();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = host.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShortsFragment()).commitNow();
        pages = activity.findViewById(R.id.mPlay_list);
        waitForPlaying("v10101");
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
    }

    private static void waitForPlaying(String videoId) throws InterruptedException {
        // Matches on a substring of the playing URL, so any URL containing the id counts.
        // lastStarted() is null until some player has started.
        waitFor(() -> AliPlayer.lastStarted() != null && AliPlayer.lastStarted().playingUrl().contains(videoId));
    }

    /** A view of the page at this position of the feed. */
    private View page(int position, int id) {
        // Only pages that are bound have holders, so callers must make sure the position is laid
        // out; otherwise this fails on a null holder.
        return pages.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) page(position, id)).getText().toString();
    }

    /** Whether an event of this name for this series was reported after the first `from` events. */
    private static boolean reported(int from, String name, String seriesId) {
        List<JsonObject> events = BackendServer.backend().events();
        // Only events after index from are searched. Names carry the ar_ant_ prefix, so the name
        // recommend_stop matches the event ar_ant_recommend_stop.
        return events.subList(from, events.size()).stream().anyMatch(e ->
                e.get("event_name").getAsString().equals("ar_ant_" + name) && e.get("seriesId").getAsString().equals(seriesId));
    }

    @Test
    public void previewsPlayPageByPageTapPausesAndResumesAndCompletionAdvances() throws Exception {
        int events = BackendServer.backend().events().size();
        // Series 101 is first in the feed. Its title and episode count are joined with a middle
        // dot.
        assertEquals("Second Chance at Sunrise·10 Episodes", text(0, R.id.mRecommend_name_counts));

        // Moving to page 1 switches the preview to series 102, whose video id is v10201.
        pages.scrollToPosition(1);
        waitForPlaying("v10201");
        assertEquals("The Contract Bride·12 Episodes", text(1, R.id.mRecommend_name_counts));

        View video = page(1, R.id.item_video_pager);
        // The first tap pauses: the start icon shows and a recommend_stop event is reported for
        // series 102. The second tap resumes and hides the icon again.
        video.performClick();
        waitFor(() -> page(1, R.id.video_start).getVisibility() == View.VISIBLE);
        waitFor(() -> reported(events, "recommend_stop", "102"));
        video.performClick();
        waitFor(() -> page(1, R.id.video_start).getVisibility() == View.GONE);

        // Ending the preview advances the feed to the third series, v10301.
        AliPlayer.lastStarted().playToEnd();
        waitForPlaying("v10301");
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshGoesBackToTheFirst() throws Exception {
        SmartRefreshLayout refresh = activity.findViewById(R.id.mRecomend_sw);
        // The first page holds ten series. Load more adds six, for 16 in all, so position 10 is
        // the first new one.
        assertEquals(10, pages.getAdapter().getItemCount());
        refresh.autoLoadMore();
        waitForPlaying("v11101");
        assertEquals(16, pages.getAdapter().getItemCount());
        assertEquals("A Wedding in Winter·10 Episodes", text(10, R.id.mRecommend_name_counts));

        // Pulling down: the header's animations need the clock to move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Refresh replaces the appended items with the first page, so the count returns to 10 and
        // v10101 plays again.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForPlaying("v10101");
        assertEquals(10, pages.getAdapter().getItemCount());
    }

    @Test
    public void likeAndCollectChangeTheServerAndTheCountsShown() throws Exception {
        // The baselines count across all backend users, because the numbers shown are totals. Each
        // tap should move them by exactly one.
        int likes = BackendServer.backend().countUsers(u -> u.likes.contains(101L));
        int collects = BackendServer.backend().countUsers(u -> u.collections.contains(101L));
        int events = BackendServer.backend().events().size();

        page(0, R.id.mRecoommend_zan).performClick();
        // The count is checked straight after the tap. The user's backend state is then awaited
        // separately, since it changes asynchronously.
        assertEquals("" + (likes + 1), text(0, R.id.mRecommend_zan_counts));
        waitFor(() -> user.likes.contains(101L));
        page(0, R.id.mRecoommend_collect).performClick();
        assertEquals("" + (collects + 1), text(0, R.id.mRecommend_collect_counts));
        waitFor(() -> user.collections.contains(101L));
        waitFor(() -> reported(events, "recommend_collect", "101"));

        // The feed opened again shows the server's state, and the taps take it back.
        openFeed();
        // openFeed builds a new activity, so these counts come from a fresh load rather than from
        // the earlier taps.
        assertEquals("" + (likes + 1), text(0, R.id.mRecommend_zan_counts));
        assertEquals("" + (collects + 1), text(0, R.id.mRecommend_collect_counts));
        page(0, R.id.mRecoommend_zan).performClick();
        page(0, R.id.mRecoommend_collect).performClick();
        // The second taps undo the first: the counts return to their baselines, and the user's
        // lists lose series 101.
        assertEquals("" + likes, text(0, R.id.mRecommend_zan_counts));
        assertEquals("" + collects, text(0, R.id.mRecommend_collect_counts));
        waitFor(() -> !user.likes.contains(101L) && !user.collections.contains(101L));
    }

    @Test
    public void allOpensTheSeriesInThePlayerAndWithoutATokenTheLoginScreens() throws Exception {
        pages.scrollToPosition(1);
        waitForPlaying("v10201");
        page(1, R.id.mRecommecd_all).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("102", player.getStringExtra("id"));

        // With an empty token, All opens CheckLoginActivity and like opens LoginActivity, and the
        // like never reaches the user.
        SpUtils.getInstance().setToken("");
        page(1, R.id.mRecommecd_all).performClick();
        assertEquals(CheckLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        page(1, R.id.mRecoommend_zan).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(user.likes.contains(102L));
    }
}
