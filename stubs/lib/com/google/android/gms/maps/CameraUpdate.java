// Stand-in for the Google Maps client's CameraUpdate: a camera change for a GoogleMap, either a
// whole CameraPosition, a new target, or bounds to fit into the map view with padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final CameraPosition position;
    private final LatLng target;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLng target, LatLngBounds bounds, int padding) {
        this.position = position;
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera that results from applying this update to current on view. */
    CameraPosition applyTo(CameraPosition current, MapView view) {
        if (position != null) {
            LatLng t = position.target != null ? position.target : current.target;
            return new CameraPosition(t, GoogleMap.clampZoom(position.zoom), position.tilt, position.bearing);
        }
        if (target != null) {
            return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
        }
        int w = view.getWidth();
        int h = view.getHeight();
        if (w == 0 || h == 0) {
            throw new IllegalStateException("Map size can't be 0: the map view has not been laid out yet");
        }
        float zoom = view.zoomToFit(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude, w - 2 * padding, h - 2 * padding);
        // Keeps the current tilt and bearing; in the Maps SDK a bounds update sets both to 0.
        return new CameraPosition(bounds.getCenter(), GoogleMap.clampZoom(zoom), current.tilt, current.bearing);
    }
}
