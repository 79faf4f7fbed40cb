/*
 * Activates a 2G tracker through the home screen's connect path. A scanned QR code opens the
 * parameter screen, and the edited behaviour settings are sent when the user saves. The result is
 * then checked on the simulated tracker, in SQLite, in the notification list and on the server.
 * TrackerDevice plays the tracker, and the inherited tracker field holds it for the checks.
 */
package com.brivoro.bird.ui.device;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.CompoundButton;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.ui.activity.BiologicalActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.Spp2GActivity;
import com.brivoro.bird.ui.activity.SppParameterActivity;
import com.brivoro.bird.ui.activity.StartConnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import protocol.Setting;
import stubs.device.TrackerDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activation2GTest extends TrackerScreens {

    @Test
    public void qrCodeFromHomeActivatesA2GTrackerWithTheEditedSettings() {
        MainActivity main = main();
        main.findViewById(R.id.rl_home_conn).performClick();
        StartConnActivity start = open(main, StartConnActivity.class);
        start.findViewById(R.id.btn_scan).performClick();
        // The QR text is the upper-case uuid, a dash and the mac, with no suffix, unlike the code
        // in the 3G test.
        scan(start, uuid(5).toUpperCase() + "-" + mac(5));
        SppParameterActivity params = open(start, SppParameterActivity.class);
        params.findViewById(R.id.tv_behiviorfreq).performClick();
        // One hour is sent as 3600 seconds; the switch sets behaviour sampling mode 1.
        pick("1 hour");
        ((CompoundButton) params.findViewById(R.id.switch_behavior)).setChecked(true);
        // Installed just before save, which is what starts the connection.
        tracker = TrackerDevice.g2(mac(5), uuid(5)).fix(29.1, 116.3).install();
        params.findViewById(R.id.btn_save).performClick();
        Spp2GActivity spp = open(params, Spp2GActivity.class);
        TrackerDevice.settle();

        assertTrue(tracker.isActivated());
        // The exact sequence of message types the tracker received during activation.
        assertEquals(Arrays.asList(2, 12, 4, 16, 16), tracker.received());
        Setting.SettingRsp sent = tracker.settingV0();
        assertEquals(3600, sent.getBehaviorSamplingFreq());
        assertEquals(1, sent.getBehaviorSamplingMode());
        assertEquals(spp.getString(R.string.activated), text(spp, R.id.tv_conn_live));
        assertTrue(params.isFinishing()); // EventSPP closed it
        Map<String, Object> record = SQLiteManager.getInstance().getBiologicalMapFormUUID(uuid(5).toUpperCase()).get(0);
        // Status 3 after activation, and the latitude taken from the tracker's location.
        assertEquals("3", record.get("status").toString());
        assertEquals("29.1", record.get("latitude"));
        // The stored activation message carries the tracker's lower-case uuid.
        assertTrue(SQLiteManager.getInstance().getSppAllMap().get(0).get("content").toString().contains(uuid(5)));
        NotificationManager notes = (NotificationManager) spp.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notes).getAllNotifications().size());
        // The edited frequency reaches the server setting asynchronously, hence the wait.
        TestHost.waitFor(() -> TestHost.server().store().setting("5f3a00000000000000000105")
                .get("behavior_sampling_freq").getAsInt() == 3600);

        // Two simulated seconds pass before the record screen opens for this tracker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BiologicalActivity bio = open(spp, BiologicalActivity.class);
        assertEquals(uuid(5).toUpperCase(), bio.getIntent().getStringExtra("record_id"));
    }
}
