/*
 * Activates two more tracker kinds and checks what each received and stored. One is reached from a
 * QR code on the home screen, which opens SppActivity; the other is picked from the Bluetooth
 * search list through its info screen. In both, TrackerDevice plays the tracker and advertises so
 * that the screens can find it. The settings each tracker gets are compared with the server's
 * setting for that device.
 */
package com.brivoro.bird.ui.device;

import android.os.Looper;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.ui.activity.BiologicalActivity;
import com.brivoro.bird.ui.activity.BleOnOffTipsActivity;
import com.brivoro.bird.ui.activity.BluetoothInfoActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.SearchBluetoothNewActivity;
import com.brivoro.bird.ui.activity.SppActivity;
import com.brivoro.bird.ui.activity.SppParameterActivity;
import com.brivoro.bird.ui.activity.StartConnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import protocol_v1.SettingOuterClass;
import stubs.device.TrackerDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activation3GTest extends TrackerScreens {

    @Test
    public void qrCodeFromHomeFindsAndActivatesAFlexTracker() {
        MainActivity main = main();
        main.findViewById(R.id.rl_home_conn).performClick();
        StartConnActivity start = open(main, StartConnActivity.class);
        start.findViewById(R.id.btn_scan).performClick();
        // With the -3 suffix, saving leads to SppActivity instead of the 2G screen.
        scan(start, uuid(3).toUpperCase() + "-" + mac(3) + "-3");
        SppParameterActivity params = open(start, SppParameterActivity.class);
        params.findViewById(R.id.btn_save).performClick();
        SppActivity spp = open(params, SppActivity.class);
        // Installed only after SppActivity opens; the screen finds it through its advertising.
        tracker = TrackerDevice.flex(mac(3), uuid(3)).fix(29.1, 116.3).install();
        tracker.advertise();
        TrackerDevice.settle();

        assertTrue(tracker.isActivated());
        assertEquals(Arrays.asList(2, 12, 4, 16, 16), tracker.received());
        // The sent interval equals the server's setting for this device.
        assertEquals(serverSetting(3, "gprs_freq"), tracker.settingV0().getGprsFreq());
        assertEquals(spp.getString(R.string.activated), text(spp, R.id.tv_conn_live));
        assertEquals("3", SQLiteManager.getInstance().getBiologicalMapFormUUID(uuid(3).toUpperCase()).get(0).get("status").toString());
        // Two simulated seconds pass before the record screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        open(spp, BiologicalActivity.class);
    }

    @Test
    public void leScanRowActivatesAMiniTracker() {
        MainActivity main = main();
        main.findViewById(R.id.rl_home_user).performClick();
        // Lets the tracker simulation settle before the Bluetooth row is used.
        TrackerDevice.settle();
        main.findViewById(R.id.rl_setting_bluetooth).performClick();
        BleOnOffTipsActivity tips = open(main, BleOnOffTipsActivity.class);
        tips.findViewById(R.id.rl_ble_on_search).performClick();
        SearchBluetoothNewActivity search = open(tips, SearchBluetoothNewActivity.class);
        tracker = TrackerDevice.mini(mac(4), uuid(4), 'I').fix(29.1, 116.3).install();
        // Row count before activation; the activation must add exactly one row.
        int records = SQLiteManager.getInstance().getBiologicalMapFormUUID(uuid(4)).size();
        tracker.advertise();
        clickRow(search);
        BluetoothInfoActivity info = open(search, BluetoothInfoActivity.class);
        // The info screen fills the mark from the server, and the wait ensures the device is known
        // before activating.
        TestHost.waitFor(() -> "1104".equals(text(info, R.id.tv_mark)));
        info.findViewById(R.id.btn_active).performClick();
        // The parameter screen is started from the search screen, not from the info screen.
        SppParameterActivity params = open(search, SppParameterActivity.class);
        params.findViewById(R.id.btn_save).performClick();
        SppActivity spp = open(params, SppActivity.class);
        TrackerDevice.settle();

        assertTrue(tracker.isActivated());
        assertEquals("DRUID-M1_A", tracker.name());
        // This kind receives a different message sequence from the other two activations.
        assertEquals(Arrays.asList(3, 7, 5, 13, 1009, 1009), tracker.received());
        SettingOuterClass.Setting setting = tracker.settingV1();
        // firmware 150 ties the location interval to the environment one
        assertEquals(serverSetting(4, "env_sampling_freq"), setting.getGPSSampleInterval());
        assertEquals(serverSetting(4, "gps_sampling_mode"), setting.getGPSSampleMode());
        assertEquals("gateway.lakeside.example", tracker.parameterV1().getServerHost(0));
        // The upload screen shows the tracker's uuid as given, in lower case.
        assertEquals(uuid(4), text(spp, R.id.tv_uid_tips));
        assertEquals(records + 1, SQLiteManager.getInstance().getBiologicalMapFormUUID(uuid(4)).size());
    }
}
