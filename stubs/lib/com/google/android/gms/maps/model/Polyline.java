// Stand-in for the Google Maps client's model.Polyline: a line kept by a GoogleMap.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points;
    private final int color;
    private final float width;
    private final boolean geodesic;
    private final Runnable onRemove;
    private boolean removed;

    /** onRemove tells the owning map to drop removed shapes. */
    public Polyline(PolylineOptions options, Runnable onRemove) {
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.width = options.getWidth();
        // The flag is only kept. The view draws straight screen segments either way, where the
        // real map curves geodesic lines.
        this.geodesic = options.isGeodesic();
        this.onRemove = onRemove;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isGeodesic() {
        return geodesic;
    }
}
