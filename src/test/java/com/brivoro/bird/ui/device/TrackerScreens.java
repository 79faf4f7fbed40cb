package com.brivoro.bird.ui.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.qrcode.zxing.CaptureActivity;
import com.velraria.ble.conn.DeviceManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import stubs.device.TrackerDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tracker tests share: the phone with Bluetooth on and the app's permissions granted, the
 * cloud stand-in, a login through the app, and following the screens the app opens. The app's
 * Bluetooth singleton, database and event bus live in statics, so each test starts them afresh.
 */
public abstract class TrackerScreens extends TestHost {
    /** Seed devices: NN = 01..05. */
    static String uuid(int n) {
        return String.format("8a2c4f1e0b3d5c%02d", 70 + n);
    }

    static String mac(int n) {
        return String.format("C8:47:8C:10:11:%02d", n);
    }

    TrackerDevice tracker;

    @Before
    public void bluetoothOn() throws Exception {
        TestHost.server();
        TestHost.phone();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        fresh();
        SQLiteManager.init(RuntimeEnvironment.getApplication());
    }

    @Override
    public void end() throws Exception {
        if (tracker != null) {
            tracker.close();
            TrackerDevice.settle();
        }
        super.end();
        fresh();
    }

    private static void fresh() throws Exception {
        Field f = DeviceManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        f = SQLiteManager.class.getDeclaredField("sqliteManager");
        f.setAccessible(true);
        f.set(null, null);
        f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** A value of the setting the server holds for seed device n. */
    static int serverSetting(int n, String key) {
        return TestHost.server().store().setting(String.format("5f3a000000000000000001%02d", n)).get(key).getAsInt();
    }

    /** Logs in as ranger on the login screen and opens the home screen, waiting for the device caches. */
    static MainActivity main() {
        LoginActivity login = TestHost.open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_account)).setText("ranger");
        ((EditText) login.findViewById(R.id.et_password)).setText("ranger2024");
        login.findViewById(R.id.btn_login).performClick();
        TestHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = open(login, MainActivity.class);
        TestHost.waitFor(() -> SQLiteManager.getInstance().getCacheParameterByMac(mac(5)) != null);
        return main;
    }

    /** Builds the activity the given screen started last, checking it is of the expected class. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return TestHost.open(expected, next);
    }

    /** Runs the app's delays of the next seconds. */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        TrackerDevice.settle();
    }

    /**
     * Runs the main looper task by task while its clock moves on in 10 ms frames, until the
     * condition holds (15 s at most): a pull-to-refresh header's scroll re-posts itself at the
     * same instant until its time has passed, so idling at a standing clock would never end.
     */
    static void until(Callable<Boolean> condition) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            for (int i = 0; i < 50 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            Thread.sleep(2);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Shows the tracker to the running LE searches from another thread, as older Androids deliver scan results. */
    static int advertiseOffTheMainThread(TrackerDevice tracker) throws Exception {
        FutureTask<Integer> scan = new FutureTask<>(tracker::advertise);
        new Thread(scan).start();
        int reached = scan.get();
        shadowOf(Looper.getMainLooper()).idle();
        return reached;
    }

    /** Taps the first row of a scan screen's device list; returns how many rows it holds. */
    static int clickRow(Activity scan) {
        ListView list = (ListView) scan.findViewById(R.id.lv_discovery_device);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        return list.getAdapter().getCount();
    }

    /** Chooses an option in the picker dialog the screen shows and confirms it. */
    static void pick(String option) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (option.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The QR scanner the screen opened: the code is typed and confirmed, and the screen gets the result. */
    static void scan(Activity from, String code) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), asked.intent.getComponent().getClassName());
        CaptureActivity capture = TestHost.open(CaptureActivity.class, asked.intent);
        ((EditText) capture.findViewById(android.R.id.edit)).setText(code);
        capture.findViewById(android.R.id.button1).performClick();
        shadowOf(from).receiveResult(asked.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }
}
