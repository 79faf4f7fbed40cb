// Stand-in for the Baidu cluster utility's ClusterItem: one item placed on the map by a
// ClusterManager, drawn with its own icon when it stands alone.
package com.baidu.mapapi.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

public interface ClusterItem {

    LatLng getPosition();

    /** Icon of the item's marker (null draws a plain dot). */
    BitmapDescriptor getBitmapDescriptor();
}
