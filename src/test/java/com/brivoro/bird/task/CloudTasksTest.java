/*
 * Runs the app's AsyncTasks and its download service against the test cloud server as the screens
 * would run them, each test starting with a login through CloudControllersTest. Each task gets a
 * recorder as its listener, and the test blocks in await until that named callback has been
 * recorded. Other checks instead wait on state: the server store's setting, rows in
 * SQLiteManager's upload queue, or the service stopping itself. The cache checks depend on calling
 * login before refreshCache, because the pull tasks fill SQLite for whichever account's token is
 * current. TestHost.end then settles these background requests and closes the databases before the
 * next test.
 */
package com.brivoro.bird.task;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.controller.CloudControllersTest;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.DeviceInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.entity.SppSetting;
import com.brivoro.bird.entity.cache.device.SQLDeviceBean;
import com.brivoro.bird.entity.cache.upload.SQLUploadSettingBean;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.service.DownloadService;
import com.brivoro.bird.task.cache.device.PullDeviceListTask;
import com.brivoro.bird.task.cache.parameter.PullHighParameterListTask;
import com.brivoro.bird.task.cache.setting.PullSettingListTask;
import com.brivoro.bird.task.cache.upload.UploadAllSettingTask;
import com.brivoro.bird.task.cache.upload.UploadSettingTask;
import com.brivoro.bird.task.download.EventMessage;
import com.brivoro.bird.task.download.FileBean;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.utils.app.SDCardUtils;
import com.brivoro.ota.bean.BinInfo;
import com.brivoro.ota.cmd.OtaFileUtils;
import com.handmark.pulltorefresh.swipelistview.PullToRefreshSwipeMenuListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.brivoro.bird.controller.CloudControllersTest.STALE;
import static com.brivoro.bird.controller.CloudControllersTest.await;
import static com.brivoro.bird.controller.CloudControllersTest.calls;
import static com.brivoro.bird.controller.CloudControllersTest.login;
import static com.brivoro.bird.controller.CloudControllersTest.recorder;
import static com.brivoro.bird.controller.CloudControllersTest.sentReLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tasks and services against the cloud stand-in, run as the screens run them: the tracker
 * list, search by mark, look-up by MAC, fence count, GPS list, the cache refresh into SQLite, the
 * queued setting upload and its retry, and the firmware download.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudTasksTest extends TestHost {
    /**
     * The id and MAC of the tracker with mark 1104 in the server's data. The cache test below
     * checks that its cached row carries exactly this id and mark.
     */
    static final String SPOONBILL = "5f3a00000000000000000104", SPOONBILL_MAC = "C8:47:8C:10:11:04";
    @Before
    public void openOwnDatabase() {
        // Borrows CloudControllersTest's database setup rather than repeating it; a new instance
        // is enough because the method is called on it directly.
        new CloudControllersTest().openOwnDatabase();
    }

    /** A local port nothing listens on: the network is down for whatever is sent there. */
    static int closedPort() throws IOException {
        // Port 0 makes the OS choose a free port. The socket is closed when try ends, so a
        // connection to that port is refused unless something else binds it in between.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static int rows(ListView list) {
        // A list with header or footer views wraps its adapter in HeaderViewListAdapter. Counting
        // the wrapped adapter leaves those extra rows out, and a list with no adapter yet counts
        // as 0.
        return list.getAdapter() == null ? 0 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void searchByMarkFindsTheTrackerAndNoMatchFails() {
        login("ranger", "ranger2024");
        List<Object[]> hit = calls(), none = calls();
        // Both searches run at once on the pool. Each has its own call list, so neither answer can
        // be taken for the other.
        new DeviceKeyTask("1103", recorder(DeviceKeyTask.IDeviceKeyTask.class, hit)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new DeviceKeyTask("9999", recorder(DeviceKeyTask.IDeviceKeyTask.class, none)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        @SuppressWarnings("unchecked")
        List<DeviceInfo> found = (List<DeviceInfo>) await(hit, "successKey")[1];
        assertEquals(1, found.size());
        assertEquals(1103, found.get(0).mark);
        assertEquals("8a2c4f1e0b3d5c73", found.get(0).uuid);
        // No tracker has mark 9999, so this search has to end in failedKey rather than in an empty
        // success.
        await(none, "failedKey");
    }

    @Test
    public void macLookUpFillsMarkAndUuid() {
        login("ranger", "ranger2024");
        TextView mark = new TextView(RuntimeEnvironment.getApplication());
        TextView uuid = new TextView(RuntimeEnvironment.getApplication());
        new MacTask(mark, uuid, SPOONBILL_MAC).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The task fills both views from its result. Once the uuid view has text, both views are
        // read.
        TestHost.waitFor(() -> uuid.length() > 0);
        assertEquals("1104", mark.getText().toString());
        assertEquals("8a2c4f1e0b3d5c74", uuid.getText().toString());
    }

    @Test
    public void fenceCountIsTheAccountsAndAStaleTokenFailsAndAsksForLogin() {
        login("visitor", "visitor2024");
        List<Object[]> counted = calls(), stale = calls();
        new FenceCountTask(recorder(FenceCountTask.IFenceCountTask.class, counted)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The visitor account owns 3 fences on the server, and the count comes back as the
        // callback's second argument.
        assertEquals(3, await(counted, "successFence")[1]);

        // With this token in place the server refuses the next request. The task then has to
        // report failedFence, and the app has to ask for a new login (sentReLogin).
        DruidApp.mInstance.setToken(STALE);
        new FenceCountTask(recorder(FenceCountTask.IFenceCountTask.class, stale)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        await(stale, "failedFence");
        assertTrue(sentReLogin());
    }

    @Test
    public void gpsListComesNewestFirstWithoutInvalidFixes() {
        login("ranger", "ranger2024");
        List<Object[]> calls = calls();
        new GPSListTask("5f3a00000000000000000101", recorder(GPSListTask.IGPSListTask.class, calls), false)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        @SuppressWarnings("unchecked")
        List<GPSInfo> fixes = (List<GPSInfo>) await(calls, "onGPSList")[1];
        // The device has more than 700 fixes in the server's data. A much shorter list would mean
        // the task stopped after a single page.
        assertTrue(fixes.size() > 700);
        for (int i = 0; i < fixes.size(); i++) {
            // No fix whose latitude is 200 may reach the list.
            assertTrue(fixes.get(i).latitude != 200);
            // updated_at strings share one fixed format, so comparing them as strings orders them
            // by time. Each fix must be no newer than the one before it.
            if (i > 0) assertTrue(fixes.get(i - 1).updated_at.compareTo(fixes.get(i).updated_at) >= 0);
        }
    }

    /** Runs the three cache tasks as the tracker list does and waits until each has succeeded. */
    static void refreshCache() {
        // All three pulls run at once, and each reports to its own list. The awaits can therefore
        // come in any order, and the method returns only after all three have succeeded.
        List<Object[]> devices = calls(), settings = calls(), parameters = calls();
        new PullDeviceListTask(recorder(PullDeviceListTask.DeviceCacheListener.class, devices))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new PullSettingListTask(recorder(PullSettingListTask.SettingCacheListener.class, settings))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new PullHighParameterListTask(recorder(PullHighParameterListTask.ParameterCacheListener.class, parameters))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        await(devices, "deviceCacheSuccess");
        await(settings, "settingCacheSuccess");
        await(parameters, "parameterCacheSuccess");
    }

    @Test
    public void cacheRefreshReplacesTheAccountsDevicesSettingsAndParameters() {
        login("ranger", "ranger2024");
        refreshCache();
        SQLiteManager db = SQLiteManager.getInstance();
        // The ranger account has 5 devices and 5 settings on the server.
        assertEquals(5, db.getCacheDevices().size());
        assertEquals(5, db.getCacheSettings().size());
        SQLDeviceBean spoonbill = db.getCacheDeviceByMac(SPOONBILL_MAC);
        assertEquals(SPOONBILL, spoonbill.device_id);
        assertEquals(1104, spoonbill.mark);
        assertEquals(150, db.getCacheSettingByMac(SPOONBILL_MAC).firmware_version);
        assertEquals(SPOONBILL, db.getCacheParameterByMac(SPOONBILL_MAC).device_id);

        // Refreshing as a second account shows whether the cache replaces the earlier account's
        // rows or adds to them.
        login("visitor", "visitor2024");
        refreshCache();
        assertEquals(2, db.getCacheDevices().size());
        assertEquals(2, db.getCacheParameters().size());
        // The ranger-only tracker is gone, so the earlier rows were replaced, not merged.
        assertNull(db.getCacheDeviceByMac(SPOONBILL_MAC));
        // The setting is found by a lower-case MAC, so the lookup accepts that spelling of the
        // address.
        assertEquals(1103, db.getCacheSettingByMac("c8:47:8c:10:11:03").mark);
    }

    @Test
    public void settingUploadIsQueuedSentAndKeptWhenRefused() {
        login("ranger", "ranger2024");
        refreshCache();
        SQLiteManager db = SQLiteManager.getInstance();
        SppSetting setting = new SppSetting();
        // Server value plus 60, so the upload visibly changes what the server stores.
        setting.gps_sampling_freq = TestHost.server().store().setting(SPOONBILL).get("gps_sampling_freq").getAsInt() + 60;
        setting.gps_sampling_mode = 1;
        setting.env_sampling_freq = 1800;
        setting.behavior_sampling_freq = 600;
        new UploadSettingTask(setting, SPOONBILL_MAC).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // First the server must hold the new value, then the local upload queue must be empty.
        // That shows the row is dropped once it has been sent.
        TestHost.waitFor(() -> TestHost.server().store().setting(SPOONBILL).get("gps_sampling_freq").getAsInt()
                == setting.gps_sampling_freq);
        TestHost.waitFor(() -> db.getCacheUploadSettings().isEmpty());

        DruidApp.mInstance.setToken(STALE);
        new UploadSettingTask(setting, SPOONBILL_MAC).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The upload sent with the refused token makes the app ask for login.
        TestHost.waitFor(() -> sentReLogin());
        // The refused upload stays queued, still carrying the token it was sent with, so it can be
        // retried later.
        assertEquals(1, db.getCacheUploadSettings().size());
        assertEquals(STALE, db.getCacheUploadSettings().get(0).token);
    }

    @Test
    public void queuedUploadsAreRetriedDroppedWhenRejectedAndKeptWhileTheNetworkIsDown() throws Exception {
        login("ranger", "ranger2024");
        SQLiteManager db = SQLiteManager.getInstance();
        // Plus 120, a value no other row here sets, so the check below can tell which row reached
        // the server.
        int freq = TestHost.server().store().setting(SPOONBILL).get("gps_sampling_freq").getAsInt() + 120;
        // Row 1 has a valid body, row 2 has a body the server rejects, and row 3 goes to a closed
        // port. The timestamps tell the rows apart afterwards.
        queue("1", HttpServer.UploadSetting(SPOONBILL), "{\"gps_sampling_freq\":" + freq + "}");
        queue("2", HttpServer.UploadSetting(SPOONBILL), "[]");
        queue("3", "http://127.0.0.1:" + closedPort() + "/api/v2/setting/device/" + SPOONBILL, "{\"gps_sampling_freq\":60}");
        // As MainActivity starts it.
        new UploadAllSettingTask(RuntimeEnvironment.getApplication()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Only row 3 is left. Row 1 was sent and dropped, row 2 was dropped as rejected, and row 3
        // stays because its request never got an answer.
        TestHost.waitFor(() -> db.getCacheUploadSettings().size() == 1);
        assertEquals("3", db.getCacheUploadSettings().get(0).timestamp);
        // The server now holds row 1's value, so that row really reached it.
        assertEquals(freq, TestHost.server().store().setting(SPOONBILL).get("gps_sampling_freq").getAsInt());
    }

    /** A pending upload row as UploadSettingTask stores it. */
    private static void queue(String timestamp, String url, String content) {
        SQLUploadSettingBean row = new SQLUploadSettingBean();
        row.mac = SPOONBILL_MAC;
        // Each row carries the token that is current when it is queued, as UploadSettingTask
        // stores it.
        row.token = DruidApp.mInstance.token();
        row.url = url;
        row.content = content;
        row.timestamp = timestamp;
        SQLiteManager.getInstance().cacheUploadSetting(row);
    }

    /** Keeps each download event's type and bytes done, on the download thread that posts them. */
    public static class Events {
        /**
         * A synchronized list, because the download thread adds events while the test thread reads
         * them.
         */
        final List<int[]> got = Collections.synchronizedList(new ArrayList<int[]>());

        @Subscribe
        public void on(EventMessage message) {
            FileBean file = (FileBean) message.getObject();
            // Each entry is the event type, the bytes finished and the file length.
            got.add(new int[]{message.getType(), file.getFinished(), file.getLength()});
        }
    }

    @Test
    public void firmwareDownloadWritesTheFileWithItsHeaderReportsProgressAndFailsWithoutNetwork() throws Exception {
        login("ranger", "ranger2024");
        AppConstant.autoOTAMode = true;
        AppConstant.AppDebugMode = false;
        String id = "3_n3g_2.2.220_1", name = "md5@fw_3_2_220.bin";
        File file = new File(SDCardUtils.BINFILE_RELEASE, name);
        // Deleting any earlier file makes the file read below the one this download wrote.
        file.delete();
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // As the firmware screens start it.
            String url = HttpServer.GetFileBinDownV2() + id + "?X-Druid-Authentication=" + URLEncoder.encode(DruidApp.mInstance.token());
            ServiceController<DownloadService> service = start(new FileBean(0, name, url, 0));
            // The service stops itself when its download ends, whether it succeeded or failed.
            TestHost.waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
            // The last event has type 2 with 8704 of 8704 bytes done.
            int[] last = events.got.get(events.got.size() - 1);
            assertEquals(2, last[0]);
            assertEquals(8704, last[1]);
            assertEquals(8704, last[2]);
            int previous = 0;
            // Every event before the last has type 3, with bytes done rising strictly. The last of
            // these must reach the full 8704.
            for (int[] e : events.got.subList(0, events.got.size() - 1)) {
                assertEquals(3, e[0]);
                assertTrue(e[1] > previous);
                previous = e[1];
            }
            assertEquals(8704, previous);
            // The file is read back and parsed, showing the stored file keeps its header and all
            // 8704 data bytes.
            BinInfo header = OtaFileUtils.getOTABin(OtaFileUtils.readBytes(file.getPath()));
            assertEquals(8704, header.datas.length);
            assertEquals(3, header.dt_bin);
            assertEquals(2, header.hwv_bin);
            assertEquals(220, header.fwv_bin);

            // Clearing the earlier events lets the failed download be checked for posting none.
            events.got.clear();
            ServiceController<DownloadService> down = start(new FileBean(1, "down.bin",
                    "http://127.0.0.1:" + closedPort() + "/api/v2/firmware/download/" + id, 0));
            TestHost.waitFor(() -> shadowOf(down.get()).isStoppedBySelf());
            // A download that cannot connect posts no event at all.
            assertTrue(events.got.isEmpty());
            assertFalse(new File(SDCardUtils.BINFILE_RELEASE, "down.bin").exists()); // not taken for downloaded
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving the subscriber
            // registered on the default bus for later tests.
            EventBus.getDefault().unregister(events);
        }
    }

    private static ServiceController<DownloadService> start(FileBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
        intent.setAction("ACTION_START");
        intent.putExtra("FileBean", bean);
        // The service is created, then started once with start id 1, which runs the ACTION_START
        // command carrying the FileBean.
        return Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
    }
}
