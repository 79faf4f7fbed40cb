package com.brivoro.bird.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.utils.MyActivityManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: open the real activities, follow what they start, read toasts, close all. */
final class Ui {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Ui() {
    }

    /** The cloud stand-in and the phone's side, before a test starts the app's screens. */
    static void phone() {
        TestHost.server();
        TestHost.phone();
    }

    /** Builds the activity through its resumed, visible state (after the screens before it settle). */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        settle();
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Waits for the activity `from` starts, checks its class and opens it with the real intent. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = next(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    /** The next activity `from` starts, waiting for it while answers arrive. */
    static Intent next(final Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next.getComponent());
        return next;
    }

    /** Logs in as ranger on the login screen and opens the MainActivity it starts. */
    static MainActivity login() {
        return login("ranger", "ranger2024");
    }

    static MainActivity login(String account, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, account, password);
        login.findViewById(R.id.btn_login).performClick();
        return follow(login, MainActivity.class);
    }

    static void type(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
    }

    /** The text of the latest toast, plain or drawn from the app's own toast layout. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) {
            TextView text = firstText(t.getView());
            if (text != null) return text.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view under root that shows exactly this text. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Confirms the app's NormalDialog that shows now. */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confrim).performClick();
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds (15 s at most), a task at a time with the phone's
     * clock a millisecond further after each, while answers arrive from the network threads. (The
     * pull-to-refresh frame re-posts its scroller until the clock passes its end; a looper idled at one
     * instant never gets there.)
     */
    static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                tick();
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the main looper until the app's requests have all been answered and handled and the
     * looper is idle (or has been busy for 3 s with animations), over four ticks in a row.
     */
    static void settle() {
        final ShadowLooper looper = shadowOf(Looper.getMainLooper());
        final long busyUntil = System.currentTimeMillis() + 3000;
        final int[] quiet = {0};
        waitFor(() -> {
            boolean done = TestHost.requestsDone() && (looper.isIdle() || System.currentTimeMillis() > busyUntil);
            quiet[0] = done ? quiet[0] + 1 : 0;
            return quiet[0] >= 4;
        });
    }

    private static void tick() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 50; i++) {
            if (!looper.isIdle()) looper.runOneTask();
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        }
        Thread.sleep(50);
    }

    /** Destroys what the test opened, so no screen of it stays on the activity stack or the event bus. */
    static void closeAll() {
        settle();
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> c = opened.get(i);
            try {
                c.pause().stop();
            } catch (RuntimeException ignored) {
                // already paused by a screen opened over it
            }
            c.destroy();
        }
        opened.clear();
        MyActivityManager.instance().finishAllActivity();
        // SQLiteManager keeps the first application's context for the process; each test's app
        // gets its own database, as a fresh phone would.
        SQLiteManager.sqliteManager = null;
    }
}
