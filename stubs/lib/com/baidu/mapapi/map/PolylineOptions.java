// Stand-in for the Baidu map SDK's PolylineOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    List<LatLng> points = new ArrayList<>();
    int width = 5;
    int color = 0xFF000000;
    boolean dottedLine;
    List<BitmapDescriptor> textureList;
    List<Integer> textureIndex;

    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    /** One texture per segment, picked by textureIndex. */
    public PolylineOptions customTextureList(List<BitmapDescriptor> textures) {
        this.textureList = new ArrayList<>(textures);
        return this;
    }

    public PolylineOptions textureIndex(List<Integer> indexes) {
        this.textureIndex = new ArrayList<>(indexes);
        return this;
    }

    @Override
    Overlay createOverlay() {
        // The point count goes unchecked: under two points draws nothing, while the SDK rejects
        // such a polyline.
        return new Polyline(this);
    }
}
