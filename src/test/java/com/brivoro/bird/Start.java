/*
 * Drives the app screen by screen: each pass builds the activity the previous one started, lets it
 * settle, reports it, optionally fills the login form and then takes the next started activity.
 * The loop ends after eight screens, when nothing new was started, or when the app starts an
 * intent without a component.
 */
package com.brivoro.bird;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here: the cloud stand-in first, then the real DruidApp
 * from the manifest and the manifest's launcher activity. It runs the main looper through the
 * app's delays, follows each activity the app starts, prints each screen's visible texts and writes
 * a PNG of it under target/screens/. With -Dbird.login=user:password it logs in on the login screen.
 * Run by name (README), not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Asking for the server first sets bird.server before any app class reads it, since
        // TestHost notes that the hosts are fixed once HttpServer loads.
        System.out.println("[start] cloud stand-in at " + TestHost.server().baseUrl());
        TestHost.phone();
        // The query is limited to the app's own package; the first match is used, and with no
        // launcher activity the run stops on an IndexOutOfBoundsException.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        Intent next = new Intent(launcher).setClassName(RuntimeEnvironment.getApplication(),
                found.get(0).activityInfo.name);
        // Read once; it is cleared after the first login so a later return to the login screen is
        // only reported.
        String login = System.getProperty("bird.login");
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of eight bounds a chain of screens that keep starting one another.
        for (int screen = 1; next != null && screen <= 8; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible before it is
            // reported.
            final Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            settle(activity);
            report(screen, activity, dir);
            if (login != null && activity.getClass().getSimpleName().equals("LoginActivity")) {
                // The limit of 2 keeps a password containing ':' whole, e.g. "ana:x:y" gives
                // account "ana" and password "x:y"; a value with no ':' fails on account[1].
                String[] account = login.split(":", 2);
                ((EditText) activity.findViewById(R.id.et_account)).setText(account[0]);
                ((EditText) activity.findViewById(R.id.et_password)).setText(account[1]);
                activity.findViewById(R.id.btn_login).performClick();
                login = null;
                // A second settle lets the login answer arrive and the next activity be started
                // before it is collected.
                settle(activity);
            }
            // getNextStartedActivity consumes the intent, while settle only peeks at it, so each
            // start is followed exactly once.
            next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component is resolved by the system and not by the app, so there
            // is no class to build and the walk stops.
            if (next != null && next.getComponent() == null) {
                System.out.println("[start] the app hands on to the system: " + next);
                next = null;
            }
        }
    }

    /** Runs the main looper through the screen's delays while network answers arrive (3 s at most). */
    private static void settle(Activity activity) {
        // The 3 s limit is checked inside the condition, so it ends the wait well before waitFor's
        // own 15 s timeout and no AssertionError reaches the runner; a pending activity start ends
        // it sooner.
        long end = System.currentTimeMillis() + 3000;
        TestHost.waitFor(() -> System.currentTimeMillis() > end || shadowOf(activity).peekNextStartedActivity() != null);
    }

    private static void report(int n, Activity activity, File dir) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[screen " + n + "] " + activity.getClass().getSimpleName() + ": " + texts);
        // Each side is forced to at least 1 because Bitmap.createBitmap rejects a zero width or
        // height, which a decor view that was never laid out would report.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The two-digit prefix keeps the files in screen order, e.g. "01_LoginActivity.png".
        File file = new File(dir, String.format("%02d_%s.png", n, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen " + n + "] " + file);
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a whole hidden subtree is
        // skipped at once.
        if (!view.isShown()) return;
        // Texts come in depth-first layout order; an EditText is a TextView, so typed text is
        // listed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
