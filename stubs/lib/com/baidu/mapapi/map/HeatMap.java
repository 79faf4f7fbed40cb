// Stand-in for the Baidu map SDK's HeatMap: the weighted points and gradient of a heat layer.
// The map draws it as soft dots coloured by how many points lie close together.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class HeatMap {

    private final List<LatLng> data;
    private final Gradient gradient;
    BaiduMap map;

    private HeatMap(List<LatLng> data, Gradient gradient) {
        this.data = data;
        this.gradient = gradient;
    }

    /** Takes this layer off the map it was added to. */
    public void removeHeatMap() {
        if (map != null) {
            map.removeHeatMap(this);
            map = null;
        }
    }

    public List<LatLng> getData() {
        return Collections.unmodifiableList(data);
    }

    public Gradient getGradient() {
        return gradient;
    }

    public static class Builder {
        private List<LatLng> data;
        private Gradient gradient;

        public Builder data(Collection<LatLng> data) {
            if (data == null || data.isEmpty()) {
                throw new IllegalArgumentException("heat map data must not be empty");
            }
            this.data = new ArrayList<>(data);
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public HeatMap build() {
            if (data == null) {
                throw new IllegalStateException("heat map data not set");
            }
            Gradient g = gradient != null ? gradient
                    : new Gradient(new int[]{0xFF66E100, 0xFFFF0000}, new float[]{0.2f, 1f});
            return new HeatMap(data, g);
        }
    }
}
