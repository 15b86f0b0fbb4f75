package com.cymelor.antshort.presenter;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Minebean;
import com.cymelor.antshort.bean.Startbean;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.mine.Minepresenter;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.view.Mineview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The session round trip through the app's own presenters, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private Minebean minebean;
    private Errorbean errorbean;

    private final Mineview mineview = new Mineview() {
        @Override
        public void showDataMine(Minebean bean) {
            minebean = bean;
        }

        @Override
        public void showDataError(Errorbean bean) {
            errorbean = bean;
        }
    };

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    @Test
    public void appInitGivesASessionAndGetUserInfoComesBackDecrypted() throws Exception {
        Startbean startbean = TestSupport.startGuestSession();
        assertEquals(8, startbean.getData().getRadomId().length());

        new Minepresenter(mineview).loadData();
        waitFor(() -> minebean != null || errorbean != null);

        assertNull(errorbean);
        String userId = "" + minebean.getData().getUserId();
        assertEquals(userId, "" + BackendServer.backend().userByToken(SpUtils.getInstance().getToken()).userId);
        assertEquals(0, minebean.getData().getType());
    }

    @Test
    public void requestUnderAWrongKeyGetsAnErrorNotData() throws Exception {
        TestSupport.startGuestSession();
        EncryptedSharedPreferencesHelper.putString("ram", "jDPZlSFd" + "otherKey" + "QyeYS6rt");

        new Minepresenter(mineview).loadData();
        waitFor(() -> minebean != null || errorbean != null);

        assertNull(minebean);
        assertNotNull(errorbean.getMsg());
        assertFalse(errorbean.getMsg().contains("SUCCESS"));
    }
}
