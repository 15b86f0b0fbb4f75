/*
 * Drives the app's presenters against BackendServer after TestSupport.freshApp() resets state
 * before each test. One test starts a guest session and checks that Minepresenter's decrypted user
 * matches the backend's user for the stored token, with no user id written to the log. Another
 * replaces the stored "ram" value and expects an error instead of data. The last two make every
 * reply undecryptable, fire many presenter requests at views built by recordingView, and compare
 * the sorted list of callback names against the expected errors.
 */
package com.cymelor.antshort.presenter;

import static com.cymelor.antshort.TestSupport.recordingView;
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
import com.cymelor.antshort.presenter.history.HistoryPresenter;
import com.cymelor.antshort.presenter.home.Homepresenter;
import com.cymelor.antshort.presenter.mine.Minepresenter;
import com.cymelor.antshort.presenter.mine.nickname.NicknamePresenter;
import com.cymelor.antshort.presenter.money.RewardPresenter;
import com.cymelor.antshort.presenter.shorts.Shortspresenter;
import com.cymelor.antshort.presenter.top.Toppresenter;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.view.HomeAllview;
import com.cymelor.antshort.view.Historyview;
import com.cymelor.antshort.view.Homeview;
import com.cymelor.antshort.view.Loginview;
import com.cymelor.antshort.view.Mineview;
import com.cymelor.antshort.view.Nickview;
import com.cymelor.antshort.view.Recordview;
import com.cymelor.antshort.view.Shortview;
import com.cymelor.antshort.view.Topview;
import com.cymelor.antshort.view.Videolistview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * The session round trip through the app's own presenters, against the backend stand-in, and a reply
 * that does not decrypt reaching each presenter's view as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Filled by mineview's callbacks; JUnit builds a new instance per test method, so both start
     * null in each test.
     */
    private Minebean minebean;
    private Errorbean errorbean;

    /**
     * Whichever callback fires first ends the waitFor in each test that uses this view.
     */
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
        // The session start is expected to hand back a radomId of exactly eight characters.
        assertEquals(8, startbean.getData().getRadomId().length());

        new Minepresenter(mineview).loadData();
        waitFor(() -> minebean != null || errorbean != null);

        assertNull(errorbean);
        // Prefixing "" turns the id into a string so it compares as text with the backend's value.
        String userId = "" + minebean.getData().getUserId();
        // The user the presenter got must be the one the backend links to the token SpUtils stored
        // for this session.
        assertEquals(userId, "" + BackendServer.backend().userByToken(SpUtils.getInstance().getToken()).userId);
        // A freshly started guest session is expected to report type 0.
        assertEquals(0, minebean.getData().getType());
        // The decrypted account data stays out of the system log.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, item.msg.contains("\"userId\""));
    }

    @Test
    public void requestUnderAWrongKeyGetsAnErrorNotData() throws Exception {
        TestSupport.startGuestSession();
        // Puts a different value under "ram"; the test expects the following request to come back
        // as an error, not as account data.
        EncryptedSharedPreferencesHelper.putString("ram", "jDPZlSFd" + "otherKey" + "QyeYS6rt");

        new Minepresenter(mineview).loadData();
        waitFor(() -> minebean != null || errorbean != null);

        assertNull(minebean);
        assertNotNull(errorbean.getMsg());
        // The message must not carry SUCCESS, so a success message delivered through the error
        // callback still fails the test.
        assertFalse(errorbean.getMsg().contains("SUCCESS"));
    }

    @Test
    public void aReplyThatDoesNotDecryptReachesEachAccountViewAsAnError() throws Exception {
        TestSupport.startGuestSession();
        // From here the backend answers with status 200 but a body that cannot be decrypted; each
        // request below relies on getting it.
        TestSupport.replyWith(200, "not an encrypted reply");
        // recordingView appends the name of each view method called to this list.
        List<String> calls = new ArrayList<>();
        new Minepresenter(recordingView(Mineview.class, calls)).loadData();
        new Loginpresenter(recordingView(Loginview.class, calls)).loadData("Ann", "g-1");
        HistoryPresenter history = new HistoryPresenter(recordingView(Historyview.class, calls));
        history.loadDataHis(1, 10, 0);
        history.loadDataLike(1, 10, 0);
        history.loadDataCollect(1, 10, 0);
        NicknamePresenter nickname = new NicknamePresenter(recordingView(Nickview.class, calls));
        nickname.loadData("Ann");
        nickname.loadDataimg("http://127.0.0.1/a.png");
        RewardPresenter reward = new RewardPresenter(recordingView(Recordview.class, calls));
        reward.loadDataSign(1, 10, 0);
        reward.loadDataTask(1, 10, 0);
        reward.loadDataRecharge(1, 10, 0);
        reward.loadDataConsu(1, 10, 0);

        // Eleven answers are expected: one mine, one login, three history, two nickname and four
        // reward requests.
        waitFor(() -> calls.size() == 11);
        // Replies arrive in no fixed order, so the names are sorted before comparing.
        Collections.sort(calls);
        // The three history loads all report through showHistoryError, hence its three entries.
        assertEquals(Arrays.asList("showConsuError", "showDataError", "showDataImgError", "showDateError",
                "showDateRechargeError", "showHistoryError", "showHistoryError", "showHistoryError", "showLoginError",
                "showSignError", "showTaskError"), calls);
    }

    @Test
    public void aReplyThatDoesNotDecryptReachesEachContentViewAsAnError() throws Exception {
        TestSupport.startGuestSession();
        TestSupport.replyWith(200, "not an encrypted reply");
        List<String> calls = new ArrayList<>();
        new Homepresenter(recordingView(Homeview.class, calls)).loadData(1, 10, 0);
        Homeallpresenter homeAll = new Homeallpresenter(recordingView(HomeAllview.class, calls));
        homeAll.loadData(1, 10, 0);
        homeAll.loadDataContent(1, 10, 0, "1");
        Shortspresenter shorts = new Shortspresenter(recordingView(Shortview.class, calls));
        shorts.loadData(1, 10, 0);
        shorts.loadDataVideourl("1", 1);
        new Videolistpresenter(recordingView(Videolistview.class, calls)).loadData(1);
        new Toppresenter(recordingView(Topview.class, calls)).loadData(1, 10, 0);

        // Seven answers: one home, two home-all, two shorts, one video list and one top request.
        waitFor(() -> calls.size() == 7);
        Collections.sort(calls);
        assertEquals(Arrays.asList("showDataAllError", "showDataError", "showDataError", "showDataTitleError",
                "showPassVideoError", "showShortError", "showVideoDataError"), calls);
    }
}
