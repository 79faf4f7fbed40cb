/*
 * Adapts a GoogleMarkerItem to the Google Maps clustering utility, which reads the position
 * through ClusterItem. getMarker hands back the wrapped item and, through it, its record.
 */
package com.brivoro.bird.map.google;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Cluster item of the Google maps: places a GoogleMarkerItem at its position. The marker carries
 * no title or snippet; clicks are handled through the item's record.
 */
public class GoogleMarker implements ClusterItem {
    private final GoogleMarkerItem marker;

    public GoogleMarker(GoogleMarkerItem marker) {
        this.marker = marker;
    }

    public GoogleMarkerItem getMarker() {
        return marker;
    }

    @Override
    public LatLng getPosition() {
        return marker.latLng;
    }

    @Override
    public String getTitle() {
        // Null gives the marker no title text.
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }
}
