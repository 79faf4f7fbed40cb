// Stand-in for the Baidu cluster utility's MarkerManager: named groups of markers on one map.
package com.baidu.mapapi.clusterutil;

import com.baidu.mapapi.map.Marker;

import java.util.ArrayList;
import java.util.List;

public class MarkerManager {

    /** A group of markers; clear() takes them all off the map. */
    public static class Collection {

        private final List<Marker> markers = new ArrayList<>();

        public void add(Marker marker) {
            markers.add(marker);
        }

        public void clear() {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }

        public boolean contains(Marker marker) {
            return markers.contains(marker);
        }

        public List<Marker> getMarkers() {
            return new ArrayList<>(markers);
        }
    }
}
