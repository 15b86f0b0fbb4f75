package com.cymelor.antshort.activity.profile;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import backend.BackendServer;
import backend.User;

/** Edit profile: the nickname screen and the avatar upload, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    /**
     * The backend's record for this test's guest; asserting on its fields checks server state
     * instead of the screen.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        user = TestSupport.freshGuest();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewNicknameReachesTheServerAndShowsOnReturn() throws Exception {
        ActivityController<MyselfActivity> controller = Robolectric.buildActivity(MyselfActivity.class).setup();
        MyselfActivity myself = controller.get();
        // The profile loads over the network, so wait until the server's nickname shows; the card
        // then shows the numeric userId.
        waitFor(() -> text(myself, R.id.mPre_nickname_txt).equals(user.nickName));
        assertEquals("" + user.userId, text(myself, R.id.mSelf_card));

        myself.findViewById(R.id.mSelf_nickname).performClick();
        // The intent that the profile click started is used to build the nickname screen, as
        // Android would.
        Intent toNick = shadowOf(myself).getNextStartedActivity();
        NicknameActivity nick = Robolectric.buildActivity(NicknameActivity.class, toNick).setup().get();
        ((EditText) nick.findViewById(R.id.mNick_name)).setText("Mira");
        // The counter shows the length out of a limit: "Mira" is 4 characters, so "4/20".
        assertEquals("4/20", text(nick, R.id.mNick_counts));
        nick.findViewById(R.id.mNick_sure).performClick();
        // The screen finishes only after the server accepts the name.
        waitFor(nick::isFinishing);

        assertEquals("Mira", user.nickName);
        // Pausing and resuming makes the profile reload, which is how the new name comes back
        // without reopening the screen.
        controller.pause().resume();
        waitFor(() -> text(myself, R.id.mPre_nickname_txt).equals("Mira"));
    }

    @Test
    public void aBlankNicknameIsRefusedAndTheScreenStays() throws Exception {
        String before = user.nickName;
        NicknameActivity nick = Robolectric.buildActivity(NicknameActivity.class).setup().get();
        ((EditText) nick.findViewById(R.id.mNick_name)).setText("  ");
        nick.findViewById(R.id.mNick_sure).performClick();

        // A late reply to an earlier test's screen may toast too: wait for this screen's toast.
        waitFor(() -> "nickname is empty".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(nick.isFinishing());
        assertEquals(before, user.nickName);
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        MyselfActivity myself = Robolectric.buildActivity(MyselfActivity.class).setup().get();
        myself.findViewById(R.id.mSelf_change).performClick();
        // The tv_take_pic row of the dialog is what starts the gallery pick checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic).performClick();
        Intent pick = shadowOf(myself).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // The upload must carry these bytes unchanged; assertArrayEquals later compares them with
        // what the backend stored.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff, (byte) 0xc3, 10, 13};
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registers the content behind this Uri, so opening the Uri through the ContentResolver
        // gives these bytes.
        shadowOf(myself.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        // Delivers the pick result as the gallery would, with the picture's Uri as its data.
        shadowOf(myself).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // headImg stays empty until the upload completes and the profile is updated.
        waitFor(() -> !user.headImg.isEmpty());

        assertArrayEquals(picture, BackendServer.backend().upload(user.headImg));
        // Only the prefix up to the last slash is checked: the server base plus "upload/headImg/".
        // The file name after it may be anything.
        assertEquals(BackendServer.start() + "upload/headImg/", user.headImg.substring(0, user.headImg.lastIndexOf('/') + 1));
    }
}
