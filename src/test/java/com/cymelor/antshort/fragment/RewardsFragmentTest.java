/*
 * Checks that the rewards fragment loads its web page with the stored language code and the
 * current session token as query values, and that it turns on JavaScript in the WebView. The
 * language is set through SpUtils.setxcode before the fragment is added, because the URL is
 * checked right after commitNow with no wait.
 */
package com.cymelor.antshort.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.model.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Rewards tab: its H5 page, opened with the language and the session token. */
@RunWith(RobolectricTestRunner.class)
public class RewardsFragmentTest {

    @Test
    public void theRewardsPageLoadsWithTheLanguageAndTheToken() throws Exception {
        TestSupport.freshApp();
        TestSupport.startGuestSession();
        SpUtils.getInstance().setxcode("1002");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewardsFragment rewards = new RewardsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rewards).commitNow();

        WebView page = rewards.getView().findViewById(R.id.mRew_webview);
        // getLastLoadedUrl is Robolectric's record of the last loadUrl call. The token is read
        // back from SpUtils, so it matches whatever the guest session stored.
        assertEquals("https://h5.antshort.net/antshort/mission/index.html#/welfare?lang=1002&token="
                + SpUtils.getInstance().getToken(), shadowOf(page).getLastLoadedUrl());
        assertEquals(true, page.getSettings().getJavaScriptEnabled());
    }
}
