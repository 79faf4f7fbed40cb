package com.brivoro.bird.controller;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.broadcast.ReLoginReceiver;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.AuthInfo;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.entity.SppInfo;
import com.brivoro.bird.http.HttpServer;
import com.brivoro.bird.listener.IdeviceIdListener;
import com.brivoro.bird.service.AutoBioService;
import com.brivoro.bird.service.UploadBioService;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.utils.DateUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The controllers against the cloud stand-in, called as the screens call them: log in, the
 * permission check, the device setting upload, the record upload, a track's GPS points and the
 * uploads of sync mode.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudControllersTest extends TestHost {
    static final String GOOSE = "5f3a00000000000000000101", CRANE = "5f3a00000000000000000102";
    static final String SPOONBILL = "5f3a00000000000000000104";
    /**
     * A token the server refuses, used to drive the app into asking for a new login.
     */
    public static final String STALE = "0123456789abcdef";

    /**
     * SQLiteManager is built once per process and keeps the Context it was built with, while
     * Robolectric gives each test a new application: each test here opens its own database and
     * the end of the test leaves the next test's application to open its own.
     */
    @Before
    public void openOwnDatabase() {
        // Cleared first so that init builds a manager on this test's application rather than
        // reusing one built on an earlier test's.
        SQLiteManager.sqliteManager = null;
        SQLiteManager.init(RuntimeEnvironment.getApplication());
    }

    /** Logs in on the real login screen as the user does it; the screen is returned. */
    public static LoginActivity login(String user, String password) {
        // The server starts before the login screen so that bird.server is set before the app's
        // HttpServer loads.
        TestHost.server();
        TestHost.phone();
        final LoginActivity screen = TestHost.open(LoginActivity.class, null);
        // The toast count is taken before the click; the wait then ends on success, when the
        // screen finishes, or on refusal, when a new toast appears, and fails after 15 s.
        final int toasts = ShadowToast.shownToastCount();
        ((EditText) screen.findViewById(R.id.et_account)).setText(user);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
        TestHost.waitFor(() -> screen.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return screen;
    }

    /** A listener of the given interface that records each call as {name, args...}. */
    @SuppressWarnings("unchecked")
    public static <T> T recorder(Class<T> type, final List<Object[]> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered without recording: equals by identity, hashCode by
            // identity hash, and toString with the interface name.
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0]
                    : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : type.getName();
            // A call such as authFailed(0) is recorded as {"authFailed", 0}; a call with no
            // arguments gives a one-element array.
            Object[] call = new Object[1 + (args == null ? 0 : args.length)];
            call[0] = method.getName();
            if (args != null) System.arraycopy(args, 0, call, 1, args.length);
            calls.add(call);
            // Every listener call returns null, so only methods returning void or an object type
            // can be recorded; a primitive return would fail on unboxing.
            return null;
        });
    }

    public static List<Object[]> calls() {
        // Synchronized because the controllers may call back from network threads while the test
        // reads the list.
        return Collections.synchronizedList(new ArrayList<Object[]>());
    }

    /** Waits for the first recorded call of that name and returns it. */
    public static Object[] await(List<Object[]> calls, String name) {
        TestHost.waitFor(() -> find(calls, name) != null);
        // Returns the earliest matching call in recording order, even when later calls of the same
        // name exist.
        return find(calls, name);
    }

    private static Object[] find(List<Object[]> calls, String name) {
        // Copying first goes through the synchronized toArray, so a callback added during the scan
        // cannot throw ConcurrentModificationException.
        for (Object[] c : new ArrayList<>(calls)) if (c[0].equals(name)) return c;
        return null;
    }

    public static boolean sentReLogin() {
        // Every broadcast the app sent during the test is checked, not only the latest.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (ReLoginReceiver.ACTION.equals(sent.getAction())) return true;
        }
        return false;
    }

    @Test
    public void loginStoresTheTokenLaterCallsCarryAndAWrongPasswordIsRefused() {
        LoginActivity refused = login("ranger", "ranger2025");
        // A refused login keeps the screen open and shows the login error, and token() still
        // returns "token".
        assertFalse(refused.isFinishing());
        assertEquals(refused.getString(R.string.login_error), ShadowToast.getTextOfLatestToast());
        assertEquals("token", DruidApp.mInstance.token());

        LoginActivity screen = login("ranger", "ranger2024");
        // getNextStartedActivity consumes the start, and MainActivity must be the screen that
        // comes next.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ranger", DruidApp.mInstance.getSP("X01000A", "_1000_10002", ""));
        assertEquals("Lakeside Bird Survey", DruidApp.mInstance.getSP("X02000A", "_2000_10008", ""));
        // The stored token is the one the server takes on later calls.
        List<Object[]> calls = calls();
        // getMineAuth answers asynchronously; await drives the looper until authSuccess is
        // recorded, and element [1] is its first argument.
        new AuthController(recorder(AuthController.IMineAuth.class, calls)).getMineAuth();
        @SuppressWarnings("unchecked")
        List<AuthInfo> auth = (List<AuthInfo>) await(calls, "authSuccess")[1];
        assertEquals(5, auth.size());
        assertEquals(DruidApp.mInstance.token(), auth.get(0).token);
        // The returned token must match the stored one, proving the login stored what the server
        // accepts on later calls.
        assertEquals(2, auth.get(0).setting_set);
    }

    @Test
    public void permissionCheckGivesTheRightsOnOwnDevicesOnlyAndAStaleTokenAsksForLogin() {
        login("visitor", "visitor2024");
        // A bare Activity is enough as the context authIdentify needs.
        Activity tracker = TestHost.open(Activity.class, null);
        List<Object[]> own = calls(), other = calls(), stale = calls();
        // Both requests are in flight together, each reporting to its own list, so one answer
        // cannot satisfy the other's wait.
        new AuthController(recorder(AuthController.IMineAuth.class, own)).authIdentify(tracker, CRANE, "8a2c4f1e0b3d5c72");
        new AuthController(recorder(AuthController.IMineAuth.class, other)).authIdentify(tracker, GOOSE, "8a2c4f1e0b3d5c71");
        @SuppressWarnings("unchecked")
        AuthInfo crane = ((List<AuthInfo>) await(own, "authSuccess")[1]).get(0);
        assertEquals(CRANE, crane.device_id);
        assertEquals(0, crane.biological_view);
        assertEquals(0, crane.setting_set);
        assertEquals(0, await(other, "authFailed")[1]);

        // With the stale token the same call fails with code 0 and the app broadcasts
        // ReLoginReceiver.ACTION.
        DruidApp.mInstance.setToken(STALE);
        new AuthController(recorder(AuthController.IMineAuth.class, stale)).getMineAuth();
        assertEquals(0, await(stale, "authFailed")[1]);
        assertTrue(sentReLogin());
    }

    @Test
    public void deviceSettingUploadIsStoredAndRefusedWithoutTheRight() {
        login("ranger", "ranger2024");
        // Adding 600 to the stored value guarantees that the upload changes it, e.g. a stored 3600
        // becomes 4200, so the later check cannot pass on old data.
        int freq = TestHost.server().store().setting(SPOONBILL).get("gps_sampling_freq").getAsInt() + 600;
        // The body as SettingActivity builds it.
        com.alibaba.fastjson.JSONObject body = new com.alibaba.fastjson.JSONObject();
        for (String key : new String[]{"gprs_mode", "env_sampling_mode", "behavior_sampling_mode", "gps_sampling_mode", "gprs_version"}) {
            body.put(key, 1);
        }
        body.put("env_sampling_freq", 3600);
        body.put("gprs_freq", 7200);
        body.put("behavior_sampling_freq", 600);
        body.put("gps_sampling_freq", freq);
        List<Object[]> ok = calls(), refused = calls();
        new SettingController(recorder(SettingController.ISettingListener.class, ok))
                .uploadSettingFromDeviceId(body.toString(), HttpServer.UploadSettingV0(SPOONBILL));
        // settingSuccess receives the HTTP status 201.
        assertEquals(201, await(ok, "settingSuccess")[1]);
        assertEquals(freq, TestHost.server().store().setting(SPOONBILL).get("gps_sampling_freq").getAsInt());

        // Logging in again replaces ranger's token with visitor's, who lacks the setting right on
        // CRANE.
        login("visitor", "visitor2024");
        new SettingController(recorder(SettingController.ISettingListener.class, refused))
                .uploadSettingFromDeviceId(body.toString(), HttpServer.UploadSettingV0(CRANE));
        await(refused, "settingFailed");
    }

    /** A local bird record as the record screen saves it. */
    static ClientBiologicalInfo record(String uuid, String note) {
        ClientBiologicalInfo record = new ClientBiologicalInfo();
        record.uuid = uuid;
        record.species = "Anser indicus";
        record.longitude = "116.285";
        record.latitude = "29.105";
        record.note = note;
        record.isVisible = "1";
        // The chained assignment gives updateTime, createTime and timestamp the same UTC time.
        record.updateTime = record.createTime = record.timestamp = DateUtils.getUTCTime();
        // The record is saved to the local database first, since the controllers upload by uuid
        // from there.
        SQLiteManager.getInstance().AddBiologicalItem(record);
        return record;
    }

    @Test
    public void recordUploadFindsTheTrackerPostsTheNewerRecordAndMarksTheRowUploaded() {
        login("ranger", "ranger2024");
        // The nanoTime suffix makes the note unique, so the server's note can only match if this
        // upload replaced its record.
        ClientBiologicalInfo known = record("8A2C4F1E0B3D5C71", "ringed " + System.nanoTime());
        ClientBiologicalInfo stray = record("0000000000000000", "no such tracker");
        List<Object[]> ok = calls(), failed = calls();
        new BiologicalController(recorder(IdeviceIdListener.class, ok)).submmit(known.uuid);
        new BiologicalController(recorder(IdeviceIdListener.class, failed)).submmit(stray.uuid);
        assertEquals(known.uuid, await(ok, "getSussess")[1]);
        assertEquals(stray.uuid, await(failed, "getFailed")[1]);
        // The server's record is older than the local one, so the local one replaced it.
        assertEquals(known.note, TestHost.server().store().biological(GOOSE).get("note").getAsString());
        // A successful upload sets the row's upload column to "1", while the stray record, whose
        // tracker the server does not know, stays in the pending list.
        assertEquals("1", SQLiteManager.getInstance().getBiologicalMapFormUUID(known.uuid).get(0).get("upload"));
        assertEquals(1, SQLiteManager.getInstance().getUnuploadFromUUID(stray.uuid).size());
    }

    @Test
    public void trackPointsAreTheLastThirtyDaysOrTheWholeLineWithoutInvalidFixes() {
        login("ranger", "ranger2024");
        List<Object[]> complete = calls(), line = calls();
        new MapPointController(recorder(MapPointController.IMapPoint.class, complete)).getGPSInfos(GOOSE, true);
        new MapPointController(recorder(MapPointController.IMapPoint.class, line)).getGPSInfos(GOOSE, false);
        List<JsonObject> fixes = TestHost.server().store().records("gps", GOOSE);
        // The window is measured from the last fix in the store's list, not from the current time,
        // so the list must be in time order.
        long newest = Instant.parse(fixes.get(fixes.size() - 1).get("timestamp").getAsString()).toEpochMilli();
        int all = 0, month = 0;
        for (JsonObject fix : fixes) {
            // Fixes at latitude 200 are left out of both counts, matching the invalid fixes that
            // the test name says the app drops.
            if (fix.get("latitude").getAsDouble() == 200) continue;
            all++;
            // The L suffix keeps 30 * 86400000 = 2,592,000,000 in long arithmetic, since it
            // exceeds the int maximum of 2,147,483,647; a fix exactly thirty days older than the
            // newest falls outside the window.
            if (Instant.parse(fix.get("timestamp").getAsString()).toEpochMilli() > newest - 30 * 86400000L) month++;
        }
        // getGPSInfos with true must return only the month's fixes, and with false the whole line.
        assertEquals(month, ((List<?>) await(complete, "pointSuccess")[1]).size());
        @SuppressWarnings("unchecked")
        List<GPSInfo> points = (List<GPSInfo>) await(line, "pointSuccess")[1];
        assertEquals(all, points.size());
        // At least one invalid fix must exist in the data, or the filter would not be tested.
        assertTrue(all < fixes.size());
    }

    @Test
    public void syncModeUploadsPendingRecordsAndKeepsActivationsTheServerRefuses() {
        login("ranger", "ranger2024");
        // The count is taken before the upload so that exactly one new fix for CRANE can be
        // checked.
        int before = TestHost.server().store().records("gps", CRANE).size();
        // The server accepts the first tracker's activation and refuses the all-f one, whose row
        // must stay in tb_spp.
        SppInfo known = activation("8a2c4f1e0b3d5c72"), unknown = activation("ffffffffffffffff");
        SQLiteManager.getInstance().addSpp(known);
        SQLiteManager.getInstance().addSpp(unknown);
        ClientBiologicalInfo pending = record("8A2C4F1E0B3D5C74", "synced " + System.nanoTime());
        DruidApp.mInstance.saveSP("X04000A", "_4000_10009", 0);
        DruidApp.mInstance.autoBio(true);
        // Robolectric only records service starts, so the test builds and starts AutoBioService
        // itself; AutoBioService in turn must ask for UploadBioService, which is started the same
        // way.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AutoBioService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(AutoBioService.class, start).create().startCommand(0, 1);
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadBioService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(UploadBioService.class, upload).create().startCommand(0, 1);
        // Done when the accepted activation has left tb_spp and the pending record is no longer
        // listed as unuploaded.
        TestHost.waitFor(() -> SQLiteManager.getInstance().getSppAllMap().size() == 1
                && SQLiteManager.getInstance().getUnuploadFromUUID(pending.uuid).isEmpty());
        // The one activation still stored is the refused one.
        assertEquals(unknown.content, SQLiteManager.getInstance().getSppAllMap().get(0).get("content"));
        assertEquals(before + 1, TestHost.server().store().records("gps", CRANE).size());
        // The pending record's uuid ends in 74 and is expected to land on SPOONBILL's record on
        // the server.
        JsonObject bird = TestHost.server().store().biological(SPOONBILL);
        assertNotNull(bird);
        assertEquals(pending.note, bird.get("note").getAsString());
    }

    /** An activation record as Spp2GActivity.getSppInfo writes it. */
    static SppInfo activation(String uuid) {
        // The fix is written as JSON text into content, with RFC 3339 timestamps on both the fix
        // and the record.
        JsonObject fix = new JsonObject();
        fix.addProperty("uuid", uuid);
        fix.addProperty("longitude", 112.95f);
        fix.addProperty("latitude", 29.31f);
        fix.addProperty("battery_voltage", 3.9f);
        fix.addProperty("timestamp", DateUtils.getRFC3339());
        fix.addProperty("firmware_version", 120);
        SppInfo info = new SppInfo();
        info.content = fix.toString();
        info.timestamp = DateUtils.getRFC3339();
        return info;
    }
}
