// Stand-in for the Google Maps utility library's ClusterItem: one item placed on the map by a
// ClusterManager; its title and snippet go on its marker.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {

    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
