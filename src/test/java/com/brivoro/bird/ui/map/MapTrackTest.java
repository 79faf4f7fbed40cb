/*
 * Builds the expected track from the server's stored 1101 fixes. Each fix is converted, and those
 * without a position are dropped. Then each engine's track map must show the full line first.
 * After the complete button it must show only fixes within 30 days of the newest. Points are
 * compared by index, so the line must keep the stored order.
 */
package com.brivoro.bird.ui.map;

import android.app.Activity;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.MapGPSActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MapTrackTest extends TestHost {

    /** A tracker's track from the list's "track" button: the whole line, then the last 30 days, fixes without position left out. */
    @Test
    public void trackLineThenCompleteWithoutFixesLackingPosition() {
        MainActivity main = Maps.loggedInMain();
        List<double[]> line = new ArrayList<>(), last30 = new ArrayList<>();
        List<JsonObject> records = TestHost.server().store().records("gps", Maps.T1101);
        // The last stored record is taken as the newest, and the 30-day window is measured back
        // from it.
        long newest = Instant.parse(records.get(records.size() - 1).get("timestamp").getAsString()).toEpochMilli();
        for (JsonObject r : records) {
            double lat = r.get("latitude").getAsDouble(), lng = r.get("longitude").getAsDouble();
            if (lat == 200) continue;
            double[] shown = LatLngTransformUtils.Latlng84_To_Gcj02(lat, lng);
            line.add(shown);
            // 30 * 86400000L is 2,592,000,000 ms, more than an int holds, so the long literal
            // keeps the product from overflowing.
            if (Instant.parse(r.get("timestamp").getAsString()).toEpochMilli() > newest - 30 * 86400000L) last30.add(shown);
        }
        // Guards the seed: at least one fix lacks a position and at least one is older than 30
        // days, or the two filters would go untested.
        assertTrue(line.size() < records.size() && last30.size() < line.size());

        for (int engine : Maps.ENGINES) {
            Maps.setEngine(engine);
            Maps.swipeMenu(main, 1101, R.string.tracker_gps_gps);
            Activity map = Maps.open(main);
            assertTrue(map instanceof MapGPSActivity);
            final Maps.Screen screen = new Maps.Screen(map);
            assertEquals(engine == Maps.BAIDU, screen.baidu());
            TestHost.waitFor(() -> screen.lines().size() == 1 && screen.lines().get(0).size() == line.size());
            assertPoints(line, screen.lines().get(0));
            // Markers are counted with their cluster sizes, so every point of the line must be
            // represented, grouped or not.
            TestHost.waitFor(() -> Maps.count(screen.markers()) == line.size());

            map.findViewById(R.id.tv_map_complete).performClick();
            TestHost.waitFor(() -> screen.lines().size() == 1 && screen.lines().get(0).size() == last30.size());
            assertPoints(last30, screen.lines().get(0));
            TestHost.waitFor(() -> Maps.count(screen.markers()) == last30.size());
        }
    }

    private static void assertPoints(List<double[]> expected, List<double[]> shown) {
        // Compares only the first expected.size() points; the wait before each call has already
        // made the sizes equal.
        for (int i = 0; i < expected.size(); i++) assertArrayEquals(expected.get(i), shown.get(i), 1e-9);
    }
}
