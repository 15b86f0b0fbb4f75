/*
 * Runs episode plays through Shortspresenter.loadDataVideourl for a fresh guest user from
 * TestSupport and checks which pass callback the view receives. The anonymous Shortview stores
 * each pass outcome (video, refusal or error) in reply. play() clears reply, starts the request
 * and blocks until any of those callbacks has filled it. The test then adjusts the user's coins
 * and VIP days directly to steer the next play.
 */
package com.cymelor.antshort.presenter;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.PassErrorbean;
import com.cymelor.antshort.bean.Passvideobean;
import com.cymelor.antshort.bean.Recommendbean;
import com.cymelor.antshort.presenter.shorts.Shortspresenter;
import com.cymelor.antshort.view.Shortview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/** The server's rules for playing an episode, through Shortspresenter.loadDataVideourl. */
@RunWith(RobolectricTestRunner.class)
public class PlayRulesTest {

    /**
     * Holds the last pass outcome the view received, of whichever bean type; play() sets it to
     * null first, so non-null means the current request has answered.
     */
    private Object reply;

    /**
     * Only the three pass callbacks record anything; short-list data and errors are ignored, as
     * play() waits only on pass outcomes.
     */
    private final Shortview shortview = new Shortview() {
        @Override
        public void showShortData(Recommendbean bean) {
        }

        @Override
        public void showShortError(Errorbean bean) {
        }

        @Override
        public void showPassVideo(Passvideobean bean) {
            reply = bean;
        }

        @Override
        public void showPassError(PassErrorbean bean) {
            reply = bean;
        }

        @Override
        public void showPassVideoError(Errorbean bean) {
            reply = bean;
        }
    };

    private User user;

    @Before
    public void setUp() throws Exception {
        user = TestSupport.freshGuest();
    }

    private Object play(String videoId, long seriesId) throws Exception {
        // Clearing first keeps an earlier play's reply from ending the wait for this one.
        reply = null;
        new Shortspresenter(shortview).loadDataVideourl(videoId, seriesId);
        waitFor(() -> reply != null);
        return reply;
    }

    @Test
    public void aPaidEpisodeIsNotChargedAgainAndVipDaysPlayALockedOneWithoutCoins() throws Exception {
        user.coins = 30;
        assertTrue(play("v10105", 101) instanceof Passvideobean);
        assertTrue(play("v10105", 101) instanceof Passvideobean);
        // Both plays passed, yet one coin record exists and all 30 coins are gone, so the first
        // play cost 30 and the repeat cost nothing.
        assertEquals(0, user.coins);
        assertEquals(1, user.coinRecords.size());

        // With the balance now 0, the next locked episode is refused with a PassErrorbean instead
        // of playing.
        assertTrue(play("v10106", 101) instanceof PassErrorbean);
        // Setting three VIP days on the same user lets that refused episode play, and the balance
        // stays at 0.
        user.memberExpireDay = 3;
        Passvideobean vip = (Passvideobean) play("v10106", 101);
        assertTrue(vip.getData().getPlayUrl().contains("v10106"));
        assertEquals(0, user.coins);
    }
}
