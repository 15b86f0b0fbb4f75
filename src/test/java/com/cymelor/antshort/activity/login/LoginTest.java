/*
 * Checks the login screens: Google sign-in bound to the guest user, the policy checkbox gate, the
 * policy web pages and navigation between the email screens. Each test starts with a fresh app and
 * a guest session stored in SpUtils, as StartActivity stores it. Google sign-in is driven through
 * TestSupport.loginWithGoogle, which answers the sign-in request with a made-up account; the
 * result is read back through the app's Minepresenter. Screens that are started are not run, so
 * their intents are taken from the shadows and built into new activities where the test needs
 * them.
 */
package com.cymelor.antshort.activity.login;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Minebean;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.mine.Minepresenter;
import com.cymelor.antshort.view.Mineview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The login screens: Google sign-in, the policy gate, the policy pages and the email screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        // Every test starts from the stored guest token, which Google login must replace.
        TestSupport.startGuestSession();
    }

    /** getUserInfo through the app's presenter. */
    private static Minebean userInfo() throws Exception {
        // The view stores the reply for the wait below; an error reply throws with the server's
        // message.
        final Minebean[] got = new Minebean[1];
        new Minepresenter(new Mineview() {
            @Override
            public void showDataMine(Minebean bean) {
                got[0] = bean;
            }

            @Override
            public void showDataError(Errorbean bean) {
                throw new AssertionError(bean.getMsg());
            }
        }).loadData();
        waitFor(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void googleLoginStoresTheNewTokenAndBindsTheAccount() throws Exception {
        String guestToken = SpUtils.getInstance().getToken();
        // The guest's id is read before login, to check that the account is bound to that same
        // user.
        long guestId = BackendServer.backend().userByToken(guestToken).userId;

        assertTrue(TestSupport.loginWithGoogle("Ann Lee", "ann").isFinishing());

        // Login stores a new token in place of the guest's.
        assertNotEquals(guestToken, SpUtils.getInstance().getToken());
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
        Minebean info = userInfo();
        // Type 1 is what getUserInfo reports for the account after the Google login.
        assertEquals(1, info.getData().getType());
        // The nickname comes from the display name given by the sign-in result.
        assertEquals("Ann Lee", info.getData().getNickName());
        // The Google account is bound to the guest user, not to a new one, so the id stays the
        // same.
        assertEquals(guestId, info.getData().getUserId());
        assertEquals("" + guestId, SpUtils.getInstance().getUserId());
    }

    @Test
    public void theSameAccountGetsTheSameUserFromAnotherGuestSession() throws Exception {
        TestSupport.loginWithGoogle("Ann Lee", "ann");
        long annId = userInfo().getData().getUserId();
        // Clearing the token makes the next appInit run without Ann's session, so a different
        // guest user is made.
        SpUtils.getInstance().setToken("");
        TestSupport.startGuestSession();
        // This new guest is a different user from Ann.
        assertNotEquals(annId, userInfo().getData().getUserId());

        TestSupport.loginWithGoogle("Ann Lee", "ann");

        // Logging in with the same Google id switches back to Ann's user, not to the second guest.
        assertEquals(annId, userInfo().getData().getUserId());
    }

    @Test
    public void withoutThePolicyTickedBothLoginButtonsOnlyToast() {
        CheckLoginActivity activity = Robolectric.buildActivity(CheckLoginActivity.class).setup().get();
        // The toast text asking the user to agree to the policy.
        String askToAgree = activity.getString(R.string.ed_pol);

        // Without the tick, the Google button only shows that toast.
        activity.findViewById(R.id.mLogin_login_google).performClick();
        assertEquals(askToAgree, ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.mLogin_pol_check).performClick();
        // Two taps leave the box unticked again, so the gate has to be checked for both ticking
        // and unticking.
        activity.findViewById(R.id.mLogin_pol_check).performClick();
        // Resetting toasts makes the next assertion see the toast of the email button itself, not
        // the one from the Google button.
        ShadowToast.reset();
        activity.findViewById(R.id.mLogin_login).performClick();
        assertEquals(askToAgree, ShadowToast.getTextOfLatestToast());
        // Neither blocked button started any screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.mLogin_pol_check).performClick();
        activity.findViewById(R.id.mLogin_login_google).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        // Once ticked, Google starts the sign-in request with the server client id from the app's
        // resources.
        assertEquals(activity.getString(R.string.server_client_id), signIn.getStringExtra("serverClientId"));
    }

    @Test
    public void aCancelledSignInStoresNothingAndTheScreenStays() {
        String guestToken = SpUtils.getInstance().getToken();
        CheckLoginActivity activity = Robolectric.buildActivity(CheckLoginActivity.class).setup().get();
        activity.findViewById(R.id.mLogin_pol_check).performClick();
        activity.findViewById(R.id.mLogin_login_google).performClick();

        // A cancelled result with no data, as when the user backs out of sign-in.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // Runs any work the result posted before checking that nothing was stored.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(guestToken, SpUtils.getInstance().getToken());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thePolicyPagesShowTheirTitleAndLoadTheirUrl() {
        CheckLoginActivity activity = Robolectric.buildActivity(CheckLoginActivity.class).setup().get();
        // Each pair is a link on the login screen and the title string its page must show.
        int[][] links = {{R.id.mLogin_pol, R.string.pol}, {R.id.mLogin_user, R.string.user}};
        // The file each page's URL must end with, in the same order as the links.
        String[] files = {"/privacy_policy.txt", "/policy.txt"};
        for (int i = 0; i < links.length; i++) {
            int[] link = links[i];
            activity.findViewById(link[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // WebActivity is built from the intent the link started, so it gets the same title and
            // url extras.
            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

            assertEquals(web.getString(link[1]), ((TextView) web.findViewById(R.id.mWeb_title)).getText().toString());
            WebView page = web.findViewById(R.id.mWeb_webview);
            // The WebView loads the url passed in the intent, with no change.
            assertEquals(intent.getStringExtra("url"), shadowOf(page).getLastLoadedUrl());
            assertTrue(shadowOf(page).getLastLoadedUrl().endsWith(files[i]));
            // A page's script may not reach other files or origins.
            assertFalse(page.getSettings().getAllowUniversalAccessFromFileURLs());
            // The back button finishes the page, which returns to the login screen.
            web.findViewById(R.id.mWeb_back).performClick();
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void theEmailScreensOpenAndNavigateAsWritten() {
        CheckLoginActivity check = Robolectric.buildActivity(CheckLoginActivity.class).setup().get();
        check.findViewById(R.id.mLogin_pol_check).performClick();
        // With the policy ticked, the email button opens LoginActivity and finishes
        // CheckLoginActivity.
        check.findViewById(R.id.mLogin_login).performClick();
        Intent toLogin = shadowOf(check).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(check.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // The find button opens ResetPassActivity and finishes LoginActivity.
        login.findViewById(R.id.mLogin_find).performClick();
        Intent toReset = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPassActivity.class.getName(), toReset.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // These two screens are only set up, which checks that they start without throwing.
        Robolectric.buildActivity(ResetPassActivity.class, toReset).setup();
        Robolectric.buildActivity(EmailRegisterActivity.class).setup();

        // A new LoginActivity without an intent, since the one above is already finishing.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Its back button returns to CheckLoginActivity and finishes LoginActivity.
        login.findViewById(R.id.mLogin_login_back).performClick();
        assertEquals(CheckLoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
