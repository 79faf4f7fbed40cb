// Stand-in for the Google Maps utility library's MarkerManager: named groups of markers on one map.
package com.google.maps.android;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Real managers take a map and create their groups; these groups stand alone.
 */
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
