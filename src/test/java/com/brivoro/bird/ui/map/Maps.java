/*
 * Helpers shared by the map tests. loggedInMain brings up the main screen from the login screen,
 * and open moves from a screen to the one it started. row and swipeMenu reach a tracker's list
 * row. Screen reads markers, shapes and camera off either map engine as plain double arrays. Tests
 * call setEngine before each map screen opens. lastFix reads the server's records for expected
 * points, which at and count compare with what Screen reads.
 */
package com.brivoro.bird.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.swipelistview.PullToRefreshSwipeMenuListView;
import com.handmark.pulltorefresh.swipelistview.SwipeMenuListView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the map tests share: the way in from the app's start, the server's fixes, and the map as a user sees it. */
final class Maps {
    /** The map preference: 1 Baidu, 0 Google. */
    static final int BAIDU = 1, GOOGLE = 0;
    /**
     * Tests loop over this array, so each check runs on Baidu first, then on Google.
     */
    static final int[] ENGINES = {BAIDU, GOOGLE};
    /** Seed trackers: 1101 (now and then a fix without position), 1103. */
    static final String T1101 = "5f3a00000000000000000101", T1103 = "5f3a00000000000000000103";

    private Maps() {
    }

    /** Logs in as ranger on the login screen and opens the main screen it starts, its tracker list loaded. */
    static MainActivity loggedInMain() {
        TestHost.server();
        TestHost.phone();
        Activity login = TestHost.open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_account)).setText("ranger");
        ((EditText) login.findViewById(R.id.et_password)).setText("ranger2024");
        login.findViewById(R.id.btn_login).performClick();
        // The login click starts the main screen later, so this polls until an intent is recorded;
        // peek leaves it for open to consume.
        TestHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        final MainActivity main = (MainActivity) open(login);
        // More than five list entries means the tracker list has loaded before any test uses it.
        TestHost.waitFor(() -> homeList(main).getCount() > 5);
        return main;
    }

    /** Starts, visible, the activity the given one started last, its extras copied as a phone passes them. */
    static Activity open(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // start, and a second call for the same start fails the assertion.
        Intent sent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), sent);
        // Writing the intent to a parcel and reading it back gives the new screen deserialized
        // copies of the extras, not the caller's objects.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return TestHost.open(next);
    }

    static void setEngine(int engine) {
        DruidApp.mInstance.saveMapSetting(engine);
    }

    static SwipeMenuListView homeList(Activity main) {
        return (SwipeMenuListView) ((PullToRefreshSwipeMenuListView) main.findViewById(R.id.listView)).getRefreshableView();
    }

    /** The position of this tracker's row in the list. */
    static int row(ListView list, int mark) {
        // Rows are matched on DeviceInfo.mark; header rows and other items fail the instanceof
        // check and are skipped.
        for (int i = 0; i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            if (row instanceof DeviceInfo && ((DeviceInfo) row).mark == mark) return i;
        }
        throw new AssertionError("no row for " + mark);
    }

    /** Swipes this tracker's row in the home list open and taps the menu button with this text. */
    static void swipeMenu(Activity main, int mark, int button) {
        SwipeMenuListView list = homeList(main);
        // row counts header views in its position, so they are subtracted before openMenu.
        list.openMenu(row(list, mark) - list.getHeaderViewsCount());
        // Running the main looper's queued work lets the menu open and lay out before its button
        // is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        button(list, main.getString(button)).performClick();
    }

    private static View button(View view, String text) {
        // A match must be shown, be a TextView with exactly this text and carry a click listener,
        // so hidden views or plain labels with the same text are passed over.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        // Searches children depth-first and returns the first match in that order, or null if
        // there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The popup window shown last (the marker and fence dialogs are popups). */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String popupText(int id) {
        // Reads a text view inside the latest popup's content, so a popup must already be showing.
        return ((TextView) popup().getContentView().findViewById(id)).getText().toString();
    }

    /** The tracker's newest fix with a position on the server, as sent {lat, lng}. */
    static double[] lastFix(String deviceId) {
        double[] fix = null;
        // Each record with a position overwrites fix, so the last such record in store order is
        // returned; null if none has a position.
        for (JsonObject r : TestHost.server().store().records("gps", deviceId)) {
            if (r.get("latitude").getAsDouble() != 200) {
                fix = new double[]{r.get("latitude").getAsDouble(), r.get("longitude").getAsDouble()};
            }
        }
        return fix;
    }

    /** How many points the markers stand for. */
    static int count(List<double[]> markers) {
        int n = 0;
        // The third field is the size from Screen.markers; markers of size 2, 1 and 1 count 4.
        for (double[] m : markers) n += (int) m[2];
        return n;
    }

    /** The marker (or corner) standing at this point, or null. */
    static double[] at(List<double[]> points, double[] at) {
        for (double[] m : points) {
            // Both coordinates must lie within 1e-9 degrees; the first such point in the list is
            // returned.
            if (Math.abs(m[0] - at[0]) < 1e-9 && Math.abs(m[1] - at[1]) < 1e-9) return m;
        }
        return null;
    }

    /** The map of a screen, either engine: points as {lat, lng[, size or radius]}, the camera, taps. */
    static final class Screen {
        final View view;

        /** Waits for the map the screen adds. */
        Screen(final Activity activity) {
            // The map view appears only after the activity starts, so the constructor polls until
            // R.id.map exists.
            TestHost.waitFor(() -> activity.findViewById(R.id.map) != null);
            view = activity.findViewById(R.id.map);
        }

        boolean baidu() {
            // The engine is told apart by the view's class; bd and gm cast to one or the other, so
            // every reader checks this first.
            return view instanceof com.baidu.mapapi.map.MapView;
        }

        private com.baidu.mapapi.map.BaiduMap bd() {
            return ((com.baidu.mapapi.map.MapView) view).getMap();
        }

        private com.google.android.gms.maps.GoogleMap gm() {
            return ((com.google.android.gms.maps.MapView) view).getMap();
        }

        private static double[] p(com.baidu.mapapi.model.LatLng p) {
            return new double[]{p.latitude, p.longitude};
        }

        private static double[] p(com.google.android.gms.maps.model.LatLng p) {
            return new double[]{p.latitude, p.longitude};
        }

        /**
         * Adds a third field to a {lat, lng} pair: a cluster size for markers, a radius in metres
         * for circles.
         */
        private static double[] with(double[] p, double more) {
            return new double[]{p[0], p[1], more};
        }

        /** A numbered cluster marker stands for that many points, any other for one. */
        private static int size(String title) {
            // Only an all-digit title counts, so "2" gives 2, while null or a title with letters
            // gives 1.
            return title != null && title.matches("\\d+") ? Integer.parseInt(title) : 1;
        }

        List<double[]> markers() {
            List<double[]> out = new ArrayList<>();
            // A fresh list is built on every call, so it shows the map as it is now and can be
            // polled inside waitFor.
            if (baidu()) for (com.baidu.mapapi.map.Marker m : bd().getMarkers()) out.add(with(p(m.getPosition()), size(m.getTitle())));
            else for (com.google.android.gms.maps.model.Marker m : gm().getMarkers()) out.add(with(p(m.getPosition()), size(m.getTitle())));
            return out;
        }

        List<double[]> circles() {
            List<double[]> out = new ArrayList<>();
            if (baidu()) {
                // Baidu keeps circles, lines and polygons in one overlay list, so each reader
                // filters it by type; Google gives each kind its own list.
                for (com.baidu.mapapi.map.Overlay o : bd().getOverlays()) {
                    if (o instanceof com.baidu.mapapi.map.Circle) {
                        out.add(with(p(((com.baidu.mapapi.map.Circle) o).getCenter()), ((com.baidu.mapapi.map.Circle) o).getRadius()));
                    }
                }
            } else {
                for (com.google.android.gms.maps.model.Circle c : gm().getCircles()) out.add(with(p(c.getCenter()), c.getRadius()));
            }
            return out;
        }

        /** Each line's points. */
        List<List<double[]>> lines() {
            List<List<double[]>> out = new ArrayList<>();
            if (baidu()) {
                for (com.baidu.mapapi.map.Overlay o : bd().getOverlays()) {
                    if (o instanceof com.baidu.mapapi.map.Polyline) out.add(bd(((com.baidu.mapapi.map.Polyline) o).getPoints()));
                }
            } else {
                for (com.google.android.gms.maps.model.Polyline o : gm().getPolylines()) out.add(gm(o.getPoints()));
            }
            return out;
        }

        /** Each polygon's corners. */
        List<List<double[]>> polygons() {
            List<List<double[]>> out = new ArrayList<>();
            if (baidu()) {
                for (com.baidu.mapapi.map.Overlay o : bd().getOverlays()) {
                    if (o instanceof com.baidu.mapapi.map.Polygon) out.add(bd(((com.baidu.mapapi.map.Polygon) o).getPoints()));
                }
            } else {
                for (com.google.android.gms.maps.model.Polygon o : gm().getPolygons()) out.add(gm(o.getPoints()));
            }
            return out;
        }

        private static List<double[]> bd(List<com.baidu.mapapi.model.LatLng> points) {
            List<double[]> out = new ArrayList<>();
            for (com.baidu.mapapi.model.LatLng q : points) out.add(p(q));
            return out;
        }

        private static List<double[]> gm(List<com.google.android.gms.maps.model.LatLng> points) {
            List<double[]> out = new ArrayList<>();
            for (com.google.android.gms.maps.model.LatLng q : points) out.add(p(q));
            return out;
        }

        float zoom() {
            return baidu() ? bd().getMapStatus().zoom : gm().getCameraPosition().zoom;
        }

        double[] target() {
            // Returns {lat, lng} like the other readers, ready for assertArrayEquals against a
            // converted fix.
            return baidu() ? p(bd().getMapStatus().target) : p(gm().getCameraPosition().target);
        }

        /** The user zooms the map to this level around its centre. */
        void zoomTo(float zoom) {
            // On Google the camera keeps its current target, with tilt and bearing 0; on Baidu the
            // new status sets only the zoom.
            if (baidu()) {
                bd().animateMapStatus(com.baidu.mapapi.map.MapStatusUpdateFactory.newMapStatus(
                        new com.baidu.mapapi.map.MapStatus.Builder().zoom(zoom).build()));
            } else {
                gm().animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(
                        new com.google.android.gms.maps.model.CameraPosition(gm().getCameraPosition().target, zoom, 0, 0)));
            }
        }

        /** The user taps the map at this point. */
        void tap(double[] at) {
            // The point is turned into view pixels by the engine's own projection, so the touch
            // lands where that engine draws it.
            PointF p = baidu()
                    ? ((com.baidu.mapapi.map.MapView) view).toScreen(new com.baidu.mapapi.model.LatLng(at[0], at[1]))
                    : ((com.google.android.gms.maps.MapView) view).toScreen(new com.google.android.gms.maps.model.LatLng(at[0], at[1]));
            long t = SystemClock.uptimeMillis();
            // A down and an up at the same pixel, 50 ms apart and sharing one down time, make a
            // single tap rather than a drag.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        }
    }
}
