/*
 * Robolectric tests of MainActivity's user tab and of an expired token. shown polls the support
 * FragmentManager until a visible fragment of the asked type exists, which lets tab switches made
 * through fragment transactions be checked. The tests log in from the tab, log out through the
 * confirm dialog, and open each row's screen from the tab. They also pull down the tracker list
 * after DruidApp's token is set to "expired". That pull must start login from the application
 * context, unless a LoginActivity with OTHER_INTENT is already open.
 */
package com.brivoro.bird.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.ui.activity.AboutUsActivity;
import com.brivoro.bird.ui.activity.BleOnOffTipsActivity;
import com.brivoro.bird.ui.activity.LocalDataActivity;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.OTAMainActivity;
import com.brivoro.bird.ui.activity.UserSettingsActivity;
import com.brivoro.bird.ui.activity.VedioHelpActivity;
import com.brivoro.bird.ui.fragment.FragmentHomeLocal;
import com.brivoro.bird.ui.fragment.FragmentHomeSwipe;
import com.brivoro.bird.ui.fragment.FragmentUser;
import com.handmark.pulltorefresh.swipelistview.PullToRefreshSwipeMenuListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user tab (log in, log out, its rows) and a login that expires on the server. */
@RunWith(RobolectricTestRunner.class)
public class UserTest extends TestHost {

    @Before
    public void setUp() {
        Ui.phone();
    }


    /** The fragment of this type that MainActivity shows now, once its transaction ran. */
    static <F extends Fragment> F shown(final MainActivity main, final Class<F> type) {
        // Polled, because the tab click commits a transaction that runs later.
        TestHost.waitFor(() -> find(main, type) != null);
        return find(main, type);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(MainActivity main, Class<F> type) {
        // Only visible fragments count, so a hidden fragment of the same type is never returned;
        // the first visible instance wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return (F) f;
        }
        return null;
    }

    private static FragmentUser userTab(MainActivity main) {
        // Clicking the bottom bar's user entry must end with FragmentUser visible.
        main.findViewById(R.id.rl_home_user).performClick();
        return shown(main, FragmentUser.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void logInFromTheUserTabShowsTheAccountAndTheTrackers() {
        LoginActivity start = Ui.open(LoginActivity.class, null);
        // Skipping login reaches MainActivity with no account, so the tab hides the logged-in
        // block.
        start.findViewById(R.id.tv_skip).performClick();
        MainActivity main = Ui.follow(start, MainActivity.class);
        View tab = userTab(main).getView();
        assertEquals(View.GONE, tab.findViewById(R.id.ll_logined).getVisibility());

        tab.findViewById(R.id.btn_login).performClick();
        LoginActivity login = Ui.follow(main, LoginActivity.class);
        // A login started from the tab carries OTHER_INTENT as true and hides the skip entry.
        assertTrue(login.getIntent().getBooleanExtra(LoginActivity.OTHER_INTENT, false));
        assertEquals(View.INVISIBLE, login.findViewById(R.id.tv_skip).getVisibility());
        Ui.type(login, "ranger", "ranger2024");
        login.findViewById(R.id.btn_login).performClick();
        // Logging in from the tab finishes the login screen without starting another activity.
        TestHost.waitFor(login::isFinishing);
        assertNull(shadowOf(login).getNextStartedActivity());

        // The same tab view, fetched before the login, now shows the account in place.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_logined).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.btn_login).getVisibility());
        assertEquals("ranger", text(tab, R.id.cft_account));
        assertEquals("ranger@lakeside.example", text(tab, R.id.tv_email));

        main.findViewById(R.id.rl_home_index).performClick();
        View home = shown(main, FragmentHomeSwipe.class).getView();
        final PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) home.findViewById(R.id.listView);
        // Once logged in, the home tab lists the account's five trackers.
        TestHost.waitFor(() -> StartTest.rows(list.getRefreshableView()) == 5);
    }

    @Test
    public void logOutClearsTheAccountAndTheHomeShowsTheLocalRecords() {
        MainActivity main = Ui.login();
        View tab = userTab(main).getView();
        assertEquals("ranger", text(tab, R.id.cft_account));

        // Clicking tv_right opens a NormalDialog, which Ui.confirm accepts to log out.
        tab.findViewById(R.id.tv_right).performClick();
        Ui.confirm();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_right).getVisibility());
        // Read with a default of true, so only a stored false passes.
        assertFalse((boolean) DruidApp.mInstance.getSP("X01000A", "_1000_10000", true));
        assertEquals("token", DruidApp.mInstance.token());

        main.findViewById(R.id.rl_home_index).performClick();
        // Without a login, the home tab shows FragmentHomeLocal instead of the tracker list.
        shown(main, FragmentHomeLocal.class);
    }

    @Test
    public void eachRowOfTheUserTabOpensItsScreen() {
        // Set before logging in, so the OTA row is already visible when the tab's view is built.
        DruidApp.mInstance.setOTA(true);
        MainActivity main = Ui.login();
        View tab = userTab(main).getView();
        int[] rows = {R.id.rl_setting_local, R.id.rl_setting_bluetooth, R.id.rl_setting_ota, R.id.rl_setting_sets,
                R.id.rv_help, R.id.rv_setting_about};
        Class<?>[] screens = {LocalDataActivity.class, BleOnOffTipsActivity.class, OTAMainActivity.class,
                UserSettingsActivity.class, VedioHelpActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(View.VISIBLE, tab.findViewById(rows[i]).getVisibility());
            tab.findViewById(rows[i]).performClick();
            // Each Ui.next removes the started intent, so the next round sees only its own row's
            // start.
            assertEquals(screens[i].getName(), Ui.next(main).getComponent().getClassName());
        }
    }

    @Test
    public void anExpiredLoginTakesTheUserBackToTheLoginScreen() {
        MainActivity main = Ui.login();
        final PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) main.findViewById(R.id.listView);
        TestHost.waitFor(() -> StartTest.rows(list.getRefreshableView()) == 5);
        // Settling first leaves the pull-down below as the only thing that can start an activity.
        TestHost.settle();

        DruidApp.mInstance.setToken("expired");
        list.performPullDown();
        Intent login = appNext();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The start comes from the application context, and Android requires such a start to carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(main.isFinishing());
        assertEquals(main.getString(R.string.token_expired), TestHost.toast());
    }

    @Test
    public void anExpiredLoginOpensNoSecondLoginScreen() {
        MainActivity main = Ui.login();
        final PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) main.findViewById(R.id.listView);
        TestHost.waitFor(() -> StartTest.rows(list.getRefreshableView()) == 5);
        TestHost.settle();
        userTab(main);
        // Opens the user tab, then a LoginActivity as the tab would, with OTHER_INTENT set to
        // true.
        Ui.open(LoginActivity.class, new Intent(main, LoginActivity.class).putExtra(LoginActivity.OTHER_INTENT, true));

        DruidApp.mInstance.setToken("expired");
        list.performPullDown();
        // Waiting for the refresh to end and then settling gives any start time to happen before
        // the test asserts that none did.
        TestHost.waitFor(() -> !list.isRefreshing());
        TestHost.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    /** The next activity started from the application's context (a receiver's start). */
    private static Intent appNext() {
        // Polls the application's shadow, because this start is not recorded on MainActivity's
        // shadow.
        TestHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
