/*
 * Robolectric tests of the search screen that MainActivity opens. Each test logs in through
 * Ui.login, taps the home search bar and follows the SearchViewActivity that the tap starts. Typed
 * text fills a ListView of DeviceInfo rows later, not at once, so every check polls with
 * TestHost.waitFor. Tapping a row or pressing the search key then starts Tracker1Activity with
 * that tracker's extras.
 */
package com.brivoro.bird.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.SearchViewActivity;
import com.brivoro.bird.ui.activity.Tracker1Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching trackers by mark from the home tab's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends TestHost {

    @Before
    public void setUp() {
        // Runs before every test, so the server and phone side are prepared before any screen is
        // built.
        Ui.phone();
    }


    /**
     * Ui.follow fails the test unless the search-bar click starts exactly a SearchViewActivity.
     */
    private static SearchViewActivity openSearch() {
        MainActivity main = Ui.login();
        main.findViewById(R.id.rl_search).performClick();
        return Ui.follow(main, SearchViewActivity.class);
    }

    @Test
    public void typingListsMatchesAndARowOpensTheTracker() {
        final SearchViewActivity search = openSearch();
        final ListView list = (ListView) search.findViewById(R.id.listview);
        ((EditText) search.findViewById(R.id.et_search)).setText("1103");
        // Both conditions are polled because the list fills after typing. "1103" must narrow it to
        // a single row.
        TestHost.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getCount() == 1);
        DeviceInfo found = (DeviceInfo) list.getItemAtPosition(0);
        assertEquals(1103, found.mark);

        // The row click must start the tracker screen and finish the search screen in the same
        // step.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent tracker = Ui.next(search);
        assertEquals(Tracker1Activity.class.getName(), tracker.getComponent().getClassName());
        assertEquals(found.deviceId, tracker.getStringExtra("device_id"));
        assertEquals(1103, tracker.getIntExtra("mark", 0));
        assertTrue(search.isFinishing());
    }

    @Test
    public void theSearchKeyOpensTheExactMarkOrSaysNoneWasFound() {
        final SearchViewActivity search = openSearch();
        final ListView list = (ListView) search.findViewById(R.id.listview);
        EditText field = (EditText) search.findViewById(R.id.et_search);
        field.setText("110");
        // "110" matches five trackers here, so the list shows five rows but no mark is matched
        // exactly.
        TestHost.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getCount() == 5);

        // With no exact mark, the search key only shows the search_no toast and starts nothing.
        search.findViewById(R.id.tv_search).performClick();
        TestHost.settle();
        assertEquals(search.getString(R.string.search_no), TestHost.toast());
        assertNull(shadowOf(search).getNextStartedActivity());

        field.setText("9999");
        // A text with no match hides the list instead of showing it empty.
        TestHost.waitFor(() -> list.getVisibility() == View.GONE);

        field.setText("1102");
        // No wait follows the typing, because Ui.next polls until the start arrives. "1102" is an
        // exact mark.
        search.findViewById(R.id.tv_search).performClick();
        Intent tracker = Ui.next(search);
        assertEquals(Tracker1Activity.class.getName(), tracker.getComponent().getClassName());
        assertEquals(1102, tracker.getIntExtra("mark", 0));
    }
}
