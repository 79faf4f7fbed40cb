// Stand-in for the Google Maps client's model.Marker: a marker kept by a GoogleMap.
package com.google.android.gms.maps.model;

/**
 * Unlike the real Marker, this one has no setters and no info-window calls.
 */
public final class Marker {

    private final MarkerOptions options;
    private final Runnable onRemove;
    private boolean removed;

    /** onRemove tells the owning map to drop removed shapes. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.options = options;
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

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public float getRotation() {
        return options.getRotation();
    }

    public boolean isFlat() {
        return options.isFlat();
    }
}
