/*
 * Checks the fence map from two entry points, once per engine each. The home fence button shows
 * every fence and adds trackers on request. A tracker's page shows only that tracker's fences and
 * its last fix. Shapes are read off the map through Maps.Screen and compared with the seed fences
 * after the app's coordinate conversion. The drawer part picks fences by name and reads the area
 * from the popup each one opens.
 */
package com.brivoro.bird.ui.map;

import android.app.Activity;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.MapFenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapFenceTest extends TestHost {

    /** Seed fences of 1101: Poyang north, round (29.125, 116.29) 3000 m; Poyang reserve, 29.05..29.16 x 116.23..116.34. */
    private static final double[] NORTH = {29.125, 116.29}, RESERVE_NW = {29.16, 116.23}, RESERVE_SE = {29.05, 116.34};

    /**
     * Fences from the home tab (all, from the server, trackers on demand) and from a tracker's page (its own, its last
     * fix): circles and polygons where the trackers are drawn, the drawer list, the area of each fence.
     */
    @Test
    public void fencesWithTrackersDrawerAndArea() {
        MainActivity main = Maps.loggedInMain();
        double[] fix = Maps.lastFix(Maps.T1101);
        for (int engine : Maps.ENGINES) {
            Maps.setEngine(engine);
            main.findViewById(R.id.rl_home_fence).performClick();
            Activity map = Maps.open(main);
            final Maps.Screen screen = new Maps.Screen(map);
            assertEquals(engine == Maps.BAIDU, screen.baidu());
            TestHost.waitFor(() -> screen.circles().size() == 2 && screen.polygons().size() == 2);
            // Four fences, two circles and two polygons, give the header count "4", and the drawer
            // below lists four rows.
            assertEquals("4", ((TextView) map.findViewById(R.id.tv_header_count)).getText().toString());
            // Only the first two fields, the centre, are compared; the radius served to pick the
            // circle.
            assertArrayEquals(gcj(NORTH), Arrays.copyOf(circle(screen, 3000), 2), 1e-9);
            assertTrue(hasCorner(screen.polygons(), gcj(RESERVE_NW)) && hasCorner(screen.polygons(), gcj(RESERVE_SE)));

            // "marker" puts the trackers on, converted as the fences are
            map.findViewById(R.id.tv_right).performClick();
            TestHost.waitFor(() -> screen.markers().size() > 0);
            screen.zoomTo(10);
            // Zooming to 10 keeps 1101's marker out of a cluster, so it can be found at its own
            // point.
            TestHost.waitFor(() -> Maps.at(screen.markers(), gcj(fix)) != null);

            // the drawer lists the fences; picking one shows its area
            ((SlidingDrawer) map.findViewById(R.id.drawer_view)).open();
            ListView fences = map.findViewById(R.id.list_view);
            assertEquals(4, fences.getAdapter().getCount());
            // A 3000 m circle is π·3000² ≈ 2.83e7 m², which must match within 1 m².
            assertEquals(Math.PI * 3000 * 3000, area(map, fences, "Poyang north"), 1);
            double r = 6371009, nw = Math.toRadians(RESERVE_NW[0]), se = Math.toRadians(RESERVE_SE[0]);
            // On a sphere, the band between two parallels and two meridians covers r²·Δλ·(sin φ1 −
            // sin φ2). With Δλ = 0.11° and latitudes 29.16° and 29.05°, that comes to about 1.31e8
            // m².
            double rectangle = r * r * Math.toRadians(RESERVE_SE[1] - RESERVE_NW[1]) * (Math.sin(nw) - Math.sin(se));
            // The tolerance of one part in a thousand, about 1.3e5 m² here, leaves room between
            // this band formula and the area the app shows.
            assertEquals(rectangle, area(map, fences, "Poyang reserve"), rectangle * 1e-3);
        }

        // the tracker's page hands its own fences; the map fetches its last fix
        ListView list = Maps.homeList(main);
        int row = Maps.row(list, 1101);
        list.performItemClick(list.getChildAt(row), row, row);
        final Activity tracker = Maps.open(main);
        for (int engine : Maps.ENGINES) {
            Maps.setEngine(engine);
            // The lambda clicks again on each poll until an activity start is recorded; peek
            // leaves that intent for Maps.open to take.
            TestHost.waitFor(() -> {
                tracker.findViewById(R.id.rl_tracker_group).performClick();
                return shadowOf(tracker).peekNextStartedActivity() != null;
            });
            Activity map = Maps.open(tracker);
            assertTrue(map instanceof MapFenceActivity);
            final Maps.Screen screen = new Maps.Screen(map);
            TestHost.waitFor(() -> screen.circles().size() == 1 && screen.polygons().size() == 1 && !screen.markers().isEmpty());
            // Only 1101's own fences come across, one circle and one polygon, counted as "2".
            assertEquals("2", ((TextView) map.findViewById(R.id.tv_header_count)).getText().toString());
            // the fence and the last fix stand where the home tab draws them
            assertArrayEquals(gcj(NORTH), Arrays.copyOf(circle(screen, 3000), 2), 1e-9);
            assertNotNull(Maps.at(screen.markers(), gcj(fix)));
        }
    }

    private static double[] gcj(double[] p) {
        return LatLngTransformUtils.Latlng84_To_Gcj02(p[0], p[1]);
    }

    /**
     * Matches the radius exactly and throws rather than returning null, so a missing fence fails
     * with its radius named.
     */
    private static double[] circle(Maps.Screen screen, double radius) {
        for (double[] c : screen.circles()) if (c[2] == radius) return c;
        throw new AssertionError("no circle of " + radius + " m");
    }

    /**
     * True if any polygon has a corner within 1e-9 degrees of the point.
     */
    private static boolean hasCorner(List<List<double[]>> polygons, double[] corner) {
        for (List<double[]> p : polygons) if (Maps.at(p, corner) != null) return true;
        return false;
    }

    /** Picks the fence in the drawer and reads the area its dialog shows, in square metres. */
    private static double area(Activity map, ListView fences, String name) {
        for (int i = 0; i < fences.getAdapter().getCount(); i++) {
            if (name.equals(((com.brivoro.bird.entity.FenceDetailsInfo) fences.getAdapter().getItem(i)).area_name)) {
                fences.performItemClick(fences.getChildAt(i), i, i);
                assertTrue(Maps.popup().isShowing());
                String shown = Maps.popupText(R.id.tv_area);
                Maps.popup().dismiss();
                // The shown text is the number followed by the unit string; removing the unit
                // leaves what parseDouble reads.
                return Double.parseDouble(shown.replace(map.getString(R.string.unit_area), ""));
            }
        }
        throw new AssertionError("no fence " + name);
    }
}
