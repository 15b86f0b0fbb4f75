/*
 * Drives VipActivity under Robolectric, with each test starting from a fresh app and a guest
 * session. The tests cover coin packs, VIP plans, the redirect for guests and the result the back
 * button hands to its caller. bind logs in and returns the backend's record for the stored token.
 * openPaywall builds the screen and waits until both lists have adapters, and row then picks a
 * laid-out row. confirm taps the confirm button, waits for the order dialog to close and then
 * drains the main looper, so Play's purchase report has run before any assertion. The first test
 * shows that a confirm without BillingClient.succeedNextPurchase credits nothing.
 */
package com.cymelor.antshort.activity.money;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.model.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.User;

/** Coin packs and VIP plans bought in VipActivity through the billing stand-in and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * Every test starts as a guest, so a test that needs a signed-in payer calls bind itself.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        TestSupport.startGuestSession();
    }

    /** Logs in with Google as the login screen does; gives the bound account. */
    private static User bind(String id) throws Exception {
        TestSupport.loginWithGoogle("Payer " + id, id);
        // The record is looked up by the token the login just stored, and the tests read its coins
        // after purchases.
        return BackendServer.backend().userByToken(SpUtils.getInstance().getToken());
    }

    /** Opens the paywall and waits for the menu with its Play prices. */
    private static Activity openPaywall(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume, but the menu and its prices
        // arrive later, hence the wait below.
        Activity vip = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        RecyclerView coins = vip.findViewById(R.id.mVip_recy);
        RecyclerView subs = vip.findViewById(R.id.mVip_sub);
        // Rows can only be clicked once both adapters are set.
        waitFor(() -> coins.getAdapter() != null && subs.getAdapter() != null);
        return vip;
    }

    private static View row(Activity activity, int list, int position) {
        // The row must already be laid out; otherwise findViewHolderForAdapterPosition gives null
        // and this throws a NullPointerException.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a TextView under root shows the text. */
    static boolean shows(View root, String text) {
        // Depth-first search that needs an exact match of the whole text; Button and other
        // TextView subclasses count too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Confirms and waits until the order is answered and what Play reports next has run. */
    private static void confirm(Activity vip) throws Exception {
        vip.findViewById(R.id.mVip_sure).performClick();
        // The latest dialog is the one opened by the confirm, and it closes once the order has
        // been answered.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Runs the main-looper tasks posted after the reply, so the toast and finish() can be
        // seen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCoinPackIsCreditedOnlyWhenPlayReportsItPaid() throws Exception {
        User user = bind("vip-coins");
        Activity vip = openPaywall(new Intent());
        // Row 1 is the pack that the wallet later shows as 300 coins.
        row(vip, R.id.mVip_recy, 1).performClick();

        confirm(vip);
        assertEquals(0, user.coins);
        assertFalse(vip.isFinishing());
        assertNotEquals("pay success", ShadowToast.getTextOfLatestToast());

        BillingClient.succeedNextPurchase();
        confirm(vip);
        waitFor(() -> "pay success".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(vip.isFinishing());

        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView coins = wallet.findViewById(R.id.mWallet_juan);
        // The wallet reloads the balance from the server; 0 plus the 300-coin pack gives "300".
        waitFor(() -> "300".equals(coins.getText().toString()));
        wallet.findViewById(R.id.mMymoney_chong_type).performClick();
        // The intent from the recharge row is fed into RechargeActivity, as Android would start
        // it.
        Activity records = Robolectric.buildActivity(RechargeActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(records.getWindow().getDecorView(), "300 coins"));
    }

    @Test
    public void aVipPlanAddsVipDaysShownInTheWallet() throws Exception {
        bind("vip-plan");
        Activity vip = openPaywall(new Intent());
        // Switches to the VIP tab; row 0 of the plan list is the plan the wallet later counts as 7
        // days.
        vip.findViewById(R.id.mVip_vip).performClick();
        row(vip, R.id.mVip_sub, 0).performClick();
        BillingClient.succeedNextPurchase();
        confirm(vip);
        waitFor(() -> "pay success".equals(ShadowToast.getTextOfLatestToast()));

        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView days = wallet.findViewById(R.id.mWallet_member);
        waitFor(() -> "7".equals(days.getText().toString()));
    }

    @Test
    public void aGuestWhoConfirmsIsSentToLogIn() throws Exception {
        // There is no bind here, so the confirm finds a guest and starts CheckLoginActivity at
        // once, without waiting.
        Activity vip = openPaywall(new Intent());
        vip.findViewById(R.id.mVip_sure).performClick();
        assertEquals(CheckLoginActivity.class.getName(),
                shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backingOutTellsOnlyAnEpisodeCallerToRetry() throws Exception {
        // Type "1001" with a seriesId marks a caller from an episode; backing out must return
        // result code 1 with type "1002".
        Activity fromEpisode = openPaywall(new Intent().putExtra("type", "1001").putExtra("seriesId", "101"));
        fromEpisode.findViewById(R.id.mVip_back).performClick();
        assertTrue(fromEpisode.isFinishing());
        assertEquals(1, shadowOf(fromEpisode).getResultCode());
        assertEquals("1002", shadowOf(fromEpisode).getResultIntent().getStringExtra("type"));

        // With a plain intent, backing out leaves the result at RESULT_CANCELED.
        Activity fromProfile = openPaywall(new Intent());
        fromProfile.findViewById(R.id.mVip_back).performClick();
        assertTrue(fromProfile.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fromProfile).getResultCode());
    }
}
