/*
 * Checks launch, the main screen, deep links and push messages under Robolectric. Each test starts
 * from TestSupport.freshApp, which resets the app's singletons and points the API at the backend
 * run by BackendServer; some tests then repoint the API or change backend state and restore it in
 * a finally block, so later tests see the usual setup. Network replies come on other threads, so
 * tests either poll through waitFor or sleep for real time before idling the main looper. Started
 * activities are not run; their intents are read from Robolectric's shadows and, where needed,
 * built into new activities.
 */
package com.cymelor.antshort;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.cymelor.antshort.activity.login.StartActivity;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.Collections;

import backend.Backend;
import backend.BackendServer;

/** Launch, the main screen, deep links and push messages. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one gets new SpUtils and Retrofit instances and the
        // signing certificate that freshApp installs.
        TestSupport.freshApp();
        // Notifications are allowed, so the main screen asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void launchStoresTheSessionAndOpensMainAfterHalfASecond() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The stored user id shows that appInit's reply has been handled.
        waitFor(() -> !SpUtils.getInstance().getUserId().isEmpty());
        // The session is already stored here, yet nothing has started: the switch to MainActivity
        // waits on looper time, not on the reply.
        assertNull(shadowOf(start).getNextStartedActivity());

        // Moving the main looper's clock by exactly 500 ms is what releases the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        String token = SpUtils.getInstance().getToken();
        // The stored user id has to be the id of the backend's user that owns the stored token,
        // tying the two stored values together.
        assertEquals("" + BackendServer.backend().userByToken(token).userId, SpUtils.getInstance().getUserId());
    }

    @Test
    public void aFailedAppInitStillOpensMainAfterTheDelayWithoutASession() throws Exception {
        String api = System.getProperty(BackendServer.PROPERTY);
        System.setProperty(BackendServer.PROPERTY, "http://127.0.0.1:1/");
        // Dropping the Retrofit singleton makes the next screen build a new instance that reads
        // the changed property.
        RetrofitUtils.retrofitUtils = null;
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            // A real sleep gives the failing request time to come back on its own thread before
            // the looper is idled.
            Thread.sleep(500);
            // Two seconds of looper time is well past the 500 ms delay, so the start has to have
            // happened by now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
            // A second intent would mean MainActivity was opened twice, once per path; the test
            // requires exactly one.
            assertNull(shadowOf(start).getNextStartedActivity());
            assertTrue(start.isFinishing());
            // An empty token shows the failed appInit stored no session.
            assertEquals("", SpUtils.getInstance().getToken());
        } finally {
            // Restoring the property and dropping Retrofit again lets later tests reach the
            // backend even when an assertion above has failed.
            System.setProperty(BackendServer.PROPERTY, api);
            RetrofitUtils.retrofitUtils = null;
        }
    }

    @Test
    public void aProfileLoadThatFailsAfterTheSessionStillOpensMainOnce() throws Exception {
        // appInit's reply is plain JSON and gives a session; the same text as the profile's reply does not decrypt.
        TestSupport.replyWith(200, "{\"code\":\"SUCCESS\",\"data\":{\"token\":\"t1\",\"radomId\":\"abcdefgh\"}}");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The token "t1" from the canned reply marks the point where appInit succeeded; the next
        // request, the profile load, gets the same body and fails.
        waitFor(() -> "t1".equals(SpUtils.getInstance().getToken()));
        // Real time for the profile request to fail on its thread, then looper time to run the
        // delayed start.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The profile failure must not trigger a second start of MainActivity.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void mainOpensOnShortsChecksForAnUpdateAndTheSecondBackWithinTwoSecondsExits() throws Exception {
        TestSupport.startGuestSession();
        Backend backend = BackendServer.backend();
        // lastVersion is shared backend state, so the current value is kept and put back in the
        // finally block even if no dialog appears.
        String current = backend.lastVersion;
        // With the backend reporting 1.3.0 as the latest version, MainActivity shows its update
        // dialog.
        backend.lastVersion = "1.3.0";
        MainActivity main;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            backend.lastVersion = current;
        }
        TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.mVersion_codename);
        // The dialog prefixes the reported version with "V ".
        assertEquals("V 1.3.0", version.getText().toString());
        CommonTabLayout tabs = main.findViewById(R.id.bottom_bar);
        assertEquals(5, tabs.getTabCount());
        // Tab indexes start at 0, so 1 is Shorts, the second of the five tabs.
        assertEquals(1, tabs.getCurrentTab());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the toast asking for a second press.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.zayctccx), ShadowToast.getTextOfLatestToast());
        SecurityManager before = System.getSecurityManager();
        // A security manager that turns System.exit into a SecurityException carrying the status;
        // checkPermission allows everything else so the test runner keeps working.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            // No looper time passes between the two presses, so this one falls inside the
            // two-second window and calls System.exit.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // Reached only if onKeyDown returned without calling System.exit.
            throw new AssertionError("the second back did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The previous security manager is always put back, whether or not the exit happened.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void aDeepLinkWithASeriesOpensItInThePlayerOnce() throws Exception {
        TestSupport.startGuestSession();
        // The link's aid is the JSON of the session id and series, encrypted with the app's
        // default AES key the way the app expects to read it.
        String aid = AesUtil.encrypt("{\"sid\":\"s7\",\"data\":{\"seriesid\":101}}",
                AesUtil.getSecretKeySpec(AesUtil.DEFAULT_KEY));
        String bindData = "{\"aid\":\"" + aid + "\",\"fbclid\":\"fb1\"}";
        // bindData is URL-encoded because it is JSON carried in one query parameter of the
        // custom-scheme link.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("antshort://open?bindData=" + URLEncoder.encode(bindData, "UTF-8")));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // The player is started while MainActivity is set up, with the series id 101 from the
        // link's data passed as the string extra "id".
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("101", play.getStringExtra("id"));
        // The link's sid is stored as the sid and its fbclid as the cid.
        assertEquals("s7", SpUtils.getInstance().getsid());
        assertEquals("fb1", SpUtils.getInstance().getcid());

        MainActivity again = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // A second MainActivity opened with the same link starts no player, so one link opens the
        // series only once.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aPushWithABodyPostsANotificationThatOpensMain() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // A message with data but a null body posts nothing.
        service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("k", "v"), null));
        assertEquals(0, shadowOf(manager).size());

        // With a body, exactly one notification is posted, at index 0, with the body as its text.
        service.onMessageReceived(new RemoteMessage("sender", Collections.<String, String>emptyMap(), "New episodes"));
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New episodes", shadowOf(notification).getContentText().toString());
        // The notification's PendingIntent opens MainActivity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }
}
