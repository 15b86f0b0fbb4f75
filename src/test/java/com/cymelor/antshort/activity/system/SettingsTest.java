package com.cymelor.antshort.activity.system;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.activity.login.WebActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Minebean;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.mine.Minepresenter;
import com.cymelor.antshort.view.Mineview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.BackendServer;

/** Settings: the policy links, About with the manual update check, and delete account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Backend backend = BackendServer.backend();
    private final String lastVersion = backend.lastVersion;
    private final String versionContent = backend.versionContent;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        TestSupport.startGuestSession();
    }

    @After
    public void tearDown() {
        backend.lastVersion = lastVersion;
        backend.versionContent = versionContent;
        // forceUpgrande is not saved; it is always reset to 0, the non-forced state.
        backend.forceUpgrande = 0;
    }

    @Test
    public void theSettingsRowsOpenThePolicyPagesAndAbout() {
        SystemActivity system = Robolectric.buildActivity(SystemActivity.class).setup().get();
        system.findViewById(R.id.mSys_yin).performClick();
        // Each intent is read right after its click, so it matches that click; the About intent is
        // the one still queued when it is read below.
        Intent privacy = shadowOf(system).getNextStartedActivity();
        system.findViewById(R.id.mSys_yong).performClick();
        Intent terms = shadowOf(system).getNextStartedActivity();
        system.findViewById(R.id.mSys_about).performClick();

        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("1", privacy.getStringExtra("type"));
        // Only the URL suffix is checked, so the server base can differ; type "1" marks privacy
        // and "2" marks terms.
        assertTrue(privacy.getStringExtra("url").endsWith("/policy/privacy_policy.txt"));
        assertEquals("2", terms.getStringExtra("type"));
        assertTrue(terms.getStringExtra("url").endsWith("/policy/policy.txt"));
        assertEquals(AboutActivity.class.getName(), shadowOf(system).getNextStartedActivity().getComponent().getClassName());
        system.findViewById(R.id.mSys_close).performClick();
        assertTrue(system.isFinishing());
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialogWhichAForcedUpdateCannotClose() throws Exception {
        // The server now reports 1.3.0, newer than the installed version that About shows as "v
        // 1.2.2".
        backend.lastVersion = "1.3.0";
        backend.versionContent = "New episodes";
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("v 1.2.2", ((TextView) about.findViewById(R.id.mAbout_version)).getText().toString());

        about.findViewById(R.id.mSys_updata).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog writes the version as "V " plus the server's version, while About uses a
        // lowercase "v ".
        assertEquals("V 1.3.0", ((TextView) dialog.findViewById(R.id.mVersion_codename)).getText().toString());
        assertEquals("New episodes", ((TextView) dialog.findViewById(R.id.mVersion_content)).getText().toString());
        dialog.findViewById(R.id.mVersion_sure).performClick();
        // Update opens the app's Play Store page as the data of the started intent.
        assertEquals("https://play.google.com/store/apps/details?id=com.cymelor.antshort",
                shadowOf(about).getNextStartedActivity().getDataString());
        // In a dialog that is not forced, cancel dismisses it.
        dialog.findViewById(R.id.mVersion_quxiao).performClick();
        assertFalse(dialog.isShowing());

        backend.forceUpgrande = 1;
        about.findViewById(R.id.mSys_updata).performClick();
        // A forced update opens a new dialog, so wait for one that is not the first; its cancel
        // button must be GONE.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.mVersion_quxiao).getVisibility());
    }

    @Test
    public void theSameVersionOnlyToastsNoUpdate() throws Exception {
        // With the backend's saved version left as it is, the check finds nothing newer and only
        // shows the zwgx toast.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.mSys_updata).performClick();

        waitFor(() -> about.getString(R.string.zwgx).equals(ShadowToast.getTextOfLatestToast()));
        // No dialog was shown in this test, so the latest one is null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void deleteAccountStoresANewGuestSessionUnderAKeyTheServerDoesNotUse() throws Exception {
        String oldToken = SpUtils.getInstance().getToken();
        long oldUser = backend.userByToken(oldToken).userId;
        SystemActivity system = Robolectric.buildActivity(SystemActivity.class).setup().get();
        system.findViewById(R.id.mSys_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the delete dialog must leave the stored token untouched.
        dialog.findViewById(R.id.mVersion_quxiao).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(oldToken, SpUtils.getInstance().getToken());

        system.findViewById(R.id.mSys_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mVersion_sure).performClick();
        // Confirming creates a new guest session and finishes the screen once the session is
        // stored.
        waitFor(system::isFinishing);

        String newToken = SpUtils.getInstance().getToken();
        assertNotEquals(oldToken, newToken);
        assertNotEquals(oldUser, backend.userByToken(newToken).userId);
        // The new token belongs to a different user, whose type is 0.
        assertEquals(0, backend.userByToken(newToken).type);
        // The "ram" key that SystemActivity stores is not the session's key, so the next
        // encrypted request is refused.
        final Errorbean[] error = new Errorbean[1];
        // loadData sends an encrypted request using the stored key, which the server refuses.
        new Minepresenter(new Mineview() {
            @Override
            public void showDataMine(Minebean bean) {
            }

            @Override
            public void showDataError(Errorbean bean) {
                error[0] = bean;
            }
        }).loadData();
        waitFor(() -> error[0] != null);
        assertEquals("body does not decrypt under the session key", error[0].getMsg());
    }

    @Test
    public void aDeleteWhoseSessionRequestFailsShowsWhyAndTheScreenStays() throws Exception {
        // The next backend reply is HTTP 500 with body "busy", so the new-session request fails.
        TestSupport.replyWith(500, "busy");
        SystemActivity system = Robolectric.buildActivity(SystemActivity.class).setup().get();
        system.findViewById(R.id.mSys_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mVersion_sure).performClick();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("HTTP 500"));
        assertFalse(system.isFinishing());
        // The stored token is already empty when the request fails, and the screen stays open with
        // the error toast.
        assertEquals("", SpUtils.getInstance().getToken());
    }
}
