/*
 * Runs the app end to end under Robolectric and prints what each screen shows instead of asserting
 * on it. It starts StartActivity, waits for appInit to store a user id, then advances the main
 * looper's clock so the delayed switch to MainActivity fires. It rebuilds MainActivity from the
 * intent StartActivity started, reads the Shorts tab once its network data arrives, then selects
 * the Profile tab and reads it. Every wait goes through TestSupport.waitFor, which idles the main
 * looper between polls because replies arrive on other threads.
 */
package com.cymelor.antshort;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cymelor.antshort.activity.login.StartActivity;
import com.cymelor.antshort.fragment.ProfileFragment;
import com.cymelor.antshort.fragment.ShortsFragment;
import com.cymelor.antshort.model.SpUtils;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start command (mvn -B -q test -Dtest=AppStart): runs the app under Robolectric from
 * StartActivity to MainActivity against the backend stand-in and prints what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Resets the app's singletons first, so SpUtils and Retrofit are rebuilt against this
        // run's Application and API setting.
        TestSupport.freshApp();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("StartActivity: splash shown, waiting for the session");
        // A non-empty user id is the sign that StartActivity's appInit reply has been handled and
        // the session stored.
        waitFor(() -> !SpUtils.getInstance().getUserId().isEmpty());
        // StartActivity opens the next screen only after half a second of looper time, so the
        // clock is moved on before asking for the started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(start).getNextStartedActivity();
        System.out.println("StartActivity: session token stored, user " + SpUtils.getInstance().getUserId()
                + ", opens " + next.getComponent().getShortClassName());

        // Building MainActivity from the captured intent hands it whatever extras StartActivity
        // put there.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.bottom_bar);
        System.out.println("MainActivity: " + tabs.getTabCount() + " tabs (Home, Shorts, Top, Rewards, Profile), selected: "
                + tabs.getCurrentTab());
        Fragment shorts = fragment(main, ShortsFragment.class);
        // The Shorts list fills from a network reply, so this waits until at least one visible
        // text appears under the fragment's view.
        waitFor(() -> !texts(shorts.getView()).isEmpty());
        System.out.println("Shorts tab shows: " + texts(shorts.getView()));

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        // The click on the fifth tab view above selects Profile, which is why ProfileFragment is
        // looked up only now; its "ID:" text shows once the profile reply has been bound.
        Fragment profile = fragment(main, ProfileFragment.class);
        waitFor(() -> texts(profile.getView()).contains("ID:"));
        System.out.println("Profile tab (selected: " + tabs.getCurrentTab() + ") shows: " + texts(profile.getView()));
    }

    /**
     * Searches only the fragments held by the activity's own fragment manager and returns the
     * first of the given type; if none is there the AssertionError ends the run.
     */
    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The texts of the shown TextViews below a view, in layout order. */
    private static String texts(View view) {
        // A view that is not VISIBLE contributes nothing, and neither do its children, so hidden
        // and gone subtrees are skipped whole.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // TextView is tested before ViewGroup, so a text view's children are never walked.
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            // Blank texts are dropped; others are bracketed with a trailing space, so two labels
            // "Home" and "Shorts" give "[Home] [Shorts] ".
            return text.isEmpty() ? "" : "[" + text + "] ";
        }
        StringBuilder out = new StringBuilder();
        // Views that are neither text nor group, such as images, add an empty string.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
