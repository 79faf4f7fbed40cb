/*
 * Walks the app the way a user would in the settings tests. Each step clicks a real view and
 * builds the activity that click started, from the very intent it sent, so extras and flags pass
 * through unchanged. start must come first in every test, because it resets the database manager,
 * brings up TestHost's server and phone, and logs in. The other helpers work from the MainActivity
 * or activity that start and next return.
 */
package com.brivoro.bird.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.ui.activity.LeadActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.handmark.pulltorefresh.swipelistview.PullToRefreshSwipeMenuListView;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The way a user goes through the app in the settings tests: start, log in, follow each screen opened. */
final class Flow {
    private Flow() {
    }

    /** Starts at the launcher, logs in as ranger on the login screen and lands on MainActivity. */
    static MainActivity start() {
        // Each test is a new process, but the database manager is a static that an earlier test's
        // app may have built on its own files: the app's start builds it for this app.
        SQLiteManager.sqliteManager = null;
        // After the static is cleared, init builds the manager on this test's application.
        SQLiteManager.init(RuntimeEnvironment.getApplication());
        // Both are called only so the server and phone exist before the launcher starts.
        TestHost.server();
        TestHost.phone();
        // The launcher screen is expected to move on to the login screen, which next builds.
        Activity login = next(TestHost.open(new Intent(RuntimeEnvironment.getApplication(), LeadActivity.class)));
        ((EditText) login.findViewById(R.id.et_account)).setText("ranger");
        ((EditText) login.findViewById(R.id.et_password)).setText("ranger2024");
        login.findViewById(R.id.btn_login).performClick();
        // The login reply starts MainActivity; next waits for it.
        return (MainActivity) next(login);
    }

    /** Builds the activity that {@code from} starts next, with the very intent it sent. */
    static Activity next(final Activity from) {
        // The next activity may start only after a network reply, hence the wait;
        // getNextStartedActivity then takes the intent off the queue, so the following call waits
        // for a new one.
        TestHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestHost.open(shadowOf(from).getNextStartedActivity());
    }

    /** Clicks a view and builds the activity the click opens. */
    static Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        return next(from);
    }

    /** The user tab of the main screen, then the row with this id. */
    static Activity userRow(MainActivity main, int rowId) {
        main.findViewById(R.id.rl_home_user).performClick();
        // The row exists only once the user tab's content is shown.
        TestHost.waitFor(() -> main.findViewById(rowId) != null);
        return open(main, rowId);
    }

    /** The home list's row for a tracker, clicked: Tracker1Activity. */
    static Activity trackerRow(MainActivity main, final String deviceId) {
        final ListView list = ((PullToRefreshSwipeMenuListView) main.findViewById(R.id.listView)).getRefreshableView();
        // A one-element array, so the lambda can hand back the row's position.
        final int[] position = {-1};
        // The list fills from the server in the background, so each poll scans every item; items
        // that are not DeviceInfo are skipped.
        TestHost.waitFor(() -> {
            for (int i = 0; i < list.getCount(); i++) {
                Object item = list.getItemAtPosition(i);
                if (item instanceof DeviceInfo && deviceId.equals(((DeviceInfo) item).deviceId)) {
                    position[0] = i;
                    return true;
                }
            }
            return false;
        });
        list.performItemClick(null, position[0], position[0]);
        return next(main);
    }
}
