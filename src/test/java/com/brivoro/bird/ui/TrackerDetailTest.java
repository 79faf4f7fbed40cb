/*
 * Robolectric tests of Tracker1Activity, the tracker detail screen. The helpers log in on
 * LoginActivity and open MainActivity with the intent login started. They then wait for tracker
 * rows, tap one, and open the detail screen with the intent that tap starts. detailOf instead
 * builds that intent from a DeviceInfo made in the test. The tests check the shown readings, the
 * fence count, the intents for the fence map, settings and biological screens, the refusal toast
 * for an account without rights, and which icon or placeholder each reading gives.
 */
package com.brivoro.bird.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.FenceDetailsInfo;
import com.brivoro.bird.ui.activity.BiologicalNetActivity;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.MapFenceActivity;
import com.brivoro.bird.ui.activity.SettingActivity;
import com.brivoro.bird.ui.activity.Tracker1Activity;
import com.handmark.pulltorefresh.swipelistview.PullToRefreshSwipeMenuListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackerDetailTest extends TestHost {

    @Before
    public void host() {
        // Does the same preparation as Ui.phone, but calls TestHost directly.
        TestHost.server();
        TestHost.phone();
    }

    /** Logs in on the login screen (which stores the account and token) and returns the intent it goes on with. */
    static Intent login(String user, String password) {
        // The real login screen does the typing and the click, so the stored account and token
        // come from its own login path.
        final LoginActivity login = TestHost.open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_account)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Polls with peek, so the intent stays queued until the get below removes it.
        TestHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in and opens the main screen login leads to, once its tracker list holds rows. */
    static MainActivity loginToList(String user, String password) {
        // MainActivity is opened with the exact intent that login started, so any extras it
        // carries reach the screen.
        final MainActivity main = TestHost.open(MainActivity.class, login(user, password));
        // A mark of -1 matches any tracker, so this waits until the first DeviceInfo row has
        // loaded.
        TestHost.waitFor(() -> row(main, -1) >= 0);
        return main;
    }

    static ListView list(Activity main) {
        return ((PullToRefreshSwipeMenuListView) main.findViewById(R.id.listView)).getRefreshableView();
    }

    /** The list position of the tracker with this mark (-1: any tracker), or -1. */
    static int row(Activity main, int mark) {
        ListView list = list(main);
        // Walks the adapter rather than the visible children, so positions count header views too.
        // Header items are not DeviceInfo and are skipped, and the index returned fits
        // performItemClick directly.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // A negative mark takes the first DeviceInfo found. Otherwise the first item with an
            // equal mark wins, so duplicate marks return the lower position.
            if (item instanceof DeviceInfo && (mark < 0 || ((DeviceInfo) item).mark == mark)) return i;
        }
        return -1;
    }

    /** Taps the list row of the tracker with this mark and returns the intent the list starts. */
    static Intent openTracker(MainActivity main, int mark) {
        int i = row(main, mark);
        // Clicks without a child view, passing the adapter position as both the position and the
        // id.
        list(main).performItemClick(null, i, i);
        // Read without waiting, so the list must start the activity within the click itself.
        return shadowOf(main).getNextStartedActivity();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int icon(Activity a, int id) {
        // Compares the resource id the shadowed drawable was created from, so the icon checks need
        // no bitmap comparison.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void detailFromListShowsTrackerFencesAndOpensCheckedScreens() {
        // Tracker 1101 of the logged-in account; its uid, MAC and remark are compared literally
        // below.
        Intent intent = openTracker(loginToList("ranger", "ranger2024"), 1101);
        DeviceInfo info = (DeviceInfo) intent.getSerializableExtra(Tracker1Activity.TAG);
        final Tracker1Activity detail = TestHost.open(Tracker1Activity.class, intent);
        assertEquals("1101", text(detail, R.id.tv_id));
        assertEquals("8a2c4f1e0b3d5c71", text(detail, R.id.tv_uid));
        assertEquals("C8:47:8C:10:11:01", text(detail, R.id.tv_mac));
        assertEquals("Bar-headed goose, Poyang Lake", text(detail, R.id.tv_remark));
        // Readings are compared with the DeviceInfo carried in the intent. Voltage gets "V"
        // appended, temperature gets "℃", and the position shows latitude, then longitude, each
        // followed by "°".
        assertEquals(info.battery_voltage + "V", text(detail, R.id.tv_battery));
        assertEquals(info.temperature + "℃", text(detail, R.id.tv_temperature));
        assertEquals(info.org_latitude + "°," + info.org_longitude + "°", text(detail, R.id.tv_address));

        // the device's two fences, then the fence map with them
        TestHost.waitFor(() -> text(detail, R.id.tv_fence).equals("2"));
        detail.findViewById(R.id.rl_tracker_group).performClick();
        // Read without waiting, because once the count is shown the tap starts the map at once.
        Intent fences = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapFenceActivity.class.getName(), fences.getComponent().getClassName());
        // The fences travel as a serializable ArrayList under "data". The first is checked by
        // name, distance and centre, the second by its corner coordinates.
        ArrayList<FenceDetailsInfo> items = (ArrayList<FenceDetailsInfo>) fences.getSerializableExtra("data");
        assertEquals("Poyang north", items.get(0).area_name);
        assertEquals(3000, items.get(0).distance);
        assertEquals(29.125, items.get(0).center_[0], 1e-9);
        assertEquals(29.16, items.get(1).topleft_latlng_[0], 1e-9);
        assertEquals(116.34, items.get(1).botright_latlng_[1], 1e-9);
        TestHost.controller(MapFenceActivity.class, fences);

        // full permissions: both checked screens open editable
        detail.findViewById(R.id.rl_tracker_settings).performClick();
        // Polled, because this start may come only after answers arrive, not within the click.
        TestHost.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent setting = shadowOf(detail).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // With full rights, the settings intent carries AUTHENED as true and the value 35 under
        // FIRM_VERSION.
        assertTrue(setting.getBooleanExtra(SettingActivity.AUTHENED, false));
        assertEquals(35, setting.getIntExtra(SettingActivity.FIRM_VERSION, 0));
        detail.findViewById(R.id.rl_tracker_biological).performClick();
        TestHost.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent bio = shadowOf(detail).getNextStartedActivity();
        assertEquals(BiologicalNetActivity.class.getName(), bio.getComponent().getClassName());
        // ISREAD is read with a default of true, so the check passes only when the intent stores
        // false.
        assertFalse(bio.getBooleanExtra(BiologicalNetActivity.ISREAD, true));
        assertEquals(info.deviceId, bio.getStringExtra(BiologicalNetActivity.DEVICE_ID));
    }

    @Test
    public void userWithoutPermissionIsRefused() {
        // The visitor account lists tracker 1102 but lacks rights for its settings and biological
        // screens.
        Intent intent = openTracker(loginToList("visitor", "visitor2024"), 1102);
        final Tracker1Activity detail = TestHost.open(Tracker1Activity.class, intent);
        String refusal = RuntimeEnvironment.getApplication().getString(R.string.no_auth);
        for (int id : new int[]{R.id.rl_tracker_settings, R.id.rl_tracker_biological}) {
            // Cleared each round so the wait sees this click's toast, not the one left by the
            // previous round.
            ShadowToast.reset();
            detail.findViewById(id).performClick();
            TestHost.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(refusal, toast());
            // A refused tap must leave no started activity behind.
            assertNull(shadowOf(detail).getNextStartedActivity());
        }
    }

    /** The detail screen as the list opens it for a tracker with these readings. */
    private static Tracker1Activity detailOf(double voltage, double temperature, double lat, double lng, String mac) {
        // Besides the readings under test, only mark and updated_at are filled in.
        DeviceInfo info = new DeviceInfo();
        info.mark = 1;
        info.updated_at = "2026-01-01T00:00:00.000Z";
        info.battery_voltage = voltage;
        info.temperature = temperature;
        info.org_latitude = lat;
        info.org_longitude = lng;
        info.mac = mac;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Tracker1Activity.class);
        // The DeviceInfo goes under Tracker1Activity.TAG, the same key the list-opened intent is
        // read with in the first test.
        intent.putExtra(Tracker1Activity.TAG, info);
        return TestHost.open(Tracker1Activity.class, intent);
    }

    @Test
    public void batteryAndTemperatureBandsAndMissingValues() {
        // Voltages run from the highest band to the lowest: 3.95 expects icon_battery4, and 3.7
        // expects icon_battery1.
        double[] volts = {3.95, 3.85, 3.75, 3.7};
        int[] batteries = {R.drawable.icon_battery4, R.drawable.icon_battery3, R.drawable.icon_battery2, R.drawable.icon_battery1};
        // Five temperatures expect thermometers 1 to 5. Because -5 and -5.5 expect different
        // icons, a band edge lies between them.
        double[] temps = {60, 30, 5, -5, -5.5};
        int[] thermometers = {R.drawable.icon_temperature1, R.drawable.icon_temperature2, R.drawable.icon_temperature3,
                R.drawable.icon_temperature4, R.drawable.icon_temperature5};
        for (int i = 0; i < temps.length; i++) {
            // Math.min(i, 3) keeps the voltage index inside the four entries. In the fifth round,
            // i = 4, 3.7 is reused with -5.5, and the test expects icon_battery1 and
            // icon_temperature5.
            Tracker1Activity d = detailOf(volts[Math.min(i, 3)], temps[i], 29.1, 116.2, "C8:47:8C:10:11:01");
            assertEquals("battery " + volts[Math.min(i, 3)], batteries[Math.min(i, 3)], icon(d, R.id.img_battery));
            assertEquals("temperature " + temps[i], thermometers[i], icon(d, R.id.img_temperature));
        }
        // The missing cases: a zero voltage, a latitude and longitude of 200, an empty MAC and a
        // remark left unset.
        Tracker1Activity none = detailOf(0, 10, 200, 200, "");
        // A zero voltage shows the default_uid text instead of a value. The out-of-range position
        // shows "--", and both the empty MAC and the unset remark show "-".
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_uid), text(none, R.id.tv_battery));
        assertEquals("--", text(none, R.id.tv_address));
        assertEquals("-", text(none, R.id.tv_mac));
        assertEquals("-", text(none, R.id.tv_remark));
    }
}
