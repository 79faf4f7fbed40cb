// Stand-in for the Baidu map SDK's MapStatus: the camera of a map (target, zoom, overlook,
// rotate). A status built without a target or zoom keeps the map's current one when applied.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    /** Centre of the view; null in a built status means "keep the current centre". */
    public final LatLng target;
    /** Zoom level; NaN in a built status means "keep the current zoom". */
    public final float zoom;
    public final float overlook;
    public final float rotate;

    MapStatus(LatLng target, float zoom, float overlook, float rotate) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
        this.rotate = rotate;
    }

    /** This status laid over the current one: unset fields come from current. */
    MapStatus over(MapStatus current) {
        return new MapStatus(target != null ? target : current.target,
                Float.isNaN(zoom) ? current.zoom : BaiduMap.clampZoom(zoom),
                Float.isNaN(overlook) ? current.overlook : overlook,
                Float.isNaN(rotate) ? current.rotate : rotate);
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom + ", overlook: " + overlook + ", rotate: " + rotate;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;
        private float overlook = Float.NaN;
        private float rotate = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        /**
         * This builder has no rotate setter, unlike the SDK's, so rotate stays NaN and a built
         * status always keeps the map's current rotation.
         */
        public MapStatus build() {
            return new MapStatus(target, zoom, overlook, rotate);
        }
    }
}
