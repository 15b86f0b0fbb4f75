package com.cymelor.antshort.activity.money;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Startbean;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.Startpresenter;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.view.Startview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet and its record screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private Startbean startbean;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        new Startpresenter(new Startview() {
            @Override
            public void showData(Startbean bean) {
                startbean = bean;
            }

            @Override
            public void showDataError(Errorbean bean) {
            }
        }).loadData("1002", "com.cymelor.antshort", "model", 1, "brand", "1.2.2");
        waitFor(() -> startbean != null);
        SpUtils.getInstance().setradomId("" + startbean.getData().getRadomId());
        SpUtils.getInstance().setexpireTime("" + startbean.getData().getExpireTime());
        SpUtils.getInstance().setToken(startbean.getData().getToken() + "");
        EncryptedSharedPreferencesHelper.putString("ram", "jDPZlSFd" + startbean.getData().getRadomId() + "QyeYS6rt");
    }

    @Test
    public void emptyRecordListsShowTheirEmptyViews() throws Exception {
        Activity consumption = Robolectric.buildActivity(ConsumptionActivity.class).setup().get();
        waitFor(() -> consumption.findViewById(R.id.mConsu_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, consumption.findViewById(R.id.mConsu_recy).getVisibility());

        Activity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        waitFor(() -> reward.findViewById(R.id.mMayi_empty) != null
                && reward.findViewById(R.id.mMayi_empty).getVisibility() == View.VISIBLE);
        reward.findViewById(R.id.navigation_shop).performClick();
        waitFor(() -> reward.findViewById(R.id.mTask_empty) != null
                && reward.findViewById(R.id.mTask_empty).getVisibility() == View.VISIBLE);
    }
}
