/*
 * Checks device-facing rules of the tracker screens: which screen a scanned code opens, and when a
 * tracker's current state means no command is sent. It also covers how a refused write and a
 * missing fix are handled, and shows that a reconnect retry reaches a tracker after an earlier
 * session. A last test shows how DealMsg rebuilds frames split across reads. Most tests install a
 * TrackerDevice into the tracker field and open a screen with the extras it reads. They then call
 * TrackerDevice.settle so the exchange finishes before toasts, dialogs and the commands the device
 * received are checked.
 */
package com.brivoro.bird.ui.device;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.SppSetting;
import com.brivoro.bird.event.EventSearch;
import com.brivoro.bird.sppcmd.DealMsg;
import com.brivoro.bird.ui.activity.BleLoseSppActivity;
import com.brivoro.bird.ui.activity.BleOnOffTipsActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.OTAPomActivity;
import com.brivoro.bird.ui.activity.Spp2GActivity;
import com.brivoro.bird.ui.activity.SppActivity;
import com.brivoro.bird.ui.activity.SppGuidActivity;
import com.brivoro.bird.ui.activity.SppParameterActivity;
import com.brivoro.bird.ui.activity.StartConnActivity;
import com.qrcode.zxing.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;

import protocol.Register;
import stubs.device.TrackerDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceRulesTest extends TrackerScreens {

    @Test
    public void scannedCodesOpenTheScreenTheirTypeNames() {
        BleOnOffTipsActivity tips = TestHost.open(BleOnOffTipsActivity.class, null);
        String invalid = tips.getString(R.string.invalid_url);
        tips.findViewById(R.id.rl_ble_on_qr).performClick();
        // A uuid and MAC run together with no separator is rejected with invalid_url.
        scan(tips, uuid(1) + mac(1));
        assertEquals(invalid, toast());
        tips.findViewById(R.id.rl_ble_on_qr).performClick();
        scan(tips, uuid(1) + "-" + mac(1) + "-7"); // an unknown type: nothing opens, nothing is said
        tips.findViewById(R.id.rl_ble_off_qr).performClick();
        scan(tips, uuid(1) + "-" + mac(1)); // a 2G unit cannot be switched off
        // Two toasts over three scans: one for the unseparated code and one for the 2G code on the
        // off path; the unknown type adds none.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(invalid, toast());
        // What the tips screen last started is the scanner, not a device screen.
        assertEquals(CaptureActivity.class.getName(), shadowOf(tips).peekNextStartedActivity().getComponent().getClassName());
        tips.findViewById(R.id.rl_ble_off_qr).performClick();
        scan(tips, "0123456789-" + mac(4).toLowerCase()); // a ten-digit id names a 3G unit
        BleLoseSppActivity lose = open(tips, BleLoseSppActivity.class);
        // The MAC handed on equals mac(4), not the lower-case text that was scanned.
        assertEquals(mac(4), lose.getIntent().getStringExtra(BleLoseSppActivity.MAC));
        assertEquals("0123456789", lose.getIntent().getStringExtra(BleLoseSppActivity.UUID));
        // The tips screen closes once it has handed over.
        assertTrue(tips.isFinishing());

        SppGuidActivity guide = TestHost.open(SppGuidActivity.class, null);
        guide.findViewById(R.id.btn_scan).performClick();
        // The "-2" type suffix routes to Spp2GActivity, which is given an EventSearch carrying the
        // scanned MAC.
        scan(guide, uuid(2) + "-" + mac(2) + "-2");
        Intent spp = shadowOf(guide).getNextStartedActivity();
        assertEquals(Spp2GActivity.class.getName(), spp.getComponent().getClassName());
        assertEquals(mac(2), ((EventSearch) spp.getSerializableExtra(Spp2GActivity.QRCODE)).mac);

        StartConnActivity start = TestHost.open(StartConnActivity.class, null);
        ((CheckBox) start.findViewById(R.id.cb_remember)).setChecked(true);
        // Checking remember sets the flag at once, before anything is confirmed.
        assertTrue(DruidApp.mInstance.getTipsConn());
        MainActivity main = TestHost.open(MainActivity.class, null);
        // With the flag set, the connect row of the home screen starts the scanner directly.
        main.findViewById(R.id.rl_home_conn).performClick();
        assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMiniAlreadyOnIsNotActivatedAndOneAlreadyOffIsNotSwitchedOff() {
        tracker = TrackerDevice.mini(mac(4), uuid(4), 'A').install();
        EventSearch found = new EventSearch();
        found.mac = mac(4);
        found.name = tracker.name();
        SppActivity spp = TestHost.open(SppActivity.class, new Intent().putExtra(SppActivity.DATA, true)
                .putExtra(SppActivity.QRCODE, found).putExtra(SppActivity.SETTING, new SppSetting()));
        TrackerDevice.settle();
        assertEquals(spp.getString(R.string.turned_on), ShadowToast.getTextOfLatestToast());
        assertTrue(spp.isFinishing());
        // An empty list means no command was written to the tracker.
        assertEquals(Collections.emptyList(), tracker.received());

        // The first device is closed before the field is replaced.
        tracker.close();
        tracker = TrackerDevice.mini(mac(4), uuid(4), 'I').install();
        BleLoseSppActivity lose = TestHost.open(BleLoseSppActivity.class, new Intent()
                .putExtra(BleLoseSppActivity.MAC, mac(4)).putExtra(BleLoseSppActivity.UUID, "")
                .putExtra(BleLoseSppActivity.NAME, tracker.name()));
        lose.findViewById(R.id.btn_ble_lose_kucun).performClick();
        TrackerDevice.settle();
        assertEquals(lose.getString(R.string.turned_off), ShadowToast.getTextOfLatestToast());
        // With nothing received, work mode 2 is the tracker's own state, not a value written by
        // the app.
        assertEquals(2, tracker.workMode());
        assertEquals(Collections.emptyList(), tracker.received());
    }

    @Test
    public void aWriteTheTrackerTurnsDownEndsTheSession() {
        // refusesWrites makes the tracker turn down every write the screen sends.
        tracker = TrackerDevice.mini(mac(4), uuid(4), 'I').refusesWrites().install();
        EventSearch found = new EventSearch();
        found.mac = mac(4);
        found.name = tracker.name();
        TestHost.open(SppActivity.class, new Intent().putExtra(SppActivity.DATA, true)
                .putExtra(SppActivity.QRCODE, found).putExtra(SppActivity.SETTING, new SppSetting()));
        TrackerDevice.settle();
        // The toast text is a literal string here, not a resource.
        assertEquals("Connection lost", ShadowToast.getTextOfLatestToast());
        assertFalse(tracker.isLinked());
        assertFalse(tracker.isActivated());
    }

    @Test
    public void a2GTrackerWithoutAFixIsActivatedOnceTheUserConfirms() {
        tracker = TrackerDevice.g2(mac(5), uuid(5)).gps2(true).noFix().install();
        EventSearch found = new EventSearch();
        found.mac = mac(5);
        // TYPE 2 selects the 2G path; saving the parameters opens Spp2GActivity.
        SppParameterActivity params = TestHost.open(SppParameterActivity.class, new Intent()
                .putExtra(SppParameterActivity.TYPE, 2).putExtra(SppParameterActivity.DATA, found));
        params.findViewById(R.id.btn_save).performClick();
        Spp2GActivity spp = open(params, Spp2GActivity.class);
        TrackerDevice.settle();
        // Without a fix, activation waits on the location_fail dialog.
        assertFalse(tracker.isActivated());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(spp.getString(R.string.location_fail), text(dialog, R.id.tv_title));

        dialog.findViewById(R.id.tv_ok).performClick();
        TrackerDevice.settle();
        assertTrue(tracker.isActivated());
        // Pins the exact order and number of commands written after the user confirms.
        assertEquals(Arrays.asList(2, 12, 4, 16, 16, 16), tracker.received());
        // The stored row is keyed by the upper-cased uuid, and its latitude is "200.0".
        assertEquals("200.0", SQLiteManager.getInstance().getBiologicalMapFormUUID(uuid(5).toUpperCase()).get(0).get("latitude"));
    }

    @Test
    public void aTrackerWakingDuringTheRetryIsReachedAlsoAfterAnEarlierSession() {
        tracker = TrackerDevice.flex(mac(3), uuid(3)).install();
        // The controller is kept, so the first screen can be taken down through pause, stop and
        // destroy.
        ActivityController<OTAPomActivity> first = TestHost.controller(OTAPomActivity.class, pom(3));
        TrackerDevice.settle();
        assertTrue(tracker.isLinked());
        // The first session ends fully and its device closes, so the second screen starts with no
        // tracker present.
        first.pause().stop().destroy();
        tracker.close();

        TestHost.controller(OTAPomActivity.class, pom(3));
        // Five seconds pass with no tracker installed.
        idle(5);
        tracker = TrackerDevice.flex(mac(3), uuid(3)).install();
        idle(6); // the first try timed out after 10 s; the retry reaches the tracker
        assertTrue(tracker.isLinked());
    }

    @Test
    public void sppFramesArePutTogetherWhereverTheReadsCutThem() {
        // encodeData wraps a RegisterReq protobuf with the value 1 into one frame.
        byte[] frame = DealMsg.encodeData(Register.RegisterReq.newBuilder().setIMSI("460000000000000").buildPartial().toByteArray(), 1);
        // Cuts 3 bytes in and 3 bytes before the end, so each part alone is incomplete.
        for (int cut : new int[]{3, frame.length - 3}) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // The first part returns false, and its bytes are kept in os until the rest arrives;
            // each cut gets a new os.
            assertFalse(DealMsg.checkBuffer(Arrays.copyOfRange(frame, 0, cut), os));
            assertTrue(DealMsg.checkBuffer(Arrays.copyOfRange(frame, cut, frame.length), os));
            // The two reads together rebuild the original frame byte for byte.
            assertArrayEquals(frame, os.toByteArray());
        }
    }

    private static Intent pom(int n) {
        // Builds the OTAPomActivity extras: bluetooth type "3" and the MAC of tracker n.
        return new Intent().putExtra(OTAPomActivity.BLUETOOTH_TYPE, "3").putExtra(OTAPomActivity.BLUETOOTH_MAC, mac(n));
    }
}
