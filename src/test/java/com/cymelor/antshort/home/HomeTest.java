/*
 * Covers the home fragment and the screens reached from it: HomeAllActivity for one class,
 * HomeLookDetailsActivity for browsing classes, and SearchActivity. The home list is paged. It
 * first shows one module row and adds more each time it is scrolled to its end, until six rows and
 * a load-done footer are there. rows() counts adapter items up to the first footer, and loadDone()
 * checks whether the last item is the load-done tip, so paging can be tracked without knowing how
 * many footers there are. Started screens are read from Robolectric's queue of started intents
 * and, where needed, built from that intent.
 */
package com.cymelor.antshort.home;

import static com.cymelor.antshort.TestSupport.texts;
import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.player.AliPlayer;
import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.activity.SearchActivity;
import com.cymelor.antshort.activity.all.HomeAllActivity;
import com.cymelor.antshort.activity.all.HomeLookDetailsActivity;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.fragment.HomeFragment;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.recycleview.BaseRecyclerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Home tab, a class's full list, the class browser and the search screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set by openHome. Tests that only build other activities leave it null.
     */
    private AppCompatActivity host;
    private RecyclerView homeList;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        TestSupport.startGuestSession();
    }

    /** Hosts the Home tab and waits for its first page. */
    private void openHome() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The list is nested inside the view with id mHome_recy and has its own recycler_view id.
        homeList = fragment.getView().findViewById(R.id.mHome_recy).findViewById(R.id.recycler_view);
        // The first page is exactly one module row.
        waitFor(() -> rows(homeList) == 1);
    }

    /** Scrolls to the end of the Home list until all modules are there. */
    private void loadAllModules() throws Exception {
        // Scrolling to the last item, the footer, asks for the next page. Each pass waits for at
        // least one new row before scrolling again, and a page that adds nothing leaves that wait
        // unmet.
        while (rows(homeList) < 6) {
            int before = rows(homeList);
            homeList.scrollToPosition(homeList.getAdapter().getItemCount() - 1);
            waitFor(() -> rows(homeList) > before);
        }
    }

    /** The Home row at a position, scrolled into view. */
    private View homeRow(int position) {
        homeList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return homeList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(RecyclerView list) {
        // The cast requires the app's BaseRecyclerAdapter. If there is no footer, the loop stops
        // at getItemCount().
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) list.getAdapter();
        int n = 0;
        while (n < adapter.getItemCount() && !adapter.isFooter(n)) n++;
        return n;
    }

    private static boolean loadDone(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Reads position getItemCount() - 1, so it expects the adapter to hold at least one item.
        return adapter.getItemViewType(adapter.getItemCount() - 1) == R.layout.recycler_load_done_tip;
    }


    private Intent nextStarted(Activity activity) {
        // Takes the next started intent out of the activity's queue, so a second call returns the
        // start after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheFirstPageThenAppendsModulesUntilRecordCount() throws Exception {
        openHome();
        String top = texts(homeRow(0));
        assertTrue(top.contains("Second Chance at Sunrise") && top.contains("The Silent Witness") && top.contains("The Dragon's Apprentice"));
        // The top cards play their previews (the last one started last).
        assertEquals("http://127.0.0.1/video/v11501.m3u8", AliPlayer.lastStarted().playingUrl());
        // Before any paging, the footer is not yet the load-done tip.
        assertFalse(loadDone(homeList));

        loadAllModules();
        assertTrue(loadDone(homeList));
        // Each grid section is headed by its own class and lists that class's series.
        String grids = texts(homeRow(2));
        // Comparing indexes in the joined text shows that each class title comes before its own
        // series.
        assertTrue(grids.indexOf("Romance") < grids.indexOf("Second Chance at Sunrise"));
        assertTrue(grids.indexOf("Suspense") < grids.indexOf("Room 407"));
        assertTrue(grids.indexOf("Fantasy") < grids.indexOf("Kingdom of Ash and Moon"));
    }

    @Test
    public void cardsOpenThePlayerWithTheirSeriesAndAGuestWithoutTokenGoesToLogin() throws Exception {
        openHome();
        ViewGroup cards = homeRow(0).findViewById(R.id.mHome_lin);
        // Card 1 in the top row is series 112.
        cards.getChildAt(1).findViewById(R.id.mTop_one_videoplayer).performClick();
        Intent intent = nextStarted(host);
        assertEquals(PlayListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("112", intent.getStringExtra("id"));

        loadAllModules();
        // In row 5, banner 1 is Suspense, and its page 2 is series 114.
        ViewGroup banners = homeRow(5).findViewById(R.id.mHome_lin);
        ViewGroup suspenseBanner = banners.getChildAt(1).findViewById(R.id.mBanner);
        suspenseBanner.getChildAt(2).performClick();
        assertEquals("114", nextStarted(host).getStringExtra("id"));

        // With no token, the same tap opens CheckLoginActivity instead of the player.
        SpUtils.getInstance().setToken("");
        suspenseBanner.getChildAt(2).performClick();
        assertEquals(CheckLoginActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void moreOpensTheClassListWhichPagesThroughItsSeries() throws Exception {
        openHome();
        loadAllModules();
        ViewGroup sections = homeRow(1).findViewById(R.id.mHome_lin);
        sections.getChildAt(0).findViewById(R.id.mNews_details).performClick();
        Intent intent = nextStarted(host);
        assertEquals(HomeAllActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("classid"));

        // The intent taken from home is reused to build the class list, so it carries the same
        // classid and title extras.
        HomeAllActivity all = Robolectric.buildActivity(HomeAllActivity.class, intent).setup().get();
        assertEquals("Romance", ((TextView) all.findViewById(R.id.mAll_title)).getText().toString());
        RecyclerView list = all.findViewById(R.id.mHomeLook_content_recy).findViewById(R.id.recycler_view);
        // Romance first shows ten series. Scrolling to the footer loads one more, 11 in all,
        // followed by the load-done tip, so item 10 is the last series, 111.
        waitFor(() -> rows(list) == 10);
        assertFalse(loadDone(list));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(list) == 11);
        assertTrue(loadDone(list));

        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        assertEquals("111", nextStarted(all).getStringExtra("id"));
    }

    @Test
    public void aClassWithoutSeriesShowsTheEmptyViewAndAListWithoutClassStopsLoading() throws Exception {
        // Class 4 has no series, so the empty view shows and the list is hidden.
        Intent intent = new Intent().putExtra("classid", "4").putExtra("title", "Comedy");
        HomeAllActivity all = Robolectric.buildActivity(HomeAllActivity.class, intent).setup().get();
        View empty = all.findViewById(R.id.mHomeLook_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, all.findViewById(R.id.mHomeLook_content_recy).getVisibility());

        // Without a classid the server refuses the list: the spinner stops and nothing more is asked.
        HomeAllActivity none = Robolectric.buildActivity(HomeAllActivity.class).setup().get();
        SwipeRefreshLayout swipe = none.findViewById(R.id.swipe_refresh_widget);
        waitFor(() -> !swipe.isRefreshing());
        RecyclerView list = none.findViewById(R.id.recycler_view);
        // The list has no items at all, not even a footer.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void classBrowserSwitchesClassTabs() throws Exception {
        HomeLookDetailsActivity look = Robolectric.buildActivity(HomeLookDetailsActivity.class).setup().get();
        RecyclerView tabs = look.findViewById(R.id.mHomeLook_title_recy);
        RecyclerView list = look.findViewById(R.id.mHomeLook_content_recy).findViewById(R.id.recycler_view);
        waitFor(() -> rows(list) == 10);
        // There are four class tabs. Tab 1 lists three series, including Room 407, and tab 3 lists
        // none and shows the empty view.
        assertEquals(4, tabs.getAdapter().getItemCount());

        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> rows(list) == 3);
        assertTrue(texts(list).contains("Room 407"));

        // Tab 3 may be off screen, so it is scrolled into view and laid out before its holder is
        // fetched.
        tabs.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        View empty = look.findViewById(R.id.mHomeLook_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchOpensFromHomeAndCloses() throws Exception {
        openHome();
        host.findViewById(R.id.mHome_seach).performClick();
        Intent intent = nextStarted(host);
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        search.findViewById(R.id.mSeach_close).performClick();
        // Tapping close finishes the search activity.
        assertTrue(search.isFinishing());
    }
}
