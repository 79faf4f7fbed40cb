/*
 * Checks the single-location map from two entry points, each once per engine. The first is the
 * location button in the swipe menu on 1101's list row, which shows its last fix and opens a popup
 * on tap. The second is the map button on one fix's detail screen, reached through the tracker
 * page and its environment data list. Both must show exactly one marker, at the fix as
 * LatLngTransformUtils converts it.
 */
package com.brivoro.bird.ui.map;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.MapLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MapLocationTest extends TestHost {

    /** One location on the map: the tracker's last fix from the list's "location" button, a single fix from its detail screen. */
    @Test
    public void lastFixFromTheListAndOneFixFromItsDetail() {
        MainActivity main = Maps.loggedInMain();
        double[] last = Maps.lastFix(Maps.T1101);
        for (int engine : Maps.ENGINES) {
            Maps.setEngine(engine);
            Maps.swipeMenu(main, 1101, R.string.location);
            Activity map = Maps.open(main);
            assertTrue(map instanceof MapLocationActivity);
            Maps.Screen screen = new Maps.Screen(map);
            assertEquals(engine == Maps.BAIDU, screen.baidu());
            double[] marker = shownAt(screen, last);
            screen.tap(marker);
            TestHost.waitFor(() -> Maps.popup() != null && Maps.popup().isShowing());
            assertEquals("1101", Maps.popupText(R.id.tv_mark));
            Maps.popup().dismiss();
        }

        // tracker screen, environment data, a fix with a position, its map button
        ListView list = Maps.homeList(main);
        int row = Maps.row(list, 1101);
        list.performItemClick(list.getChildAt(row), row, row);
        Activity tracker = Maps.open(main);
        tracker.findViewById(R.id.rl_tracker_gps).performClick();
        Activity env = Maps.open(tracker);
        final RecyclerView rows = env.findViewById(R.id.recycle_view);
        // More than one child means rows beyond the first have loaded, so the loop below has fixes
        // to try.
        TestHost.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 1);
        Activity detail = null;
        // Opens each row's detail in turn until one shows the map button; the first pass always
        // runs because detail starts null. Each row tried leaves its own detail screen open.
        for (int i = 0; detail == null || detail.findViewById(R.id.img_right).getVisibility() != View.VISIBLE; i++) {
            rows.getChildAt(i).performClick();
            detail = Maps.open(env);
        }
        // The extra was read back from the parcel made in Maps.open, so this GPSInfo is a
        // deserialized copy.
        GPSInfo fix = (GPSInfo) detail.getIntent().getSerializableExtra("data");
        for (int engine : Maps.ENGINES) {
            Maps.setEngine(engine);
            detail.findViewById(R.id.img_right).performClick();
            Maps.Screen screen = new Maps.Screen(Maps.open(detail));
            assertEquals(engine == Maps.BAIDU, screen.baidu());
            // org_* holds the fix as sent, so the marker must stand at that value converted once.
            shownAt(screen, new double[]{fix.org_latitude, fix.org_longitude});
        }
    }

    /** The one marker, where the app converts the fix to. */
    private static double[] shownAt(final Maps.Screen screen, double[] fix) {
        TestHost.waitFor(() -> !screen.markers().isEmpty());
        // Exactly one marker: a cluster or any second point fails here.
        assertEquals(1, screen.markers().size());
        double[] at = LatLngTransformUtils.Latlng84_To_Gcj02(fix[0], fix[1]);
        double[] marker = Maps.at(screen.markers(), at);
        // On failure the message shows the marker's own fields next to the expected point.
        assertNotNull(java.util.Arrays.toString(screen.markers().get(0)) + " is not at " + java.util.Arrays.toString(at), marker);
        return marker;
    }
}
