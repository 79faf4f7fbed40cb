/*
 * Checks the location map screen under every engine in Maps.ENGINES. It covers a single marker
 * opened from the home list's swipe menu, a marker opened from a fix's detail screen, and a
 * polyline built from fixes passed in the intent, also after the screen is rebuilt from saved
 * state. Expected points always come from LatLngTransformUtils.Latlng84_To_Gcj02 applied to a
 * fix's original coordinates. Maps.at then finds them among the drawn markers or line points.
 * shownAt and lineThrough wait until the map has drawn before asserting, because drawing happens
 * after the screen opens.
 */
package com.brivoro.bird.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.MapLocationActivity;
import com.brivoro.bird.ui.fragment.map.LocationBDMapFragment;
import com.brivoro.bird.ui.fragment.map.LocationGoogleMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MapLocationTest extends TestHost {

    /** One location on the map: the tracker's last fix from the list's "location" button, a single fix from its detail screen. */
    @Test
    public void lastFixFromTheListAndOneFixFromItsDetail() {
        MainActivity main = Maps.loggedInMain();
        // Tracker 1101's last fix is read once and reused for every engine.
        double[] last = Maps.lastFix(Maps.T1101);
        for (int engine : Maps.ENGINES) {
            // The engine is set before the screen opens, so each pass builds its map with that
            // engine.
            Maps.setEngine(engine);
            Maps.swipeMenu(main, 1101, R.string.location);
            Activity map = Maps.open(main);
            assertTrue(map instanceof MapLocationActivity);
            Maps.Screen screen = new Maps.Screen(map);
            // baidu() must be true exactly when the Baidu engine was chosen.
            assertEquals(engine == Maps.BAIDU, screen.baidu());
            double[] marker = shownAt(screen, last);
            // Tapping the located marker must open the popup showing the tracker's mark.
            screen.tap(marker);
            TestHost.waitFor(() -> Maps.popup() != null && Maps.popup().isShowing());
            assertEquals("1101", Maps.popupText(R.id.tv_mark));
            // The popup is dismissed so that the next engine's wait needs its own tap to show one
            // again.
            Maps.popup().dismiss();
        }

        // tracker screen, environment data, a fix with a position, its map button
        ListView list = Maps.homeList(main);
        // The row index of tracker 1101 is passed both as the child view index and as the item
        // position.
        int row = Maps.row(list, 1101);
        list.performItemClick(list.getChildAt(row), row, row);
        Activity tracker = Maps.open(main);
        tracker.findViewById(R.id.rl_tracker_gps).performClick();
        Activity env = Maps.open(tracker);
        final RecyclerView rows = env.findViewById(R.id.recycle_view);
        // More than one child is required before any row is tapped.
        TestHost.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 1);
        Activity detail = null;
        // Each pass taps row i and opens its detail screen; the loop ends at the first detail
        // whose map button is visible. If no row qualifies, getChildAt returns null and the test
        // fails.
        for (int i = 0; detail == null || detail.findViewById(R.id.img_right).getVisibility() != View.VISIBLE; i++) {
            rows.getChildAt(i).performClick();
            detail = Maps.open(env);
        }
        // The fix behind this detail screen is read from its "data" extra.
        GPSInfo fix = (GPSInfo) detail.getIntent().getSerializableExtra("data");
        for (int engine : Maps.ENGINES) {
            Maps.setEngine(engine);
            // The same detail screen's map button is used once per engine.
            detail.findViewById(R.id.img_right).performClick();
            Maps.Screen screen = new Maps.Screen(Maps.open(detail));
            assertEquals(engine == Maps.BAIDU, screen.baidu());
            // The raw org_* values are passed because shownAt applies the conversion itself.
            shownAt(screen, new double[]{fix.org_latitude, fix.org_longitude});
        }
    }

    /** A list of fixes: each once converted, also on the screen rebuilt after the app's process was killed. */
    @Test
    public void eachFixOnceConvertedAlsoOnTheRebuiltScreen() {
        // No login here: the map screen is started directly from an intent on the prepared phone.
        TestHost.phone();
        ArrayList<GPSInfo> fixes = new ArrayList<>();
        for (double[] at : new double[][]{{29.1, 116.3}, {36.9, 100.2}}) {
            GPSInfo fix = new GPSInfo();
            // With point_location 1, the fix falls into the case that MapRulesTest shows is
            // converted; latitude and org_latitude hold the same raw value.
            fix.point_location = 1;
            fix.latitude = fix.org_latitude = at[0];
            fix.longitude = fix.org_longitude = at[1];
            fixes.add(fix);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapLocationActivity.class)
                .putExtra(MapLocationActivity.GPS_ARRAY, fixes);
        for (int engine : Maps.ENGINES) {
            Maps.setEngine(engine);
            ActivityController<MapLocationActivity> shown = TestHost.controller(MapLocationActivity.class, intent);
            lineThrough(new Maps.Screen(shown.get()), fixes);
            Bundle saved = new Bundle();
            // The lifecycle is driven to destroy, with the saved Bundle capturing the instance
            // state.
            shown.pause().stop().saveInstanceState(saved).destroy();
            // Both fragments' static gpsInfos are cleared so that the rebuilt screen cannot reuse
            // the earlier instance's list and must restore it on its own.
            LocationBDMapFragment.gpsInfos = null;
            LocationGoogleMapFragment.gpsInfos = null;
            // The screen is rebuilt from the same intent plus the saved state and must draw the
            // same line.
            lineThrough(new Maps.Screen(TestHost.controller(MapLocationActivity.class, intent, saved).get()), fixes);
        }
    }

    /**
     * The first line must have one point per fix, and each fix must lie on it after conversion; a
     * fix at 29.1, 116.3 is looked for at Latlng84_To_Gcj02(29.1, 116.3), not at the raw pair.
     */
    private static void lineThrough(final Maps.Screen screen, List<GPSInfo> fixes) {
        TestHost.waitFor(() -> !screen.lines().isEmpty());
        List<double[]> line = screen.lines().get(0);
        assertEquals(fixes.size(), line.size());
        for (GPSInfo fix : fixes) {
            double[] at = LatLngTransformUtils.Latlng84_To_Gcj02(fix.org_latitude, fix.org_longitude);
            assertNotNull(Maps.at(line, at));
        }
    }

    /** The one marker, where the app converts the fix to. */
    private static double[] shownAt(final Maps.Screen screen, double[] fix) {
        TestHost.waitFor(() -> !screen.markers().isEmpty());
        // Exactly one marker is allowed, so a duplicate or a stray marker fails.
        assertEquals(1, screen.markers().size());
        double[] at = LatLngTransformUtils.Latlng84_To_Gcj02(fix[0], fix[1]);
        double[] marker = Maps.at(screen.markers(), at);
        // On failure, the message shows the first marker and the point where it was expected.
        assertNotNull(java.util.Arrays.toString(screen.markers().get(0)) + " is not at " + java.util.Arrays.toString(at), marker);
        return marker;
    }
}
