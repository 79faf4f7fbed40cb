// Stand-in for the Google Maps utility library's ClusterManager. It keeps the items given to it;
// on cluster() and whenever the camera goes idle it groups them by screen distance at the current
// zoom (items within 50 dp of a group's first item, on both axes, join it) and puts one marker per
// group on the map: a default marker with the item's title and snippet for a lone item, a
// numbered circle for a group. Marker and info-window clicks go to the matching listeners.
package com.google.maps.android.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.MarkerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * This is half the real default of 100 dp, and it is measured on the linear degree grid rather
     * than in Mercator space, so vertical spans differ from the real library away from the
     * equator.
     */
    private static final float CLUSTER_DISTANCE_DP = 50f;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterInfoWindowClickListener<T extends ClusterItem> {
        void onClusterInfoWindowClick(Cluster<T> cluster);
    }

    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }

    private final Context context;
    private final GoogleMap map;
    private final Set<T> items = new LinkedHashSet<>();
    private final MarkerManager.Collection markers = new MarkerManager.Collection();
    private final MarkerManager.Collection clusterMarkers = new MarkerManager.Collection();
    private final Map<Marker, T> markerItems = new HashMap<>();
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();
    private final Map<Integer, BitmapDescriptor> clusterIcons = new HashMap<>();
    private List<Cluster<T>> clusters = new ArrayList<>();
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;
    private OnClusterInfoWindowClickListener<T> clusterInfoWindowClickListener;
    private OnClusterItemInfoWindowClickListener<T> clusterItemInfoWindowClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
    }

    /** Adds an item; the map shows it after the next cluster() or camera idle. */
    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public void clearItems() {
        items.clear();
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
    }

    public void setOnClusterInfoWindowClickListener(OnClusterInfoWindowClickListener<T> listener) {
        clusterInfoWindowClickListener = listener;
    }

    public void setOnClusterItemInfoWindowClickListener(OnClusterItemInfoWindowClickListener<T> listener) {
        clusterItemInfoWindowClickListener = listener;
    }

    /** The items held, in the order they were added. */
    public Collection<T> getItems() {
        return Collections.unmodifiableCollection(new ArrayList<>(items));
    }

    /** The groups made by the last cluster(), lone items as groups of one. */
    public List<Cluster<T>> getClusters() {
        return Collections.unmodifiableList(clusters);
    }

    /** Regroups the items at the map's current zoom and redraws their markers. */
    public void cluster() {
        // Runs synchronously and replaces every marker at once; the real manager clusters on a
        // background thread and updates markers afterwards.
        markers.clear();
        clusterMarkers.clear();
        markerItems.clear();
        markerClusters.clear();
        clusters = group();
        for (Cluster<T> cluster : clusters) {
            // Any group of two or more items gets a cluster marker here; the real default renderer
            // draws groups smaller than four as separate item markers.
            if (cluster.getSize() == 1) {
                T item = cluster.getItems().iterator().next();
                Marker marker = map.addMarker(new MarkerOptions().position(item.getPosition())
                        .title(item.getTitle()).snippet(item.getSnippet()));
                markers.add(marker);
                markerItems.put(marker, item);
            } else {
                Marker marker = map.addMarker(new MarkerOptions().position(cluster.getPosition())
                        .icon(clusterIcon(cluster.getSize())).title(String.valueOf(cluster.getSize())));
                clusterMarkers.add(marker);
                markerClusters.put(marker, cluster);
            }
        }
    }

    private List<Cluster<T>> group() {
        float density = context.getResources().getDisplayMetrics().density;
        double ppd = 256d * Math.pow(2, map.getCameraPosition().zoom) / 360d * density;
        double max = CLUSTER_DISTANCE_DP * density;
        List<T> pending = new ArrayList<>();
        for (T item : items) {
            if (item.getPosition() != null) {
                pending.add(item);
            }
        }
        List<Cluster<T>> result = new ArrayList<>();
        boolean[] used = new boolean[pending.size()];
        for (int i = 0; i < pending.size(); i++) {
            if (used[i]) {
                continue;
            }
            used[i] = true;
            LatLng seed = pending.get(i).getPosition();
            List<T> members = new ArrayList<>();
            members.add(pending.get(i));
            for (int j = i + 1; j < pending.size(); j++) {
                if (used[j]) {
                    continue;
                }
                LatLng p = pending.get(j).getPosition();
                // The first unused seed, in the order items were added, takes every free item
                // inside its box. The real algorithm instead gives an item that falls in several
                // boxes to the nearest cluster.
                if (Math.abs(p.longitude - seed.longitude) * ppd <= max && Math.abs(p.latitude - seed.latitude) * ppd <= max) {
                    used[j] = true;
                    members.add(pending.get(j));
                }
            }
            result.add(new ItemGroup<T>(members));
        }
        return result;
    }

    private BitmapDescriptor clusterIcon(int size) {
        BitmapDescriptor icon = clusterIcons.get(size);
        if (icon == null) {
            float density = context.getResources().getDisplayMetrics().density;
            int d = (int) (40 * density);
            Bitmap bitmap = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xE01E88E5);
            canvas.drawCircle(d / 2f, d / 2f, d / 2f - 1, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(d / 2f, d / 2f, d / 2f - 2 * density, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(14 * density);
            paint.setFakeBoldText(true);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The exact count is drawn; the real renderer rounds larger counts down to buckets
            // shown as 10+, 20+, 50+ and so on.
            canvas.drawText(String.valueOf(size), d / 2f, d / 2f - (fm.ascent + fm.descent) / 2, paint);
            icon = BitmapDescriptorFactory.fromBitmap(bitmap);
            clusterIcons.put(size, icon);
        }
        return icon;
    }

    // ------------------------------------------------------------------ map listeners

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = markerClusters.get(marker);
        if (cluster != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        T item = markerItems.get(marker);
        if (item != null) {
            return clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
        }
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Cluster<T> cluster = markerClusters.get(marker);
        if (cluster != null) {
            if (clusterInfoWindowClickListener != null) {
                clusterInfoWindowClickListener.onClusterInfoWindowClick(cluster);
            }
            return;
        }
        T item = markerItems.get(marker);
        if (item != null && clusterItemInfoWindowClickListener != null) {
            clusterItemInfoWindowClickListener.onClusterItemInfoWindowClick(item);
        }
    }

    /** A group of items; its position is the mean of theirs. */
    private static final class ItemGroup<T extends ClusterItem> implements Cluster<T> {

        private final List<T> members;
        private final LatLng position;

        ItemGroup(List<T> members) {
            this.members = members;
            double lat = 0, lng = 0;
            for (T item : members) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            // The group sits at the mean of its items; the real distance algorithm places a
            // cluster at its seed item.
            position = new LatLng(lat / members.size(), lng / members.size());
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return Collections.unmodifiableList(members);
        }

        @Override
        public int getSize() {
            return members.size();
        }
    }
}
