/*
 * Tests the switch-off and storage flows for a mini tracker stub, built on the TrackerScreens
 * helpers. In the first test the tracker is found through the Bluetooth tips' off-search screen
 * and shown on the lose screen by its MAC. Its normal button must leave the stub in work mode 2
 * with the _I name and exactly one received value, and the link must drop after five seconds of
 * app delays. The other two tests start at the lose screen and feed a QR code through the shared
 * scan helper. They choose storage before the tracker exists and expect work mode 3 once it
 * advertises, including when its name is missing at scan time.
 */
package com.brivoro.bird.ui.device;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.ui.activity.BleLoseActivity;
import com.brivoro.bird.ui.activity.BleLoseSearchActivity;
import com.brivoro.bird.ui.activity.BleLoseSppActivity;
import com.brivoro.bird.ui.activity.BleOnOffTipsActivity;
import com.brivoro.bird.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Arrays;

import stubs.device.TrackerDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SwitchOffTest extends TrackerScreens {

    @Test
    public void searchedMiniTrackerIsSwitchedOff() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.rl_home_user).performClick();
        TrackerDevice.settle();
        main.findViewById(R.id.rl_setting_bluetooth).performClick();
        BleOnOffTipsActivity tips = open(main, BleOnOffTipsActivity.class);
        tips.findViewById(R.id.rl_ble_off_search).performClick();
        BleLoseSearchActivity search = open(tips, BleLoseSearchActivity.class);
        // Installed only after the search screen is open, so the advertisement below reaches a
        // running search.
        tracker = TrackerDevice.mini(mac(4), uuid(4), 'A').install();
        advertiseOffTheMainThread(tracker);
        assertEquals(1, clickRow(search));
        BleLoseSppActivity lose = open(search, BleLoseSppActivity.class);
        assertEquals(mac(4), text(lose, R.id.tv_mac));
        lose.findViewById(R.id.btn_ble_lose_normal).performClick();
        // The flow is settled before any stub state is read, so the assertions see the finished
        // exchange.
        TrackerDevice.settle();

        assertEquals(2, tracker.workMode());
        assertEquals("DRUID-M1_I", tracker.name());
        // The stub records what it received; the list must hold this single value, with no extra
        // or repeated sends.
        assertEquals(Arrays.asList(1009), tracker.received());
        // idle advances the main looper by five seconds and then settles, which runs the app's
        // delayed steps that end the link.
        idle(5);
        assertFalse(tracker.isLinked());
    }

    @Test
    public void scannedMiniTrackerIsFoundAndPutInStorage() {
        BleLoseActivity start = TestHost.open(BleLoseActivity.class, null);
        start.findViewById(R.id.btn_scan).performClick();
        // The code is the UUID, a dash and the lower-cased MAC, for example c8:47:8c:10:11:04 for
        // mac(4).
        scan(start, uuid(4) + "-" + mac(4).toLowerCase());
        BleLoseSppActivity lose = open(start, BleLoseSppActivity.class);
        // The mark field shows the UUID upper-cased, whatever case the scanned code carried.
        assertEquals(uuid(4).toUpperCase(), text(lose, R.id.tv_mark));
        // Storage is chosen before any tracker exists, so the screen has to pick up the tracker
        // from the advertisement that follows.
        lose.findViewById(R.id.btn_ble_lose_kucun).performClick();
        tracker = TrackerDevice.mini(mac(4), uuid(4), 'A').install();
        tracker.advertise();
        TrackerDevice.settle();

        assertEquals(3, tracker.workMode());
        assertEquals("DRUID-M1_S", tracker.name());
        // Success also finishes the screen that started the scan.
        assertTrue(start.isFinishing());
    }

    /** A tracker first seen without its name is connected by its MAC; the link reads the name. */
    @Test
    public void scannedTrackerSeenWithoutItsNameIsPutInStorage() {
        BleLoseActivity start = TestHost.open(BleLoseActivity.class, null);
        start.findViewById(R.id.btn_scan).performClick();
        scan(start, uuid(4) + "-" + mac(4).toLowerCase());
        BleLoseSppActivity lose = open(start, BleLoseSppActivity.class);
        lose.findViewById(R.id.btn_ble_lose_kucun).performClick();
        tracker = TrackerDevice.mini(mac(4), uuid(4), 'A').install();
        // The shadow of the adapter's remote device for this MAC lets the test control the name
        // the app sees.
        ShadowBluetoothDevice remote = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac(4)));
        remote.setName(null);
        tracker.advertise();
        // The name is restored before settling, so a later read over the link returns the stub's
        // own name.
        remote.setName(tracker.name());
        TrackerDevice.settle();

        // Reaching storage mode shows that the link to the unnamed device still completed.
        assertEquals(3, tracker.workMode());
    }
}
