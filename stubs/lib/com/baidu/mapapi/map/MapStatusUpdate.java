// Stand-in for the Baidu map SDK's MapStatusUpdate: a camera change to apply to a map, either a
// (partial) MapStatus or bounds to fit into the view or into a given size.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
        this.bounds = null;
        this.width = 0;
        this.height = 0;
    }

    MapStatusUpdate(LatLngBounds bounds, int width, int height) {
        this.status = null;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    /** The status that results from applying this update to current on the given view. */
    MapStatus applyTo(MapStatus current, MapView view) {
        if (status != null) {
            return status.over(current);
        }
        if (bounds == null || bounds.northeast == null) {
            return current;
        }
        LatLng center = bounds.getCenter();
        int w = width > 0 ? width : view.getWidth();
        int h = height > 0 ? height : view.getHeight();
        float zoom = current.zoom;
        if (w > 0 && h > 0) {
            zoom = MapView.zoomToFit(bounds.northeast.latitude - bounds.southwest.latitude,
                    bounds.northeast.longitude - bounds.southwest.longitude, w, h, view.density());
        }
        return new MapStatus(center, BaiduMap.clampZoom(zoom), current.overlook, current.rotate);
    }
}
