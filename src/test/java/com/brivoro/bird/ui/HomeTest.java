/*
 * Drives the home screen of MainActivity under Robolectric against the test server. Logged in, it
 * checks the tracker list's counts, paging, row clicks and swipe menus. Logged out, it checks the
 * local records. It also covers the queued setting uploads sent on entry and the exit dialog. Each
 * test starts from Ui.phone(), reaches MainActivity through Ui.login or the login screen, and
 * reads results from views, started intents, SQLiteManager and the server's store. Tests that
 * write rows to the shared database use run-unique keys and delete what they leave.
 */
package com.brivoro.bird.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.entity.cache.upload.SQLUploadSettingBean;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.ui.activity.BiologicalActivity;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.MapGPSActivity;
import com.brivoro.bird.ui.activity.MapLocationActivity;
import com.brivoro.bird.ui.activity.Tracker1Activity;
import com.brivoro.bird.utils.DateUtils;
import com.handmark.pulltorefresh.swipelistview.PullToRefreshSwipeMenuListView;
import com.handmark.pulltorefresh.swipelistview.SwipeMenuListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: the tracker list when logged in, the local records when not, and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends TestHost {

    @Before
    public void setUp() {
        Ui.phone();
    }


    /**
     * Unwraps the pull-to-refresh wrapper to its inner ListView; the tests below treat position 1
     * of this list as the first tracker.
     */
    static ListView trackers(MainActivity main) {
        return ((PullToRefreshSwipeMenuListView) main.findViewById(R.id.listView)).getRefreshableView();
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void trackerListShowsCountsFillsTheCacheAndOpensATracker() {
        final MainActivity main = Ui.login();
        final ListView list = trackers(main);
        final View banner = main.findViewById(R.id.rl_cache);
        // A one-element array lets the lambda remember, across checks, that the cache banner was
        // ever visible. The condition then also needs the banner gone again, so the wait ends only
        // after caching has started and finished, not before it began.
        final boolean[] bannerShown = {false};
        TestHost.waitFor(() -> {
            bannerShown[0] |= banner.getVisibility() == View.VISIBLE;
            return StartTest.rows(list) == 5 && text(main, R.id.tv_local_tips).length() > 0
                    && bannerShown[0] && banner.getVisibility() == View.GONE;
        });
        assertEquals("5", text(main, R.id.tv_tracker_tips));
        assertEquals("4", text(main, R.id.tv_local_tips));
        // Each of the three cache tables holds one row per listed tracker, 5 in all, once the
        // banner has come and gone.
        assertEquals(5, SQLiteManager.getInstance().getCacheDevices().size());
        assertEquals(5, SQLiteManager.getInstance().getCacheSettings().size());
        assertEquals(5, SQLiteManager.getInstance().getCacheParameters().size());

        // The click passes position 1 as both position and id, so the list's item listener sees
        // the same row read here.
        DeviceInfo first = (DeviceInfo) list.getItemAtPosition(1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent tracker = Ui.next(main);
        assertEquals(Tracker1Activity.class.getName(), tracker.getComponent().getClassName());
        assertEquals(first.deviceId, tracker.getStringExtra("device_id"));
        assertEquals(first.uuid, tracker.getStringExtra("uuid"));
        assertEquals(first.mark, tracker.getIntExtra("mark", 0));
        assertEquals(first.firmware_version, tracker.getIntExtra("firmware", 0));
        // The whole DeviceInfo also travels as a serializable extra under this key.
        assertEquals(first.deviceId, ((DeviceInfo) tracker.getSerializableExtra("[Tracker1Activity.class]")).deviceId);
    }

    @Test
    public void pullUpAddsTheNextPageAndPullDownStartsAgain() {
        final MainActivity main = Ui.login("flock", "flock2024");
        final PullToRefreshSwipeMenuListView ptr = (PullToRefreshSwipeMenuListView) main.findViewById(R.id.listView);
        final ListView list = ptr.getRefreshableView();
        // The second account has 23 trackers: the first page shows 20 rows while the tip already
        // shows the total.
        TestHost.waitFor(() -> StartTest.rows(list) == 20);
        assertEquals("23", text(main, R.id.tv_tracker_tips));

        assertTrue(ptr.performPullUp());
        // Pulling up appends the remaining 3, so 20 + 3 = 23. Waiting for the refresh to end keeps
        // the next pull from overlapping it.
        TestHost.waitFor(() -> StartTest.rows(list) == 23 && !ptr.isRefreshing());

        assertTrue(ptr.performPullDown());
        // Pulling down reloads the first page, replacing rows rather than adding them, so the
        // count drops back to 20 while the total stays 23.
        TestHost.waitFor(() -> StartTest.rows(list) == 20 && !ptr.isRefreshing());
        assertEquals("23", text(main, R.id.tv_tracker_tips));
    }

    @Test
    public void rowMenusOpenTheLocationAndTheTrackOrSayThereIsNoPosition() {
        final MainActivity main = Ui.login();
        final SwipeMenuListView list = (SwipeMenuListView) trackers(main);
        TestHost.waitFor(() -> StartTest.rows(list) == 5);
        // Both stay -1 until found: fixed is the first row with a position, and none is a row
        // whose latitude is 200, which this test expects to report no position.
        int fixed = -1, none = -1;
        for (int i = 0; i < 5; i++) {
            DeviceInfo d = (DeviceInfo) list.getItemAtPosition(i + 1);
            if (d.latitude == 200) none = i;
            else if (fixed < 0) fixed = i;
        }
        DeviceInfo device = (DeviceInfo) list.getItemAtPosition(fixed + 1);

        menu(main, list, fixed, R.string.location);
        Intent location = Ui.next(main);
        assertEquals(MapLocationActivity.class.getName(), location.getComponent().getClassName());
        // The location screen gets a list built from the row, and its latitude is the row's
        // org_latitude, not its latitude field.
        GPSInfo fix = ((ArrayList<GPSInfo>) location.getSerializableExtra("gps_array")).get(0);
        assertEquals(device.deviceId, fix.device_id);
        assertEquals(device.org_latitude, fix.latitude, 0);

        menu(main, list, fixed, R.string.tracker_gps_gps);
        Intent track = Ui.next(main);
        assertEquals(MapGPSActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(device.deviceId, track.getStringExtra("deviceid"));

        // For the row without a position, the menu only toasts and starts no activity.
        menu(main, list, none, R.string.location);
        assertEquals(main.getString(R.string.no_position), TestHost.toast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Swipes the row open (the list's own openMenu) and taps the button with this title in its menu,
     * the row's last part.
     */
    private static void menu(MainActivity main, final SwipeMenuListView list, int position, int title) {
        // openMenu takes the data index, but setSelection, the visible positions and getChildAt
        // count the header too, so the header count is added.
        final int at = position + list.getHeaderViewsCount();
        list.setSelection(at);
        // getChildAt only reaches rows on screen, so the selected row must be inside the visible
        // range before it is looked up.
        TestHost.waitFor(() -> list.getFirstVisiblePosition() <= at && at <= list.getLastVisiblePosition());
        list.openMenu(position);
        // The child index is relative to the first visible row, hence the subtraction.
        ViewGroup row = (ViewGroup) list.getChildAt(at - list.getFirstVisiblePosition());
        Ui.withText(row.getChildAt(row.getChildCount() - 1), main.getString(title)).performClick();
    }

    @Test
    public void loggedOutHomeListsTheLocalRecords() {
        // nanoTime makes the uuid unique per run, so a row left in the shared database by another
        // run cannot match.
        final String uuid = "8a2c4f1e" + Long.toHexString(System.nanoTime());
        ClientBiologicalInfo record = new ClientBiologicalInfo();
        record.uuid = uuid;
        record.isVisible = "1";
        record.operationType = "0";
        record.updateTime = DateUtils.getUTCTime();
        // The record is stored before the login screen opens, so the local list already sees it
        // when it loads.
        SQLiteManager.getInstance().AddBiologicalItem(record);

        LoginActivity login = Ui.open(LoginActivity.class, null);
        login.findViewById(R.id.tv_skip).performClick();
        MainActivity main = Ui.follow(login, MainActivity.class);
        final ListView list = (ListView) main.findViewById(R.id.listview);
        // The row's position among other local records is unknown, so at() scans the adapter until
        // the uuid appears.
        TestHost.waitFor(() -> at(list, uuid) >= 0);
        int position = at(list, uuid);
        list.setSelection(position);
        // Scrolling to the row and waiting for its uuid text to be rendered ensures getChildAt
        // below returns a real child.
        TestHost.waitFor(() -> Ui.withText(list, uuid) != null);

        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
        Intent open = Ui.next(main);
        assertEquals(BiologicalActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(uuid, open.getStringExtra("record_id"));
        // Removes the record so later tests see the database as it was.
        SQLiteManager.getInstance().deleteBiological(uuid);
    }

    /**
     * Does a linear search of every adapter item by uuid and returns -1 when none matches, which
     * keeps the wait above looping.
     */
    private static int at(ListView list, String uuid) {
        for (int i = 0; i < list.getCount(); i++) {
            if (uuid.equals(((ClientBiologicalInfo) list.getItemAtPosition(i)).uuid)) return i;
        }
        return -1;
    }

    @Test
    public void queuedSettingUploadsAreSentOnEntryAndOnlyThoseTheServerCannotTakeYetStay() {
        LoginActivity login = Ui.open(LoginActivity.class, null);
        Ui.type(login, "flock", "flock2024");
        login.findViewById(R.id.btn_login).performClick();
        // The intent for MainActivity is taken but not opened yet, so the queue below is filled
        // before the screen's entry sends it.
        Intent main = Ui.next(login);
        // run prefixes each timestamp, the key queued rows are looked up by, so rows from other
        // runs never collide.
        final String run = "" + System.nanoTime();
        // freq changes between runs, so finding it on the server proves this run's upload arrived.
        int freq = 600 + (int) (System.nanoTime() % 1000);
        queue(run + "a", "5f3a00000000000000000201", "{\"gps_sampling_freq\":" + freq + "}"); // 201: sent
        queue(run + "b", "5f3a00000000000000000101", "{\"gps_sampling_freq\":60}");           // 404: not this account's
        queue(run + "c", "5f3a00000000000000000202", "[60]");                                  // 400: refused for good

        Ui.open(MainActivity.class, main);
        // The sent row and the refused row both leave the queue. settle then lets remaining work
        // finish, so the 404 row still being present means it was kept, not merely untried.
        TestHost.waitFor(() -> SQLiteManager.getInstance().getCacheUploadSettingByTimeStamp(run + "a") == null
                && SQLiteManager.getInstance().getCacheUploadSettingByTimeStamp(run + "c") == null);
        TestHost.settle();
        assertTrue(SQLiteManager.getInstance().getCacheUploadSettingByTimeStamp(run + "b") != null);
        assertEquals(freq, TestHost.server().store().setting("5f3a00000000000000000201").get("gps_sampling_freq").getAsInt());
        // Clears the kept row so later tests do not send it again.
        SQLiteManager.getInstance().deleteCacheUploadSettingByTimestamp(run + "b");
    }

    /** A setting change queued as UploadSettingTask queues it: with the token and URL of its time. */
    private static void queue(String timestamp, String deviceId, String content) {
        SQLUploadSettingBean upload = new SQLUploadSettingBean();
        upload.mac = "c8:47:8c:10:20:01";
        upload.token = DruidApp.mInstance.token();
        upload.url = HttpServer.UploadSetting(deviceId);
        upload.content = content;
        upload.timestamp = timestamp;
        // The timestamp set above is the key that getCacheUploadSettingByTimeStamp and
        // deleteCacheUploadSettingByTimestamp use to find this row.
        SQLiteManager.getInstance().cacheUploadSetting(upload);
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = Ui.login();
        main.onBackPressed();
        // Back opens a dialog with the exit text instead of closing, and the activity keeps
        // running while it shows.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(main.getString(R.string.exit_tips),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertFalse(main.isFinishing());
    }
}
