/*
 * Runs the all-trackers map once per engine and reads it through Maps.Screen, so Baidu and Google
 * take the same path and meet the same checks. Each pass sets the engine preference before the
 * home map button is tapped, so the stored value decides which map view the screen adds. The
 * checks run in a fixed order. First come four located trackers. Next, zoom 4 groups two of them,
 * and a tap on that group splits them again. Then a marker tap opens 1101's popup, and last the
 * search box opens 1103.
 */
package com.brivoro.bird.ui.map;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.MapDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MapDeviceTest extends TestHost {

    /** All trackers on a map: located ones as markers, grouped when zoomed out, a tap or the search box opens one. */
    @Test
    public void trackersOnTheMapWithClustersTapAndSearch() {
        MainActivity main = Maps.loggedInMain();
        for (int engine : Maps.ENGINES) {
            Maps.setEngine(engine);
            main.findViewById(R.id.img_map).performClick();
            Activity map = Maps.open(main);
            assertTrue(map instanceof MapDeviceActivity);
            final Maps.Screen screen = new Maps.Screen(map);
            assertEquals(engine == Maps.BAIDU, screen.baidu());
            // Maps.count adds up cluster sizes, so this holds whether the four trackers are drawn
            // one by one or grouped.
            TestHost.waitFor(() -> Maps.count(screen.markers()) == 4);

            // 1105 has no fix and stays off; zoomed out, 1101 and 1102 (3.3 degrees apart) share one numbered marker
            screen.zoomTo(4);
            TestHost.waitFor(() -> screen.markers().size() == 3);
            double[] cluster = null;
            // The cluster is the marker whose third field is 2; at zoom 4 the three markers count
            // as 2, 1 and 1.
            for (double[] m : screen.markers()) if (m[2] == 2) cluster = m;
            screen.tap(cluster);
            TestHost.waitFor(() -> screen.markers().size() == 4);
            // Tapping the cluster must zoom in past 5, where the two trackers stand apart again as
            // four markers.
            assertTrue(screen.zoom() > 5);

            // 1101 stands at its last fix as the app converts it; a tap there opens its record
            double[] fix = Maps.lastFix(Maps.T1101);
            // Positions match only within 1e-9 degrees, so the expected point must be converted
            // exactly as the app converts it.
            double[] marker = Maps.at(screen.markers(), LatLngTransformUtils.Latlng84_To_Gcj02(fix[0], fix[1]));
            assertNotNull(marker);
            screen.tap(marker);
            TestHost.waitFor(() -> Maps.popup() != null && Maps.popup().isShowing());
            assertEquals("1101", Maps.popupText(R.id.tv_mark));
            Maps.popup().dismiss();

            // the search box lists the trackers whose mark holds the text; picking one centres it and shows its record
            ((EditText) map.findViewById(R.id.et_search)).setText("1103");
            final ListView found = map.findViewById(R.id.listview);
            // The wait covers the list filtering after the text changes; exactly one row means
            // only 1103's mark holds "1103".
            TestHost.waitFor(() -> found.getVisibility() == View.VISIBLE && found.getAdapter().getCount() == 1);
            found.performItemClick(found.getChildAt(0), 0, 0);
            TestHost.waitFor(() -> Maps.popup() != null && Maps.popup().isShowing());
            assertEquals("1103", Maps.popupText(R.id.tv_mark));
            fix = Maps.lastFix(Maps.T1103);
            // The camera must end centred on 1103's converted last fix.
            assertArrayEquals(LatLngTransformUtils.Latlng84_To_Gcj02(fix[0], fix[1]), screen.target(), 1e-9);
        }
    }
}
