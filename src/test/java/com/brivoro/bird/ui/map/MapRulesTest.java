package com.brivoro.bird.ui.map;

import com.brivoro.bird.TestHost;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.location.LatLngTransformUtils;
import com.brivoro.bird.map.google.SphericalUtil;
import com.brivoro.bird.utils.JSONUtils;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MapRulesTest extends TestHost {

    /** Fixes in China move to the offset grid the maps use (Beijing by about 150 m north, 530 m east); others stay. */
    @Test
    public void conversionOffsetsChinaOnly() {
        assertArrayEquals(new double[]{39.908741, 116.397131}, LatLngTransformUtils.Latlng84_To_Gcj02(39.90734, 116.39089), 1e-6);
        assertArrayEquals(new double[]{48.8566, 2.3522}, LatLngTransformUtils.Latlng84_To_Gcj02(48.8566, 2.3522), 0);
        assertArrayEquals(new double[]{200, 200}, LatLngTransformUtils.Latlng84_To_Gcj02(200, 200), 0);
    }

    /** A fix is converted unless its point_location is 0 or 3; the fix as sent stays in org_*; "no position" stays 200, as does a tracker's null loc. */
    @Test
    public void fixIsConvertedByItsPointLocation() throws Exception {
        double[] moved = LatLngTransformUtils.Latlng84_To_Gcj02(29.1, 116.3);
        for (int pointLocation : new int[]{0, 1, 2, 3}) {
            GPSInfo fix = JSONUtils.getGpsInfo(new JSONObject("{\"point_location\":" + pointLocation
                    + ",\"loc\":{\"coordinates\":[116.3,29.1]}}"));
            boolean keep = pointLocation == 0 || pointLocation == 3;
            assertArrayEquals(keep ? new double[]{29.1, 116.3} : moved, new double[]{fix.latitude, fix.longitude}, 0);
            assertArrayEquals(new double[]{29.1, 116.3}, new double[]{fix.org_latitude, fix.org_longitude}, 0);
        }
        GPSInfo none = JSONUtils.getGpsInfo(new JSONObject("{\"point_location\":1,\"loc\":{\"coordinates\":[200,200]}}"));
        assertArrayEquals(new double[]{200, 200}, new double[]{none.latitude, none.longitude}, 0);
        DeviceInfo unfixed = JSONUtils.getDeviceInfo(new JSONObject("{\"loc\":null}"));
        assertArrayEquals(new double[]{200, 200}, new double[]{unfixed.latitude, unfixed.longitude}, 0);
    }

    /** Area on the sphere: an eighth of the earth for the pole-and-equator triangle, either way round, across 180 degrees too. */
    @Test
    public void areaOfPolygonsOnTheSphere() {
        double r = 6371009;
        List<LatLng> octant = Arrays.asList(new LatLng(0, 0), new LatLng(0, 90), new LatLng(90, 0));
        assertEquals(Math.PI * r * r / 2, SphericalUtil.computeArea(octant), 1);
        Collections.reverse(octant);
        assertEquals(Math.PI * r * r / 2, SphericalUtil.computeArea(octant), 1);
        double square = SphericalUtil.computeArea(Arrays.asList(new LatLng(0, -1), new LatLng(0, 1), new LatLng(2, 1), new LatLng(2, -1)));
        assertEquals(square, SphericalUtil.computeArea(Arrays.asList(new LatLng(0, 179), new LatLng(0, -179),
                new LatLng(2, -179), new LatLng(2, 179))), 1e-3);
        assertEquals(0, SphericalUtil.computeArea(Arrays.asList(new LatLng(0, 0), new LatLng(1, 1))), 0);
    }
}
