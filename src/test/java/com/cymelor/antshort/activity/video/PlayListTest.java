package com.cymelor.antshort.activity.video;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.android.billingclient.api.BillingClient;
import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.activity.money.ConsumptionActivity;
import com.cymelor.antshort.activity.money.VipActivity;
import com.cymelor.antshort.model.SpUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.User;

/** Playing a series in PlayListActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayListTest {

    /**
     * Every screen opened through open() is kept here, so tearDown can pause, stop and destroy it
     * before the next test.
     */
    private final List<ActivityController<PlayListActivity>> opened = new ArrayList<>();
    private User user;

    @Before
    public void setUp() throws Exception {
        // A fresh guest; its record holds the coins, history, unlocks, likes and collections
        // asserted on below.
        user = TestSupport.freshGuest();
    }

    @After
    public void tearDown() {
        for (ActivityController<PlayListActivity> controller : opened) controller.pause().stop().destroy();
    }

    private PlayListActivity open(String id) {
        // The series id travels as the "id" extra of an explicit intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListActivity.class).putExtra("id", id);
        ActivityController<PlayListActivity> controller = Robolectric.buildActivity(PlayListActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static void waitForPlaying(String videoId) throws InterruptedException {
        // Waits for a player start, not only for the episode label; the same URL started again by
        // a new player also matches here.
        waitFor(() -> AliPlayer.lastStarted() != null && AliPlayer.lastStarted().playingUrl().contains(videoId));
    }

    private static String text(PlayListActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a TextView under root shows the text. */
    private static boolean shows(View root, String text) {
        // The same depth-first exact-text search as in VipTest.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether an event of this name with this value was reported after the first `from` events. */
    private static boolean reported(int from, String name, String key, String value) {
        // from is the event count taken before the action, so earlier events, including those from
        // other tests, are skipped. Event names carry the "ar_ant_" prefix.
        List<JsonObject> events = BackendServer.backend().events();
        return events.subList(from, events.size()).stream().anyMatch(e ->
                e.get("event_name").getAsString().equals("ar_ant_" + name) && e.get(key).getAsString().equals(value));
    }

    /** Opens the episode sheet and gives its episode grid, laid out. */
    private static RecyclerView episodeGrid(PlayListActivity activity) throws InterruptedException {
        activity.findViewById(R.id.mVideo_list_pop).performClick();
        // The sheet is the dialog that the click just showed.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView grid = sheet.findViewById(R.id.mVideo_counts);
        // The episode grid fills after a reply arrives, so wait until it has children.
        waitFor(() -> grid.getChildCount() > 0);
        return grid;
    }

    @Test
    public void aSeriesPlaysEpisodeAfterEpisodeAndResumesAtTheLastWatched() throws Exception {
        // Event count before opening, so the reports checked below belong to this test.
        int events = BackendServer.backend().events().size();
        PlayListActivity activity = open("101");
        waitForPlaying("v10101");
        // The title shows the episode count of series 101: "10 Episodes".
        assertEquals("10 Episodes", text(activity, R.id.mVideo_list_title));
        assertEquals("EP 1", text(activity, R.id.counts));
        // The play report names the series.
        waitFor(() -> reported(events, "short_id_play", "seriesName", "Second Chance at Sunrise"));

        // Playing to the end makes the screen move on to the next episode by itself.
        AliPlayer.lastStarted().playToEnd();
        waitForPlaying("v10102");
        assertEquals("EP 2", text(activity, R.id.counts));
        // History is kept per series and holds the last watched video id: series 101 maps to
        // v10102.
        waitFor(() -> "v10102".equals(user.history.get(101L)));

        ((RecyclerView) activity.findViewById(R.id.mPlay_list)).smoothScrollToPosition(2);
        waitForPlaying("v10103");
        assertEquals("EP 3", text(activity, R.id.counts));
        waitFor(() -> "v10103".equals(user.history.get(101L)));

        PlayListActivity again = open("101");
        // Reopening the series resumes from the history at EP 3, not at EP 1.
        waitFor(() -> "EP 3".equals(text(again, R.id.counts)));

        // Swiping back down is reported as a swipe down.
        ((RecyclerView) again.findViewById(R.id.mPlay_list)).smoothScrollToPosition(1);
        waitFor(() -> reported(events, "short_video_down", "seriesId", "101"));
    }

    @Test
    public void theSheetShowsLocksAndAPickedLockedEpisodePlaysAtOnceWhenCoinsCoverIt() throws Exception {
        // 100 coins covers EP 5, which costs 30.
        user.coins = 100;
        PlayListActivity activity = open("101");
        waitForPlaying("v10101");
        RecyclerView grid = episodeGrid(activity);
        // Children 3 and 4 are EP 4 and EP 5: EP 4 shows no price tag, while the locked EP 5 shows
        // one.
        assertEquals(View.GONE, grid.getChildAt(3).findViewById(R.id.mVideo_List_rmb).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(4).findViewById(R.id.mVideo_List_rmb).getVisibility());

        grid.getChildAt(4).performClick();
        waitForPlaying("v10105");
        assertEquals("EP 5", text(activity, R.id.counts));
        // 100 minus 30 leaves 70, and the consumption records show the charge as "-30".
        assertEquals(70, user.coins);
        Activity records = Robolectric.buildActivity(ConsumptionActivity.class).setup().get();
        waitFor(() -> shows(records.getWindow().getDecorView(), "-30"));
    }

    /** Picks episode 5 from the sheet; gives the paywall it opens, with its coin packs laid out. */
    private static Activity paywallForEpisode5(PlayListActivity activity) throws Exception {
        episodeGrid(activity).getChildAt(4).performClick();
        // The paywall starts after a reply arrives, so wait for a queued intent before taking it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), paywall.getComponent().getClassName());
        // The paywall is told which series it was opened for.
        assertEquals("101", paywall.getStringExtra("seriesId"));
        Activity vip = Robolectric.buildActivity(VipActivity.class, paywall).setup().get();
        RecyclerView packs = vip.findViewById(R.id.mVip_recy);
        waitFor(() -> packs.getChildCount() > 0);
        return vip;
    }

    /** The paywall's result, handed back to the player as Android would. */
    private static void returnFrom(Activity vip, PlayListActivity activity) {
        // Passes the paywall's intent, result code and result data to the player, as
        // onActivityResult would receive them.
        shadowOf(activity).receiveResult(vip.getIntent(), shadowOf(vip).getResultCode(), shadowOf(vip).getResultIntent());
    }

    @Test
    public void aLockedEpisodeWithoutCoinsOpensThePaywallAndPlaysOnlyAfterAPurchase() throws Exception {
        // A signed-in viewer with no coins; a guest who confirms would be sent to log in instead.
        TestSupport.loginWithGoogle("Viewer", "viewer-1");
        user = BackendServer.backend().userByToken(SpUtils.getInstance().getToken());
        PlayListActivity activity = open("101");
        waitForPlaying("v10101");
        // The first player is kept, so a restart can be told apart from it.
        AliPlayer first = AliPlayer.lastStarted();

        // Backing out also asks for a retry; the server refuses it and the last played episode returns.
        Activity vip = paywallForEpisode5(activity);
        vip.findViewById(R.id.mVip_back).performClick();
        returnFrom(vip, activity);
        // The retry is refused, so a new player starts v10101 again and the label stays "EP 1".
        waitFor(() -> AliPlayer.lastStarted() != first && AliPlayer.lastStarted().playingUrl().contains("v10101"));
        assertEquals("EP 1", text(activity, R.id.counts));

        vip = paywallForEpisode5(activity);
        ((RecyclerView) vip.findViewById(R.id.mVip_recy)).getChildAt(0).performClick();
        BillingClient.succeedNextPurchase();
        vip.findViewById(R.id.mVip_sure).performClick();
        waitFor(vip::isFinishing);
        returnFrom(vip, activity);
        waitForPlaying("v10105");
        assertEquals("EP 5", text(activity, R.id.counts));
        // After the purchase the server records v10105 as unlocked for this user.
        assertTrue(user.unlocked.contains("v10105"));
    }

    @Test
    public void collectAndLikeToggleWithTheirCountsOnTheServer() throws Exception {
        // Counts are taken over all users first, so each assertion compares with a baseline and
        // does not depend on other tests.
        int collects = BackendServer.backend().countUsers(u -> u.collections.contains(102L));
        int likes = BackendServer.backend().countUsers(u -> u.likes.contains(102L));
        int events = BackendServer.backend().events().size();
        PlayListActivity activity = open("102");
        waitForPlaying("v10201");

        activity.findViewById(R.id.mVideo_shoucang).performClick();
        // The first click adds one to the shown count, and the second click below removes it.
        waitFor(() -> ("" + (collects + 1)).equals(text(activity, R.id.mVideo_shoucang_counts)));
        assertTrue(user.collections.contains(102L));
        waitFor(() -> reported(events, "short_id_collect", "seriesId", "102"));
        activity.findViewById(R.id.mVideo_zan).performClick();
        waitFor(() -> ("" + (likes + 1)).equals(text(activity, R.id.mVideo_zan_counts)));
        assertTrue(user.likes.contains(102L));

        activity.findViewById(R.id.mVideo_shoucang).performClick();
        waitFor(() -> ("" + collects).equals(text(activity, R.id.mVideo_shoucang_counts)));
        assertFalse(user.collections.contains(102L));
        activity.findViewById(R.id.mVideo_zan).performClick();
        waitFor(() -> ("" + likes).equals(text(activity, R.id.mVideo_zan_counts)));
        assertFalse(user.likes.contains(102L));
    }

    @Test
    public void shareOpensTheChooser() {
        PlayListActivity activity = open("104");
        activity.findViewById(R.id.mVideo_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent of type text/plain.
        assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void anUnknownSeriesShowsNoEpisodes() throws Exception {
        // No series has id 999, so the detail reply is an error.
        PlayListActivity activity = open("999");
        // The error reply has nothing to show: the detail stays empty and the loading dialog up.
        Thread.sleep(1000);
        // The sleep lets the error reply arrive; idle then runs whatever it posted to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(activity, R.id.mVideo_list_title));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        activity.findViewById(R.id.mVideo_list_pop).performClick();
        // The episode sheet does not open, so the latest dialog is still the loading one.
        assertSame(loading, ShadowDialog.getLatestDialog());
        // Like and collect wait for episodes as the picker does.
        activity.findViewById(R.id.mVideo_zan).performClick();
        activity.findViewById(R.id.mVideo_shoucang).performClick();
        // The player list stays empty, with no items.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.mPlay_list)).getAdapter().getItemCount());
    }
}
