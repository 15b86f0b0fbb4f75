/*
 * Checks the profile fragment, hosted in a bare AppCompatActivity under Robolectric. After a
 * login, it reads the account fields the fragment shows, clicks each menu row and checks the
 * screen or action that row starts, then clicks the last row and expects a new guest session. Each
 * test starts from TestSupport.freshApp and a guest session. The test sets coins and
 * memberExpireDay on the backend user before open(), so they are already in place when the
 * fragment first loads the account.
 */
package com.cymelor.antshort.fragment;

import static com.cymelor.antshort.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.TestSupport;
import com.cymelor.antshort.activity.history.HistoryActivity;
import com.cymelor.antshort.activity.money.WalletActivity;
import com.cymelor.antshort.activity.system.LanguageActivity;
import com.cymelor.antshort.activity.system.SystemActivity;
import com.cymelor.antshort.model.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.User;

/** The Profile tab: the account it shows, its menu, and log out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * Set by open(). text() and the test read it, so open() must run first.
     */
    private ProfileFragment profile;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        TestSupport.startGuestSession();
    }

    /**
     * Reads the current text of a TextView in the fragment's view. The cast fails with a
     * NullPointerException if the id is not in that view, because findViewById returns null.
     */
    private String text(int id) {
        return ((TextView) profile.getView().findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView menu, int position) {
        // A RecyclerView only has view holders for rows that are laid out. So the row is scrolled
        // into view and the main looper idled before its holder is fetched; otherwise an
        // off-screen row would give a null holder.
        menu.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return menu.findViewHolderForAdapterPosition(position).itemView;
    }

    private void open() throws Exception {
        // setup() drives the activity to resumed, and commitNow attaches the fragment at once, so
        // its view exists when open() returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        profile = new ProfileFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
    }

    @Test
    public void showsTheAccountItsMenuOpensEachScreenAndLogOutStartsAGuestSession() throws Exception {
        TestSupport.loginWithGoogle("Ann Lee", "ann");
        // The user is looked up by the token the login stored, so edits to this object change what
        // the backend returns for this session.
        User ann = BackendServer.backend().userByToken(SpUtils.getInstance().getToken());
        ann.coins = 120;
        ann.memberExpireDay = 7;
        open();
        // The account arrives asynchronously, so the test waits for the name before reading the
        // other fields.
        waitFor(() -> text(R.id.mMine_name).equals("Ann Lee"));
        assertEquals("ID:" + ann.userId, text(R.id.mMine_idcard));
        assertEquals("120", text(R.id.mMine_mayiquan));
        assertEquals("7", text(R.id.mMine_vip_counts));
        assertEquals(profile.getString(R.string.xgzl), text(R.id.mMine_presonal));

        RecyclerView menu = profile.getView().findViewById(R.id.mPro_recy);
        // Six rows while logged in. The first five are matched against opens below, and row 5 is
        // log out.
        assertEquals(6, menu.getAdapter().getItemCount());
        String[] opens = {HistoryActivity.class.getName(), WalletActivity.class.getName(),
                LanguageActivity.class.getName(), Intent.ACTION_SEND, SystemActivity.class.getName()};
        for (int i = 0; i < opens.length; i++) {
            row(menu, i).performClick();
            Intent next = shadowOf(profile.getActivity()).getNextStartedActivity();
            // Explicit intents name a component and are compared by class name. The share row's
            // intent has no component, so its action, ACTION_SEND, is compared instead.
            assertEquals(opens[i], next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        }
        row(menu, 5).performClick();
        // Log out has finished once the ID field shows some user id other than the previous one.
        waitFor(() -> text(R.id.mMine_idcard).startsWith("ID:") && !text(R.id.mMine_idcard).equals("ID:" + ann.userId));

        User guest = BackendServer.backend().userByToken(SpUtils.getInstance().getToken());
        assertNotEquals(ann.userId, guest.userId);
        assertEquals(0, guest.type);
        assertEquals(profile.getString(R.string.login), text(R.id.mMine_presonal));
        // After log out the menu has five rows, one fewer than for the logged-in account.
        assertEquals(5, menu.getAdapter().getItemCount());
    }
}
