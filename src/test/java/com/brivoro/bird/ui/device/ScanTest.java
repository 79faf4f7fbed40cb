/*
 * Runs the app's two tracker search flows end to end under Robolectric, using the TrackerScreens
 * helpers to log in, follow each started activity and tap list rows. The LE test goes from the
 * home screen through the Bluetooth tips to the new search screen and installs a flex tracker
 * stub. It checks that the tracker is listed once and that the info screen shows its mark and
 * UUID, decodes the QR bitmap with ZXing, saves it, and checks what activation hands to the
 * parameter screen. The classic test starts discovery with a 2G stub and checks that activation
 * opens the 2G screen with the scanned MAC and mark.
 */
package com.brivoro.bird.ui.device;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.event.EventSearch;
import com.brivoro.bird.sppcmd.FileUtil;
import com.brivoro.bird.ui.activity.BleOnOffTipsActivity;
import com.brivoro.bird.ui.activity.BluetoothInfoActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.QrCodeActivity;
import com.brivoro.bird.ui.activity.SearchBluetoothActivity;
import com.brivoro.bird.ui.activity.SearchBluetoothNewActivity;
import com.brivoro.bird.ui.activity.Spp2GActivity;
import com.brivoro.bird.ui.activity.SppParameterActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import stubs.device.TrackerDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanTest extends TrackerScreens {

    @Test
    public void leScanListsTheTrackerLooksItUpAndOpensItsSettingsAndQrCode() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.rl_home_user).performClick();
        TrackerDevice.settle();
        main.findViewById(R.id.rl_setting_bluetooth).performClick();
        BleOnOffTipsActivity tips = open(main, BleOnOffTipsActivity.class);
        tips.findViewById(R.id.rl_ble_on_search).performClick();
        SearchBluetoothNewActivity search = open(tips, SearchBluetoothNewActivity.class);
        // Kept in the inherited field so that TrackerScreens.end closes the stub and settles after
        // the test.
        tracker = TrackerDevice.flex(mac(3), uuid(3)).install();
        // advertiseOffTheMainThread advertises from a second thread, waits for the result and
        // idles the main looper; 1 means exactly one running LE search received it.
        assertEquals(1, advertiseOffTheMainThread(tracker));
        tracker.advertise(); // seen twice, listed once
        // clickRow taps row 0 and returns the row count, so 1 after two advertisements shows that
        // the list keeps one row per tracker.
        assertEquals(1, clickRow(search));
        BluetoothInfoActivity info = open(search, BluetoothInfoActivity.class);
        // The info screen fills in the mark later, so waitFor polls instead of reading the text at
        // once.
        TestHost.waitFor(() -> "1103".equals(text(info, R.id.tv_mark)));
        assertEquals(uuid(3), text(info, R.id.tv_uuid));

        info.findViewById(R.id.tv_right).performClick(); // wired, though the screen keeps it hidden
        QrCodeActivity qr = open(info, QrCodeActivity.class);
        // The cast chain requires the image view to hold a BitmapDrawable; any other drawable
        // fails the test with a ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width and the rectangle is the whole bitmap, so pixels holds every
        // ARGB value row by row, as RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The code must read the upper-cased UUID, a dash and the MAC as mac formats it, for
        // example C8:47:8C:10:11:03.
        assertEquals(uuid(3).toUpperCase() + "-" + mac(3), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
        qr.findViewById(R.id.tv_right).performClick();
        // The saved image is named after the mark under FileUtil.APP_QR_PATH; a positive length
        // shows that bytes were written.
        assertTrue(new File(FileUtil.APP_QR_PATH + "1103.jpg").length() > 0);

        info.findViewById(R.id.btn_active).performClick();
        // The parameter screen is taken from search's started activities, not from info's.
        SppParameterActivity params = open(search, SppParameterActivity.class);
        // The default of 0 makes a missing TYPE extra fail this check too.
        assertEquals(3, params.getIntent().getIntExtra(SppParameterActivity.TYPE, 0));
        assertEquals(mac(3), ((EventSearch) params.getIntent().getSerializableExtra(SppParameterActivity.DATA)).mac);
    }

    @Test
    public void classicScanListsThe2GTrackerAndHandsItsMarkToThe2GScreen() {
        main();
        SearchBluetoothActivity search = TestHost.open(SearchBluetoothActivity.class, null);
        search.findViewById(R.id.btn_search).performClick();
        // The classic screen's button starts adapter discovery, which is observed on the shadowed
        // default adapter.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        tracker = TrackerDevice.g2(mac(2), uuid(2)).install();
        // Unlike the LE case, the advertisement is sent on the test thread; the return value
        // counts the searches it reached.
        assertEquals(1, tracker.advertise());
        TrackerDevice.settle();
        assertEquals(1, clickRow(search));
        BluetoothInfoActivity info = open(search, BluetoothInfoActivity.class);
        TestHost.waitFor(() -> "1102".equals(text(info, R.id.tv_mark)));
        info.findViewById(R.id.btn_active).performClick();
        Intent spp = shadowOf(search).getNextStartedActivity(); // the 2G screen, given no setting to send
        assertEquals(Spp2GActivity.class.getName(), spp.getComponent().getClassName());
        // The 2G screen gets the chosen device as an EventSearch under QRCODE, carrying both the
        // MAC and the mark read on the info screen.
        assertEquals(mac(2), ((EventSearch) spp.getSerializableExtra(Spp2GActivity.QRCODE)).mac);
        assertEquals("1102", ((EventSearch) spp.getSerializableExtra(Spp2GActivity.QRCODE)).mark);
    }
}
