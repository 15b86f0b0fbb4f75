/*
 * Tests language choice through LanguageActivity: the stored language code, the locale settings,
 * the restart of MainActivity and the languageId the server sees on the next request.
 * pickAndConfirm builds a new screen, taps the listed rows in order and presses confirm, so the
 * last tapped row is the one applied. One test reruns the application's onCreate to check how a
 * saved country maps to a locale. Every test calls freshApp first; only the first also starts a
 * guest session, because it sends a request.
 */
package com.cymelor.antshort.activity.system;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.MainActivity;
import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.base.AppStatus;
import com.cymelor.antshort.base.SpUtil;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.Versionpresenter;
import com.cymelor.antshort.view.Versionview;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Versionbean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Changing the language: stored, applied, restarted, and sent with the next request. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void choosingFrenchStoresItRestartsMainAndSendsItsLanguageId() throws Exception {
        TestSupport.freshApp();
        TestSupport.startGuestSession();
        // Row 8 becomes code "1008" and locale "fr".
        LanguageActivity activity = pickAndConfirm(8);

        assertEquals("1008", SpUtils.getInstance().getxcode());
        assertEquals("fr", SpUtil.getString(activity, "locale_language"));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Masks the flags down to these two, so other flags on the restart intent do not matter;
        // both must be set so the task restarts from MainActivity alone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        // A one-element array, so the anonymous view below can set it while the local stays
        // effectively final.
        final boolean[] answered = new boolean[1];
        new Versionpresenter(new Versionview() {
            @Override
            public void showData(Versionbean bean) {
                answered[0] = true;
            }

            @Override
            public void showDataError(Errorbean bean) {
                answered[0] = true;
            }
        }).loadData();
        // Either callback ends the wait, since only the request itself matters; the server records
        // the language it carried.
        waitFor(() -> answered[0]);
        assertEquals("1008", BackendServer.backend().session(SpUtils.getInstance().getToken()).languageId);
    }

    @Test
    public void choosingRussianAfterAnotherLanguageAppliesRussian() throws Exception {
        TestSupport.freshApp();
        // Row 1 and then row 9 are tapped, and the last one wins: code "1009", language "ru",
        // country "RU".
        LanguageActivity activity = pickAndConfirm(1, 9);

        assertEquals("1009", SpUtils.getInstance().getxcode());
        assertEquals("ru", SpUtil.getString(activity, "locale_language"));
        assertEquals("RU", SpUtil.getString(activity, "locale_country"));
    }

    @Test
    public void confirmingWithoutPickingARowKeepsTheCurrentLanguage() throws Exception {
        TestSupport.freshApp();
        // Applies row 1 ("1002") first and takes away its restart intent, so the null check below
        // sees only the second screen.
        shadowOf(pickAndConfirm(1)).getNextStartedActivity();
        // Confirming with no row tapped keeps "1002" and starts nothing.
        LanguageActivity activity = pickAndConfirm();

        assertEquals("1002", SpUtils.getInstance().getxcode());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSavedHongKongChineseStartsInTraditionalChinese() throws Exception {
        TestSupport.freshApp();
        SpUtils.getInstance().setxxcountry("zh");
        SpUtils.getInstance().setdxcountry("HK");
        AppStatus app = (AppStatus) RuntimeEnvironment.getApplication();
        // Reruns the application's startup so that it reads the saved zh/HK pair: it stores code
        // "1001" and writes the country as "TW".
        app.onCreate();

        assertEquals("1001", SpUtils.getInstance().getxcode());
        assertEquals("TW", SpUtil.getString(app, "locale_country"));
    }

    /** Taps each list row in turn on a new LanguageActivity, then confirms. */
    private static LanguageActivity pickAndConfirm(int... rows) {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mLanguage_recy);
        for (int row : rows) {
            // Scrolling, measuring and laying the list out at 1080 by 4000 creates the holder for
            // the row; without this, findViewHolderForAdapterPosition can give null.
            list.scrollToPosition(row);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        activity.findViewById(R.id.mLang_sure).performClick();
        return activity;
    }
}
