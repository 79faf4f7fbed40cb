/*
 * Helpers shared by the screen tests, which drive real activities through TestHost and Robolectric
 * shadows. open settles earlier work, then builds an activity. next polls until an activity
 * records a start and removes that intent, and follow chains next and open with a class check.
 * login types the credentials on LoginActivity and follows on to MainActivity. withText and
 * confirm reach views by their text and inside the latest dialog.
 */
package com.brivoro.bird.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: open the real activities, follow what they start, log in. */
final class Ui {
    /**
     * Private, so the helpers are only ever used statically.
     */
    private Ui() {
    }

    /** The cloud stand-in and the phone's side, before a test starts the app's screens. */
    static void phone() {
        TestHost.server();
        TestHost.phone();
    }

    /** Builds the activity through its resumed, visible state (after the screens before it settle). */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Settling first lets queued work of the screens already open finish before the new
        // activity is built.
        TestHost.settle();
        return TestHost.open(cls, intent);
    }

    /** Waits for the activity `from` starts, checks its class and opens it with the real intent. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = next(from);
        // If the started activity is a different one, the test fails and shows both class names.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    /** The next activity `from` starts, waiting for it while answers arrive. */
    static Intent next(final Activity from) {
        TestHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // peek leaves the intent queued while polling. get removes it, so a later call to next
        // sees only later starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Callers read the class name from the component, so an intent without one fails here.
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

    /** The view under root that shows exactly this text. */
    static TextView withText(View root, String text) {
        // Depth-first search: the root is checked before its children, so the first match in that
        // order wins. The text must match exactly, and the result is null when no view matches.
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
        // Clicks tv_confrim in the most recent dialog, so call this while the dialog to confirm is
        // the latest one shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confrim).performClick();
    }
}
