/*
 * Drives the settings screens of trackers with different firmware through Flow and checks the
 * results against the setting the test server stores. The V1 device's environment and location
 * frequencies can be linked or unlinked, while the V0 device keeps them tied and saves a
 * switched-off sampling as mode 2 for both. A save with a replaced token must show the failure
 * toast, leave the stored setting unchanged and return to login. Through the Bluetooth tips' QR
 * entry, the edited parameters must reach a 2G tracker stub on activation. Intervals are compared
 * through StringUtils in both directions, so the expectations follow the app's own text and
 * seconds formats, and pickOther guarantees that every picked field really changes.
 */
package com.brivoro.bird.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.ui.activity.BleLoseSearchActivity;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.SearchBluetoothNewActivity;
import com.brivoro.bird.ui.activity.SettingActivity;
import com.brivoro.bird.ui.activity.Spp2GActivity;
import com.brivoro.bird.ui.activity.SppParameterActivity;
import com.google.gson.JsonObject;
import com.lea.theme.view.switchbutton.SwitchButton;
import com.qrcode.zxing.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.Setting;
import stubs.device.TrackerDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device settings from the tracker page, and the setting a 2G tracker gets when activated from the Bluetooth tips. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest extends TestHost {
    private static final String V1_DEVICE = "5f3a00000000000000000103"; // firmware 215
    private static final String V0_DEVICE = "5f3a00000000000000000104"; // firmware 150
    private static final String V0_OTHER = "5f3a00000000000000000102"; // firmware 120
    private static final String MAC_101 = "C8:47:8C:10:11:01";


    @Test
    public void v1SettingShownChangedThroughPickersSavedAndReadBack() {
        // Flow.start logs in and returns the home screen, from which the tracker row is opened.
        MainActivity main = Flow.start();
        Activity tracker = Flow.trackerRow(main, V1_DEVICE);
        SettingActivity setting = openSetting(tracker);
        JsonObject before = TestHost.server().store().setting(V1_DEVICE);
        // The screen must show the server's seconds converted by decodeInterval, the same
        // conversion the app uses.
        assertEquals(interval(before.get("gprs_freq").getAsInt()), text(setting, R.id.tv_gprsfreq));
        assertEquals(interval(before.get("gps_sampling_freq").getAsInt()), text(setting, R.id.tv_locfreq));
        // The environment frequency is changed while the relative link is on.
        String env = pickOther(setting, R.id.tv_envfreq, "2 hours", "3 hours");
        assertEquals(env, text(setting, R.id.tv_locfreq)); // linked: location follows environment
        // Tapping the link image turns the link off before the location frequency is picked.
        setting.findViewById(R.id.img_setting_relative).performClick();
        String loc = pickOther(setting, R.id.tv_locfreq, "30 min", "10 min");
        assertEquals(env, text(setting, R.id.tv_envfreq)); // unlinked: environment stays
        String threshold = pickOther(setting, R.id.tv_gprsshold, "3.85 v", "3.9 v");
        SwitchButton behavior = setting.findViewById(R.id.switch_behavior);
        // The switch is flipped, so the saved value differs from the old one whatever the starting
        // state was.
        behavior.setChecked(!behavior.isChecked());
        setting.findViewById(R.id.btn_save).performClick();
        // A successful save finishes the screen; waiting for that gives the server time to store
        // the setting.
        TestHost.waitFor(setting::isFinishing);
        assertEquals(setting.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());

        JsonObject saved = TestHost.server().store().setting(V1_DEVICE);
        // The server stores seconds, so the picked text is converted with the app's own parser
        // before comparing.
        assertEquals(seconds(env), saved.get("env_sampling_freq").getAsInt());
        assertEquals(seconds(loc), saved.get("gps_sampling_freq").getAsInt());
        assertEquals(behavior.isChecked() ? 1 : 0, saved.get("behavior_sampling_mode").getAsInt());
        // Threshold text such as "3.85 v" is split at the space, and 3.85 is compared with the
        // stored double within 1e-6.
        assertEquals(Double.parseDouble(threshold.split(" ")[0]), saved.get("gprs_voltage_threshold").getAsDouble(), 1e-6);
        // Reopening the screen loads the setting again, so the picked values must come back from
        // the server.
        SettingActivity again = openSetting(tracker);
        assertEquals(env, text(again, R.id.tv_envfreq));
        assertEquals(loc, text(again, R.id.tv_locfreq));
        assertEquals(threshold, text(again, R.id.tv_gprsshold));
        assertEquals(behavior.isChecked(), ((SwitchButton) again.findViewById(R.id.switch_behavior)).isChecked());

        // the parser's month shows as a month, not as four weeks
        assertEquals("1 month", interval(seconds("1 month")));
    }

    @Test
    public void v0SettingKeepsEnvironmentAndLocationTiedAndSendsOffAsTwo() {
        MainActivity main = Flow.start();
        SettingActivity setting = openSetting(Flow.trackerRow(main, V0_DEVICE));
        // On V0 firmware the link image is disabled, so the frequencies cannot be unlinked.
        assertFalse(setting.findViewById(R.id.img_setting_relative).isEnabled());
        String freq = pickOther(setting, R.id.tv_locfreq, "4 hours", "8 hours");
        assertEquals(freq, text(setting, R.id.tv_envfreq));
        SwitchButton env = setting.findViewById(R.id.switch_env);
        // Switching on and then off produces a change whatever the starting state; the location
        // switch must follow it off.
        env.setChecked(true);
        env.setChecked(false);
        assertFalse(((SwitchButton) setting.findViewById(R.id.switch_loc)).isChecked());
        setting.findViewById(R.id.btn_save).performClick();
        TestHost.waitFor(setting::isFinishing);

        JsonObject saved = TestHost.server().store().setting(V0_DEVICE);
        assertEquals(seconds(freq), saved.get("env_sampling_freq").getAsInt());
        assertEquals(seconds(freq), saved.get("gps_sampling_freq").getAsInt());
        // Switched-off sampling is saved as mode 2 for both environment and location.
        assertEquals(2, saved.get("env_sampling_mode").getAsInt());
        assertEquals(2, saved.get("gps_sampling_mode").getAsInt());
    }

    @Test
    public void saveRefusedByTheServerShowsTheFailureAndStoresNothing() {
        MainActivity main = Flow.start();
        SettingActivity setting = openSetting(Flow.trackerRow(main, V0_OTHER));
        String before = TestHost.server().store().setting(V0_OTHER).toString();
        // A real change is made, so a save attempt has something to send.
        pickOther(setting, R.id.tv_gprsfreq, "2 days", "5 days");
        // Replacing the app's token makes the server refuse the save.
        DruidApp.mInstance.setToken("expired-token");
        setting.findViewById(R.id.btn_save).performClick();
        // showedToast matches any toast shown so far, and waitFor polls until the failure text has
        // appeared.
        TestHost.waitFor(() -> ShadowToast.showedToast(setting.getString(R.string.setting_failed)));
        // The whole stored JSON is compared as text, so any stored field change fails.
        assertEquals(before, TestHost.server().store().setting(V0_OTHER).toString());
        // the server's 401 also takes the user back to the login screen
        TestHost.waitFor(() -> LoginActivity.class.getName().equals(nextStarted()));
    }

    /**
     * The Bluetooth tips' QR entry opens the parameters to send with the cached server setting; what
     * the user sets there is what the 2G tracker receives on activation.
     */
    @Test
    public void bluetoothTipsQrEntrySendsTheEditedSettingTo2gTracker() {
        MainActivity main = Flow.start();
        // Waits until the app has cached the setting for this MAC, which the parameter screen is
        // filled from.
        TestHost.waitFor(() -> SQLiteManager.getInstance().getCacheSettingByMac(MAC_101) != null);
        Activity tips = Flow.userRow(main, R.id.rl_setting_bluetooth);
        tips.findViewById(R.id.rl_ble_on_search).performClick();
        // getNextStartedActivity consumes each started intent, so the QR entry's check below sees
        // only the scanner.
        assertEquals(SearchBluetoothNewActivity.class.getName(), shadowOf(tips).getNextStartedActivity().getComponent().getClassName());
        tips.findViewById(R.id.rl_ble_off_search).performClick();
        assertEquals(BleLoseSearchActivity.class.getName(), shadowOf(tips).getNextStartedActivity().getComponent().getClassName());
        tips.findViewById(R.id.rl_ble_on_qr).performClick();
        Intent scan = shadowOf(tips).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's answer is delivered as a ret_scan extra holding the UUID, the MAC and a
        // trailing field.
        shadowOf(tips).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("ret_scan", "8A2C4F1E0B3D5C71-" + MAC_101 + "-2"));
        SppParameterActivity params = (SppParameterActivity) Flow.next(tips);
        JsonObject server = TestHost.server().store().setting("5f3a00000000000000000101");
        // The parameter screen must show the server's value through the same interval conversion.
        assertEquals(interval(server.get("gprs_freq").getAsInt()), text(params, R.id.tv_gprsfreq));

        String behavior = pickOther(params, R.id.tv_behiviorfreq, "1 hour", "30 min");
        ((SwitchButton) params.findViewById(R.id.switch_behavior)).setChecked(true);
        ((SwitchButton) params.findViewById(R.id.switch_env)).setChecked(true);
        ((SwitchButton) params.findViewById(R.id.switch_env)).setChecked(false);
        // This class does not extend TrackerScreens, so Bluetooth is switched on here before
        // activation.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        final TrackerDevice tracker = TrackerDevice.g2(MAC_101, "8A2C4F1E0B3D5C71").firmware(35).install();
        // The stub is closed in finally because this class has no TrackerScreens.end to close it.
        try {
            assertTrue(Flow.open(params, R.id.btn_save) instanceof Spp2GActivity);
            // Each poll settles the stub first, so a setting the app has sent can be received
            // before the check.
            TestHost.waitFor(() -> {
                TrackerDevice.settle();
                return tracker.settingV0() != null;
            });
            Setting.SettingRsp got = tracker.settingV0();
            // The behavior switch turned on is sent as mode 1, and the environment switch turned
            // off is sent as mode 2.
            assertEquals(1, got.getBehaviorSamplingMode());
            assertEquals(seconds(behavior), got.getBehaviorSamplingFreq());
            assertEquals(2, got.getEnvSamplingMode());
            assertEquals(seconds(text(params, R.id.tv_envfreq)), got.getEnvSamplingFreq());
        } finally {
            tracker.close();
        }
    }

    /** Tracker1Activity's settings row (permission check first), with the server's setting shown. */
    private static SettingActivity openSetting(Activity tracker) {
        // The tracker screen's settings row is tapped and the screen it opens is returned.
        SettingActivity setting = (SettingActivity) Flow.open(tracker, R.id.rl_tracker_settings);
        // A non-empty frequency field means the server's setting has been loaded and shown.
        TestHost.waitFor(() -> text(setting, R.id.tv_gprsfreq).length() > 0);
        return setting;
    }

    private static String nextStarted() {
        // The started activity is peeked on the application's shadow without being consumed,
        // because the login screen is started from there rather than from the setting screen.
        Intent next = shadowOf(DruidApp.mInstance).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String interval(int seconds) {
        return com.brivoro.bird.utils.StringUtils.decodeInterval(seconds);
    }

    private static int seconds(String interval) {
        return com.brivoro.bird.utils.StringUtils.handleIntervalInt(interval);
    }

    /** Picks the first option unless the field shows it already, then the second: the field changes either way. */
    static String pickOther(Activity a, int field, String first, String second) {
        // Choosing the option the field does not already show guarantees that the value changes,
        // for example "3 hours" when the field reads "2 hours".
        String option = first.equals(text(a, field)) ? second : first;
        a.findViewById(field).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView options = dialog.getListView();
        // The options are searched by their text; if none matches, the loop ends and
        // AssertionError reports the missing option.
        for (int i = 0; i < options.getCount(); i++) {
            if (option.equals(options.getItemAtPosition(i))) {
                options.performItemClick(null, i, i);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // Idling the main looper lets the dialog's confirm handler update the field before
                // it is read back.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(option, text(a, field));
                return option;
            }
        }
        throw new AssertionError(option + " is not offered");
    }
}
