/*
 * Tests the Top tab fragment, hosted in a bare activity, whose charts are nested RecyclerViews.
 * The first load gives three charts: a banner at position 0, suggested rows at 1 and a ranking at
 * 2. Helpers scroll the outer list and then an inner list to a position so that view holders exist
 * before a click. hotCharts() loads the same chart data through Toppresenter. Tests can change
 * that data and push it into the fragment with show(), to check that added suggested and ranking
 * charts keep their own classes and series, and that a ranking without classes gets no list.
 */
package com.cymelor.antshort.fragment;

import static com.cymelor.antshort.TestSupport.texts;
import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.activity.all.HomeAllActivity;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Topbean;
import com.cymelor.antshort.presenter.top.Toppresenter;
import com.cymelor.antshort.view.Topview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Top tab: TopFragment in a plain activity, its charts from the backend stand-in's getHot. */
@RunWith(RobolectricTestRunner.class)
public class TopTest {

    private AppCompatActivity host;
    private RecyclerView charts;
    /**
     * Kept so that show() can call showDataTop directly, as a finished load would.
     */
    private TopFragment fragment;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        TestSupport.startGuestSession();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment = new TopFragment()).commitNow();
        charts = host.findViewById(R.id.mTop_recy);
        // All three charts come from one asynchronous load, so setUp waits until the adapter holds
        // them all.
        waitFor(() -> charts.getAdapter().getItemCount() == 3);
    }

    /** The chart at a position, scrolled into view. */
    private View chart(int position) {
        charts.scrollToPosition(position);
        // Idling the main looper lets the RecyclerView lay out the scrolled-to row, so its holder
        // is not null.
        shadowOf(Looper.getMainLooper()).idle();
        return charts.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The item at a position of a list under the view, laid out. */
    private static View item(View view, int listId, int position) {
        RecyclerView list = view.findViewById(listId);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }


    /** The stand-in's Top charts, as the app reads them. */
    private static List<Topbean.DataBeanX> hotCharts() throws Exception {
        // A one-element array lets the anonymous Topview pass the result out of its callback, and
        // waitFor polls until it is set. showDataError does nothing, so on an error got[0] stays
        // null.
        Topbean[] got = new Topbean[1];
        new Toppresenter(new Topview() {
            @Override
            public void showDataTop(Topbean bean) {
                got[0] = bean;
            }

            @Override
            public void showDataError(Errorbean bean) {
            }
        }).loadData(1, 1, 0);
        waitFor(() -> got[0] != null);
        return got[0].getData();
    }

    /** Shows these charts as the Top tab shows a loaded page. */
    private void show(List<Topbean.DataBeanX> page) {
        Topbean bean = new Topbean();
        bean.setData(page);
        // Calls the fragment's own Topview callback, then idles the looper so the adapter rebinds
        // before any views are read.
        fragment.showDataTop(bean);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpened(Class<?> screen, String key, String value) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next start
        // in order.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    @Test
    public void theBannerAndTheSuggestedRowsOpenTheirSeriesAndAllOpensTheClassList() throws Exception {
        // The banner shows the five most viewed series; a tap opens the one tapped.
        ViewGroup banner = chart(0).findViewById(R.id.mBanner);
        // The banner shows five pages. Child 2, the third page, is series 112.
        assertEquals(5, banner.getChildCount());
        banner.getChildAt(2).performClick();
        assertOpened(PlayListActivity.class, "id", "112");

        // One suggested row per class, each with its most viewed series.
        View suggested = chart(1);
        // The inner list holds one row per class, and row 1 is Suspense. Its item 1 is series 114,
        // and its All button opens classid 2.
        View suspense = item(suggested, R.id.mHot_list_recy, 1);
        String rows = texts(suggested);
        assertTrue(rows.startsWith("Everyone's Watching\nRomance\nAll\nHer Secret Heir\n"));
        assertTrue(texts(suspense).startsWith("Suspense\nAll\nThe Silent Witness\n"));
        item(suspense, R.id.mHot_recy_list, 1).performClick();
        assertOpened(PlayListActivity.class, "id", "114");
        suspense.findViewById(R.id.mHot_all).performClick();
        // peek leaves the intent in the queue, so assertOpened can still take it and check
        // classid.
        Intent all = shadowOf(host).peekNextStartedActivity();
        assertEquals("Suspense", all.getStringExtra("title"));
        assertOpened(HomeAllActivity.class, "classid", "2");
    }

    @Test
    public void aRankingTabSwitchesTheListAndAnItemOpensThePlayer() throws Exception {
        View ranking = chart(2);
        assertEquals("Her Secret Heir", ((TextView) item(ranking, R.id.mHome_look_content_recy, 0).findViewById(R.id.mHot_title)).getText());

        // Tab 2 switches the ranking's content to a class with two series. Item 1 of that list is
        // series 116.
        item(ranking, R.id.mHome_look_title_recy, 2).performClick();
        RecyclerView content = ranking.findViewById(R.id.mHome_look_content_recy);
        waitFor(() -> content.getAdapter().getItemCount() == 2);
        View first = item(ranking, R.id.mHome_look_content_recy, 0);
        assertEquals("The Dragon's Apprentice\nA village boy becomes the last apprentice of a tired old dragon.\n23w views\n10 Episodes\n", texts(first));
        item(ranking, R.id.mHome_look_content_recy, 1).performClick();
        assertOpened(PlayListActivity.class, "id", "116");
    }

    @Test
    public void aSecondSuggestedAndRankingChartLeaveTheFirstOnesTheirOwnClassesAndSeries() throws Exception {
        // The page again with a second suggested chart (without Romance) and a second ranking.
        List<Topbean.DataBeanX> page = hotCharts();
        List<Topbean.DataBeanX> more = hotCharts();
        // The first class, Romance, is dropped from the second suggested chart, so that chart's
        // row 0 is a different class. The first chart's row 0 must still open classid 1.
        more.get(1).getData().remove(0);
        page.add(more.get(1));
        page.add(more.get(2));
        show(page);

        View suggested = chart(1);
        // Chart 3 is bound before chart 1 is clicked, so the two suggested charts have both been
        // bound by then.
        chart(3);
        item(suggested, R.id.mHot_list_recy, 0).findViewById(R.id.mHot_all).performClick();
        assertOpened(HomeAllActivity.class, "classid", "1");

        // Each ranking's tabs switch its own list, and its items open its own series.
        View first = chart(2);
        View second = chart(4);
        RecyclerView firstList = first.findViewById(R.id.mHome_look_content_recy);
        RecyclerView secondList = second.findViewById(R.id.mHome_look_content_recy);
        // The first ranking switches to tab 1, which has three series, and the second to tab 2,
        // which has two. The first ranking's item 0 must still be series 112 from its own tab.
        item(first, R.id.mHome_look_title_recy, 1).performClick();
        waitFor(() -> firstList.getAdapter().getItemCount() == 3);
        item(second, R.id.mHome_look_title_recy, 2).performClick();
        waitFor(() -> secondList.getAdapter().getItemCount() == 2);
        item(chart(2), R.id.mHome_look_content_recy, 0).performClick();
        assertOpened(PlayListActivity.class, "id", "112");
    }

    @Test
    public void aRankingWithoutClassesShowsNoList() throws Exception {
        List<Topbean.DataBeanX> page = hotCharts();
        // With its classes cleared, the ranking's content list is left with no adapter at all,
        // rather than an empty one.
        page.get(2).getData().clear();
        show(page);
        assertNull(((RecyclerView) chart(2).findViewById(R.id.mHome_look_content_recy)).getAdapter());
    }
}
