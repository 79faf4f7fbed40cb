package com.brivoro.bird;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.http.CallServer;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import stubs.server.CloudServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the start runner share: one cloud stand-in per JVM (the app's hosts are fixed
 * when HttpServer loads, so bird.server is set once), a wait that runs the main looper while
 * answers arrive from the network threads, and (as the tests' base class) the end of every test:
 * nothing it started may run on into the next one.
 */
public class TestHost {
    private static CloudServer server;
    /** The screens the running test opened. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    protected TestHost() {
    }

    public static synchronized CloudServer server() {
        if (server == null) {
            server = CloudServer.start();
            System.setProperty("bird.server", server.baseUrl());
        }
        return server;
    }

    /**
     * The phone's side that Robolectric leaves open: the user has granted the app's permissions,
     * and the media player can play the app's beep.
     */
    public static void phone() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** No request waits in or runs on CallServer's queue, and no AsyncTask runs. */
    public static boolean requestsDone() throws ReflectiveOperationException {
        Field queueField = CallServer.class.getDeclaredField("requestQueue");
        queueField.setAccessible(true);
        Object queue = queueField.get(CallServer.getRequestInstance());
        Field workersField = queue.getClass().getDeclaredField("workers");
        workersField.setAccessible(true);
        ThreadPoolExecutor workers = (ThreadPoolExecutor) workersField.get(queue);
        return workers.getActiveCount() == 0 && workers.getQueue().isEmpty()
                && ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0;
    }

    /**
     * Runs the main looper until the condition holds, at most 15 s: one task at a time with the
     * clock moving 1 ms after each, so an animation that posts itself again cannot hold it.
     */
    public static void waitFor(Callable<Boolean> condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                for (int i = 0; i < 50; i++) {
                    if (!looper.isIdle()) looper.runOneTask();
                    ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1));
                }
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Builds the activity through its resumed, visible state; the test's end destroys it. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return controller(cls, intent).get();
    }

    /** Builds the activity the intent names, as {@link #open(Class, Intent)}. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c;
    }

    /** The activity as the system rebuilds it from its saved state. */
    public static <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent, Bundle saved) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup(saved);
        opened.add(c);
        return c;
    }

    /**
     * Runs the main looper until the app's requests have all been answered and handled and the
     * looper is idle (or has been busy for 3 s with animations), for 200 ms in a row.
     */
    public static void settle() {
        final ShadowLooper looper = shadowOf(Looper.getMainLooper());
        final long busyUntil = System.currentTimeMillis() + 3000;
        final long[] quietSince = {0};
        waitFor(() -> {
            long now = System.currentTimeMillis();
            boolean done = requestsDone() && (looper.isIdle() || now > busyUntil);
            quietSince[0] = !done ? 0 : quietSince[0] == 0 ? now : quietSince[0];
            return done && now - quietSince[0] >= 200;
        });
    }

    /** The latest toast's text: a plain toast's, or the one the app's own toast layout shows. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView own = t == null ? null : own(t);
        return own != null ? own.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Whether any toast, plain or in the app's own layout, showed this text. */
    public static boolean showedToast(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView own = own(t);
            if (own != null && text.contentEquals(own.getText())) return true;
        }
        return ShadowToast.showedToast(text);
    }

    /** The text of the app's own toast layout (its one text view), if the toast is drawn from it. */
    private static TextView own(Toast t) {
        return firstText(t.getView());
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    /**
     * After each test: its requests are answered, the screens it opened are destroyed (their
     * onDestroy stops the SPP service and closes the GATT link), the Bluetooth stand-ins' threads
     * have ended and what they posted has run, and the app's databases are closed.
     */
    @After
    public void end() throws Exception {
        try {
            settle();
        } finally {
            for (int i = opened.size() - 1; i >= 0; i--) {
                opened.remove(i).close();
            }
        }
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("BluetoothSPP-") || t.getName().startsWith("tracker-")) {
                t.join(10000);
                if (t.isAlive()) throw new AssertionError(t.getName() + " still runs after the test");
            }
        }
        settle();
        closeDatabases();
    }

    /**
     * Closes the databases that the app's DAOs leave open and finalizes the cursors that it never
     * closes, while nothing runs, so that no connection of this test lives on into the next; the
     * next test's app opens its own.
     */
    private static void closeDatabases() throws IllegalAccessException {
        if (SQLiteManager.sqliteManager != null) {
            for (Field dao : SQLiteManager.class.getDeclaredFields()) {
                if (Modifier.isStatic(dao.getModifiers())) continue;
                dao.setAccessible(true);
                Object d = dao.get(SQLiteManager.sqliteManager);
                for (Class<?> c = d.getClass(); c != Object.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (!SQLiteOpenHelper.class.isAssignableFrom(f.getType())) continue;
                        f.setAccessible(true);
                        ((SQLiteOpenHelper) f.get(d)).close();
                    }
                }
            }
        }
        SQLiteManager.sqliteManager = null;
        System.gc();
        System.runFinalization();
    }
}
