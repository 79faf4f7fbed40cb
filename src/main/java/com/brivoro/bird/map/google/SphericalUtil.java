/*
 * Area is built up edge by edge: computeArea walks the closed ring of points, and
 * polarTriangleExcess returns each edge's signed share in steradians.
 */
package com.brivoro.bird.map.google;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Geometry on the sphere of the earth's mean radius.
 */
public class SphericalUtil {
    /**
     * Mean earth radius in metres; areas scale with its square.
     */
    private static final double EARTH_RADIUS = 6371009;

    /**
     * Area in square metres of the closed polygon through the given points (the last joins the
     * first). Each edge and the north pole span a spherical triangle; the signed excesses of those
     * triangles add up to the polygon's excess, which times R² is its area. Fewer than three
     * points give 0.
     */
    public static double computeArea(List<LatLng> path) {
        int size = path.size();
        if (size < 3) {
            return 0;
        }
        double total = 0;
        // Starting from the last point makes the first pair (last, first), which closes the ring.
        LatLng prev = path.get(size - 1);
        for (LatLng point : path) {
            total += polarTriangleExcess(prev, point);
            prev = point;
        }
        // abs makes the result the same for either winding direction, since the direction only
        // flips the sign of the total.
        return Math.abs(total * EARTH_RADIUS * EARTH_RADIUS);
    }

    /**
     * Signed excess of the triangle north pole, a, b. With colatitudes p, q as the two sides at the
     * pole and the longitude step c as the angle between them:
     * tan(E/2) = tan(p/2)·tan(q/2)·sin c / (1 + tan(p/2)·tan(q/2)·cos c).
     */
    private static double polarTriangleExcess(LatLng a, LatLng b) {
        double p = Math.PI / 2 - Math.toRadians(a.latitude);
        double q = Math.PI / 2 - Math.toRadians(b.latitude);
        double c = Math.toRadians(b.longitude - a.longitude);
        // The shorter way round: the step between -180 and 180 degrees.
        c = Math.atan2(Math.sin(c), Math.cos(c));
        // For example, two equator points 90° apart have p = q = π/2, so t = 1 and E = 2·atan2(1,
        // 1) = π/2, which is one eighth of the sphere.
        double t = Math.tan(p / 2) * Math.tan(q / 2);
        return 2 * Math.atan2(t * Math.sin(c), 1 + t * Math.cos(c));
    }
}
