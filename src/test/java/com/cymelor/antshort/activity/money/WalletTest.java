/*
 * Checks the wallet's navigation and the empty states of its record screens, with each test
 * starting from a fresh app and a guest session. The first test clicks each wallet row and reads
 * the intent that row started. The second opens the consumption and reward screens for a user with
 * no records.
 */
package com.cymelor.antshort.activity.money;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet and its record screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        TestSupport.startGuestSession();
    }

    @Test
    public void theWalletOpensTheRecordScreensAndTheRefill() throws Exception {
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The two arrays are parallel, so clicking rows[i] must start screens[i].
        // getNextStartedActivity removes the intent it returns, so each check sees only its own
        // click.
        int[] rows = {R.id.mMymoney_chong_type, R.id.mMymoney_xiao_type, R.id.mMymoney_jl_type, R.id.mWallet_refill};
        Class<?>[] screens = {RechargeActivity.class, ConsumptionActivity.class, RewardActivity.class, VipActivity.class};
        for (int i = 0; i < rows.length; i++) {
            wallet.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        }
        // The ant-bean row starts nothing, which the null proves, since every earlier intent was
        // already taken.
        wallet.findViewById(R.id.mMymoney_mayidou_type).performClick();
        assertNull(shadowOf(wallet).getNextStartedActivity());
        wallet.findViewById(R.id.mWallet_close).performClick();
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void emptyRecordListsShowTheirEmptyViews() throws Exception {
        Activity consumption = Robolectric.buildActivity(ConsumptionActivity.class).setup().get();
        // A fresh guest has no consumption records, so the empty view shows and the list is GONE.
        waitFor(() -> consumption.findViewById(R.id.mConsu_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, consumption.findViewById(R.id.mConsu_recy).getVisibility());

        Activity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        // The empty view may not be in the tree yet, so findViewById can give null until it
        // appears; hence the null check.
        waitFor(() -> reward.findViewById(R.id.mMayi_empty) != null
                && reward.findViewById(R.id.mMayi_empty).getVisibility() == View.VISIBLE);
        // Switching to the shop tab must show that tab's own empty view as well.
        reward.findViewById(R.id.navigation_shop).performClick();
        waitFor(() -> reward.findViewById(R.id.mTask_empty) != null
                && reward.findViewById(R.id.mTask_empty).getVisibility() == View.VISIBLE);
    }
}
