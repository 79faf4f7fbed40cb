/*
 * Adapts a MarkerItem to the Baidu clustering library, which reads the position and icon through
 * ClusterItem. getMarker hands back the wrapped item, so code that gets a cluster item can reach
 * the record it stands for.
 */
package com.brivoro.bird.map.bd.marker;

import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

/**
 * Cluster item of the Baidu maps: places a MarkerItem at its position with its icon.
 */
public class BDMarker implements ClusterItem {
    private final MarkerItem marker;

    public BDMarker(MarkerItem marker) {
        this.marker = marker;
    }

    public MarkerItem getMarker() {
        return marker;
    }

    @Override
    public LatLng getPosition() {
        return marker.latLng;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // A new descriptor is built from the resource id on every call.
        return BitmapDescriptorFactory.fromResource(marker.icon);
    }
}
