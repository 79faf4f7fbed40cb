package com.brivoro.bird;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Looper;

import com.brivoro.bird.http.CallServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import stubs.server.CloudServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the start runner share: one cloud stand-in per JVM (the app's hosts are fixed
 * when HttpServer loads, so bird.server is set once) and a wait that runs the main looper while
 * answers arrive from the network threads.
 */
public final class TestHost {
    private static CloudServer server;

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
}
