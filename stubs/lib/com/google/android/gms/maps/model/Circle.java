// Stand-in for the Google Maps client's model.Circle: a circle (radius in metres) kept by a
// GoogleMap.
package com.google.android.gms.maps.model;

/**
 * Unlike the real Circle, this one has no remove() and no setters.
 */
public final class Circle {

    private final LatLng center;
    private final double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;

    public Circle(CircleOptions options) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.strokeWidth = options.getStrokeWidth();
        this.strokeColor = options.getStrokeColor();
        this.fillColor = options.getFillColor();
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }
}
