/*
 * Firmware-update tests run against the test server. They cover downloading the firmware library,
 * updating a scanned flex tracker over BLE, updating a searched 2G tracker over SPP, and
 * downloading a chosen version that is then sent on reconnect. The before hook empties
 * SDCardUtils.BINFILE so no firmware is left from a previous test. downloaded places a server
 * image the way a finished download names it. runDownloads plays the part of the system by running
 * DownloadService for every service intent a screen queued. Folder choice follows
 * AppConstant.AppDebugMode, so the tests look where the build under test writes.
 */
package com.brivoro.bird.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.service.DownloadService;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.OTABinActivity;
import com.brivoro.bird.ui.activity.OTAMainActivity;
import com.brivoro.bird.ui.activity.OTAPomActivity;
import com.brivoro.bird.ui.activity.OTASearchActivity;
import com.brivoro.bird.ui.activity.OTASelectActivity;
import com.brivoro.bird.utils.app.SDCardUtils;
import com.brivoro.ota.cmd.OtaFileUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.device.TrackerDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtaTest extends TrackerScreens {
    /**
     * Server id of the firmware the flex tests expect to install as version 220, shown as V220 and
     * saved as fw_3_2_220.bin.
     */
    private static final String V220 = "3_n3g_2.2.220_1";

    @Before
    public void noFirmwareOnThePhone() {
        delete(new File(SDCardUtils.BINFILE));
    }

    private static void delete(File file) {
        // Children go first because File.delete fails on a non-empty directory. listFiles returns
        // null for a plain file or a missing path, which ends the recursion.
        File[] inside = file.listFiles();
        for (int i = 0; inside != null && i < inside.length; i++) {
            delete(inside[i]);
        }
        file.delete();
    }

    /**
     * true gives the folder for a version picked on the select screen, false the library download
     * folder; each has a debug and a release variant.
     */
    private static String folder(boolean select) {
        if (select) {
            return AppConstant.AppDebugMode ? SDCardUtils.BINFILE_SELECT_DEBUG : SDCardUtils.BINFILE_SELECT_RELEASE;
        }
        return AppConstant.AppDebugMode ? SDCardUtils.BINFILE_DETA : SDCardUtils.BINFILE_RELEASE;
    }

    /** A firmware file of the server as a finished download leaves it: named md5@point. */
    private static byte[] downloaded(String id, String point) throws IOException {
        byte[] image = TestHost.server().store().firmwareFile(id);
        File dir = new File(folder(false));
        dir.mkdirs();
        // The file is written under a temporary name first because its final name needs the MD5 of
        // its contents.
        File tmp = new File(dir, "tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(image);
        }
        // The rename must succeed, or later lookups by name would miss the file. The bytes are
        // returned so the test can compare them with what the tracker received.
        assertTrue(tmp.renameTo(new File(dir, OtaFileUtils.getFileMD5(tmp) + "@" + point)));
        return image;
    }

    /** Runs the download service for each download the screen asked for, until each file is written. */
    private static int runDownloads(Activity screen) {
        int n = 0;
        // Each queued intent is taken once, so the loop ends when the screen has no more service
        // starts. Every download gets a fresh service with start id 1, 2 and so on.
        for (Intent i = shadowOf(screen).getNextStartedService(); i != null; i = shadowOf(screen).getNextStartedService()) {
            Robolectric.buildService(DownloadService.class, i).create().startCommand(0, ++n);
        }
        return n;
    }

    @Test
    public void firmwareLibraryDownloadsTheLatestFirmwareOfEachKind() throws Exception {
        // The OTA flag is set before the user page is opened, and the test then reaches the OTA
        // entry from that page.
        DruidApp.mInstance.setOTA(true);
        MainActivity main = main();
        main.findViewById(R.id.rl_home_user).performClick();
        TrackerDevice.settle();
        main.findViewById(R.id.rl_setting_ota).performClick();
        OTAMainActivity ota = open(main, OTAMainActivity.class);
        ota.findViewById(R.id.ll_ota_downlaod).performClick();
        // Its pull-down header scrolls as the list loads; idling at a standing clock would never
        // end that scroll, so the screen is drawn first while the clock moves in frames.
        ShadowChoreographer.setPaused(true);
        OTABinActivity bin = open(ota, OTABinActivity.class);
        ShadowChoreographer.setPaused(false);
        PtrFrameLayout header = (PtrFrameLayout) bin.findViewById(R.id.rotate_header_list_view_frame);
        // Four rows, a finished refresh and an idle main looper together mean the list has settled
        // before the confirm dialog is used.
        until(() -> ((ListView) bin.findViewById(R.id.listview)).getAdapter().getCount() == 4
                && !header.isRefreshing() && shadowOf(Looper.getMainLooper()).isIdle());
        // The toast count is taken before confirming, so the wait below counts only the four
        // completion toasts.
        int toasts = ShadowToast.shownToastCount();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confrim).performClick();
        assertEquals(4, runDownloads(bin));
        until(() -> ShadowToast.shownToastCount() == toasts + 4); // one per finished download

        ListView list = (ListView) bin.findViewById(R.id.listview);
        for (int row = 0; row < 4; row++) {
            // Each row's progress bar is rebuilt from the adapter and must show a full 100.
            assertEquals(100, ((ProgressBar) list.getAdapter().getView(row, null, list).findViewById(R.id.progressBar)).getProgress());
        }
        // The file name is the contents' MD5, an @ sign and the point name, so the MD5 part must
        // match the bytes the server holds for V220.
        File file = new File(folder(false)).listFiles((d, name) -> name.endsWith("@fw_3_2_220.bin"))[0];
        assertArrayEquals(TestHost.server().store().firmwareFile(V220), OtaFileUtils.readBytes(file.getPath()));
        assertEquals(OtaFileUtils.getFileMD5(file) + "@fw_3_2_220.bin", file.getName());
    }

    @Test
    public void scannedFlexTrackerTakesTheNewerFirmwareOverBle() throws Exception {
        // The library already holds firmware 220 for type 3, hardware 2; the tracker below runs
        // 215, so an update is due.
        byte[] image = downloaded(V220, "fw_3_2_220.bin");
        OTAMainActivity ota = TestHost.open(OTAMainActivity.class, null);
        ota.findViewById(R.id.ll_ota_scan).performClick();
        tracker = TrackerDevice.flex(mac(3), uuid(3)).deviceType(3).hardware(2).firmware(215).install();
        scan(ota, uuid(3) + "-" + mac(3) + "-3");
        OTAPomActivity pom = open(ota, OTAPomActivity.class);
        TrackerDevice.settle();

        assertArrayEquals(image, tracker.firmwareImage());
        assertEquals(220, tracker.firmwareVersion());
        // The device version is shown as V215 and the file's as V220, and the dialog reports
        // success once the tracker holds the new image.
        assertEquals("V215", text(pom, R.id.tv_fwv));
        assertEquals("V220", text(pom, R.id.tv_fwv_bin));
        assertEquals(pom.getString(R.string.device_ota_success),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void searched2GTrackerTakesTheNewerFirmwareOverSpp() throws Exception {
        // A 2G image for type 2, hardware 1, version 120, newer than the 100 the tracker runs.
        byte[] image = downloaded("2_b210_1.1.120_1", "fw_2_1_120.bin");
        OTAMainActivity ota = TestHost.open(OTAMainActivity.class, null);
        ota.findViewById(R.id.ll_ota_search).performClick();
        OTASearchActivity search = open(ota, OTASearchActivity.class);
        search.findViewById(R.id.btn_search).performClick();
        tracker = TrackerDevice.g2(mac(2), uuid(2)).deviceType(2).hardware(1).firmware(100).install();
        tracker.advertise();
        TrackerDevice.settle();
        // The search lists exactly one device; tapping it opens the update screen, which sends the
        // image over SPP.
        assertEquals(1, clickRow(search));
        OTAPomActivity pom = open(search, OTAPomActivity.class);
        TrackerDevice.settle();

        assertArrayEquals(image, tracker.firmwareImage());
        assertEquals(120, tracker.firmwareVersion());
        assertEquals(uuid(2), text(pom, R.id.tv_uid));
    }

    @Test
    public void chosenFirmwareVersionIsDownloadedAndSentOnReconnect() throws Exception {
        main();
        OTAPomActivity pom = TestHost.open(OTAPomActivity.class, new Intent()
                .putExtra(OTAPomActivity.BLUETOOTH_TYPE, "3").putExtra(OTAPomActivity.BLUETOOTH_MAC, mac(3)));
        // Logged in first with main(), then the update screen is opened with no tracker installed.
        idle(25); // no tracker in reach: the connection times out twice
        assertEquals("Unable to connect", ShadowToast.getTextOfLatestToast());
        pom.findViewById(R.id.rl_firmware_to).performClick();
        OTASelectActivity select = open(pom, OTASelectActivity.class);
        ListView list = (ListView) select.findViewById(R.id.listview);
        // Six versions are offered. The loop looks for the row showing V215 rather than relying on
        // a fixed position.
        TestHost.waitFor(() -> list.getAdapter().getCount() == 6);
        int row = 0;
        while (!"V215".equals(((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_firmware_version)).getText().toString())) {
            row++;
        }
        list.performItemClick(null, row, row);
        // Tapping a version not yet on the phone only toasts ota_down. Its undone label starts the
        // single download.
        assertEquals(select.getString(R.string.ota_down), ShadowToast.getTextOfLatestToast());
        list.getAdapter().getView(row, null, list).findViewById(R.id.tv_undone).performClick();
        assertEquals(1, runDownloads(select));
        File dir = new File(folder(true));
        // The download is complete once the select folder holds one file of 8192 bytes.
        TestHost.waitFor(() -> dir.list() != null && dir.list().length == 1 && dir.listFiles()[0].length() == 8192);
        // A second tap on the now-downloaded row selects it: the select screen finishes and the
        // update screen shows V215 as the file to send.
        list.performItemClick(null, row, row);
        assertTrue(select.isFinishing());
        assertEquals("V215", text(pom, R.id.tv_fwv_bin));

        tracker = TrackerDevice.flex(mac(3), uuid(3)).deviceType(3).hardware(2).firmware(200).install();
        pom.findViewById(R.id.btn_reconn).performClick();
        TrackerDevice.settle();
        // A tracker running 200 reconnects and ends up with 215, the chosen version rather than
        // the newest.
        assertEquals(215, tracker.firmwareVersion());
    }
}
