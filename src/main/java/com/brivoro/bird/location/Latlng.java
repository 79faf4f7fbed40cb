/*
 * Plain holder for one coordinate pair; the getters just return the public fields.
 */
package com.brivoro.bird.location;

/**
 * A latitude/longitude pair. (200, 200) marks a position the device could not fix.
 */
public class Latlng {
    public double lat;
    public double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
