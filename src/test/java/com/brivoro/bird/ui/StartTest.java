/*
 * Robolectric tests of the launch route. LeadActivity reads the login state stored in DruidApp
 * preferences and starts either LoginActivity or MainActivity. storedLogin writes that state
 * before a test opens LeadActivity. With a network, the app logs in again: a success replaces the
 * stored token, and a refusal clears the stored account. Without a network, the token is kept.
 * rows counts only data rows, so the list checks ignore header and footer views.
 */
package com.brivoro.bird.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.ui.activity.LeadActivity;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.utils.PassWord;
import com.handmark.pulltorefresh.swipelistview.PullToRefreshSwipeMenuListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: where LeadActivity sends the user from the stored login state. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestHost {

    @Before
    public void setUp() {
        Ui.phone();
    }


    /** The account as LoginActivity stores it after a login: flag, account, password hash, token. */
    static void storedLogin(String account, String password, String token) {
        // The values go through the app singleton into the preferences that LeadActivity reads, so
        // every test calls this before Ui.open.
        DruidApp app = DruidApp.mInstance;
        app.saveSP("X01000A", "_1000_10000", true);
        app.saveSP("X01000A", "_1000_10002", account);
        // Stores the PassWord.getPassword result of account and password, not the plain password.
        app.saveSP("X01000A", "_1000_10003", PassWord.getPassword(account, password));
        app.saveSP("X01000A", "_1000_10001", token);
    }

    @Test
    public void notLoggedInStartsLogin() {
        LeadActivity lead = Ui.open(LeadActivity.class, null);
        Ui.follow(lead, LoginActivity.class);
        // With nothing stored, LeadActivity starts the login screen and finishes itself.
        assertTrue(lead.isFinishing());
    }

    @Test
    public void loggedInLogsInAgainSilentlyAndShowsTheTrackerList() {
        storedLogin("ranger", "ranger2024", "stale");
        LeadActivity lead = Ui.open(LeadActivity.class, null);
        MainActivity main = Ui.follow(lead, MainActivity.class);

        // The silent login must replace the stored "stale" token with the one the server returns.
        assertNotEquals("stale", DruidApp.mInstance.token());
        final ListView list = ((PullToRefreshSwipeMenuListView) main.findViewById(R.id.listView)).getRefreshableView();
        TestHost.waitFor(() -> rows(list) > 0);
        // The tips view must show the same number that rows counts for the list.
        assertEquals(String.valueOf(rows(list)), ((TextView) main.findViewById(R.id.tv_tracker_tips)).getText().toString());
    }

    @Test
    public void storedAccountTheServerRefusesGoesToLoginLoggedOut() {
        // "changed-since" is not the password the other tests log in with, so the silent login is
        // refused.
        storedLogin("ranger", "changed-since", "stale");
        LeadActivity lead = Ui.open(LeadActivity.class, null);
        Ui.follow(lead, LoginActivity.class);
        // The default passed here is true. A missing key would therefore fail this check, so it
        // passes only when false was actually stored.
        assertFalse((boolean) DruidApp.mInstance.getSP("X01000A", "_1000_10000", true));
        // Because the default is "", the check passes whether the account was emptied or removed.
        assertEquals("", DruidApp.mInstance.getSP("X01000A", "_1000_10002", ""));
    }

    @Test
    public void withoutNetworkGoesStraightToMain() {
        storedLogin("ranger", "ranger2024", "kept");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the shadowed ConnectivityManager reports no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        LeadActivity lead = Ui.open(LeadActivity.class, null);
        assertEquals(MainActivity.class.getName(), Ui.next(lead).getComponent().getClassName());
        // Without a network no login runs, so the token stored by storedLogin survives unchanged.
        assertEquals("kept", DruidApp.mInstance.token());
    }

    static int rows(ListView list) {
        // Example: a list with one header, one footer and five trackers has a count of 7, and this
        // returns 5.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
