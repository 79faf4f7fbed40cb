/*
 * Drives the bird-record screens from the launcher under Robolectric. Each test seeds SQLite rows
 * or reads the server's store, starts the app through login, and taps through the screens. It then
 * checks the local rows, the records the server received and the events counted by Seen.
 * Navigation runs in a fixed order: next takes the intent an activity started, and open builds the
 * following screen from it. Between steps, await runs the main looper with a moving clock until
 * the asynchronous work of a screen shows. setUp rebuilds the database singleton and registers
 * Seen on the default EventBus, and end unregisters it.
 */
package com.brivoro.bird.ui.bio;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.dao.MapUtils;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.entity.SppInfo;
import com.brivoro.bird.event.EventAsync;
import com.brivoro.bird.event.EventBio;
import com.brivoro.bird.event.EventMainTips;
import com.brivoro.bird.service.AutoBioService;
import com.brivoro.bird.service.UploadBioService;
import com.brivoro.bird.ui.activity.BiologicalActivity;
import com.brivoro.bird.ui.activity.BiologicalNetActivity;
import com.brivoro.bird.ui.activity.LeadActivity;
import com.brivoro.bird.ui.activity.LocalDataActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.NoteActivity;
import com.brivoro.bird.ui.activity.Tracker1Activity;
import com.brivoro.bird.utils.DateUtils;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.swipelistview.PullToRefreshSwipeMenuListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bird records and their sync, each job from the app's start against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BioRecordJobsTest extends TestHost {
    /**
     * Server-side device ids under which the server store keeps the records these tests read back;
     * the store is queried by these ids, not by the record uuids.
     */
    static final String DEVICE_101 = "5f3a00000000000000000101", DEVICE_102 = "5f3a00000000000000000102",
            DEVICE_103 = "5f3a00000000000000000103", DEVICE_104 = "5f3a00000000000000000104";

    /**
     * Counts the events posted while a test runs; it only hears them between its registration in
     * setUp and its removal in end.
     */
    final Seen seen = new Seen();

    @Before
    public void setUp() {
        TestHost.server();
        TestHost.phone();
        // Each run is a fresh process with its own database: the singleton kept from an earlier
        // run would still open that run's file.
        SQLiteManager.sqliteManager = null;
        // A new singleton bound to this run's application, so the rows seeded below go into this
        // run's file.
        SQLiteManager.init(RuntimeEnvironment.getApplication());
        // Registered only after the database is ready, so events from startApp onward are counted.
        EventBus.getDefault().register(seen);
    }

    @Override
    public void end() throws Exception {
        super.end();
        // EventBus.getDefault() is a static instance, so without this the Seen of this test would
        // keep receiving later posts.
        EventBus.getDefault().unregister(seen);
    }

    @Test
    public void editLocalRecordFromTheHomeListWithPickerAndNote() {
        // The note is seeded so the note screen can be checked to open with the stored text.
        ClientBiologicalInfo r = record("8A2C4F1E0B3D5C74", "37.752", "119.048", "Ringed on the left leg");
        r.timestamp = "2026-05-04T06:30:00Z"; // taken in May, edited since
        // Re-saves the row under its uuid so the stored timestamp is the earlier one set above;
        // the last assertion checks that editing does not replace it.
        SQLiteManager.getInstance().updateBiologicalForUpload(r, r.uuid);
        MainActivity main = startApp(null, null);
        final ListView list = main.findViewById(R.id.listview);
        // The home list fills asynchronously; waiting for exactly one row makes position 0 this
        // record.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);

        BiologicalActivity bio = open(next(main));
        // A local record's screen shows the upload action in its top-right text.
        assertEquals(text(bio, R.string.upload_up), text(bio, R.id.tv_right));
        // The power of 3700 millivolts is shown as "3.7"; saving turns it back, asserted below as
        // 3700.
        assertEquals("3.7", text(bio, R.id.power_et));
        assertEquals("37.752", text(bio, R.id.latitude_et));
        bio.findViewById(R.id.ll_age).performClick();
        // The age picker opens as a popup window; its first name row gives juvenile, stored as age
        // 1.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_name_1).performClick();
        assertEquals(text(bio, R.string.juvenile), text(bio, R.id.age_et));
        ((EditText) bio.findViewById(R.id.weight_et)).setText("2450.5");
        ((EditText) bio.findViewById(R.id.species_et)).setText("Platalea leucorodia");
        ((CheckBox) bio.findViewById(R.id.neck_id)).setChecked(true);

        bio.findViewById(R.id.rl_note).performClick();
        NoteActivity note = open(next(bio));
        assertEquals("Ringed on the left leg", text(note, R.id.et_note));
        ((EditText) note.findViewById(R.id.et_note)).setText("Released at dusk ");
        note.findViewById(R.id.btn_submmit).performClick();
        // Submitting finishes the note screen and passes the text back to the record screen.
        assertTrue(note.isFinishing());
        assertEquals("Released at dusk", text(bio, R.id.note_et));

        // Saving finishes the screen and posts a single EventMainTips.
        bio.findViewById(R.id.save_button).performClick();
        assertTrue(bio.isFinishing());
        assertEquals(1, seen.mainTips);
        ClientBiologicalInfo saved = stored("8A2C4F1E0B3D5C74");
        assertEquals(2450.5, saved.weight, 0);
        assertEquals(1, saved.age);
        assertEquals("Platalea leucorodia", saved.species);
        // Checking only the neck box produces the label "[Neck]".
        assertEquals("[Neck]", saved.label);
        assertEquals("Released at dusk", saved.note);
        assertEquals(3700, saved.power);
        // A local save does not upload, so the flag stays 0.
        assertEquals(0, saved.upload);
        // The message argument prints the stored value on failure; startsWith accepts any
        // fractional seconds or zone suffix written after the whole seconds.
        assertTrue(saved.timestamp, saved.timestamp.startsWith("2026-05-04T06:30:00"));
    }

    @Test
    public void uploadLocalRecordFromTheLocalDataList() {
        ClientBiologicalInfo r = record("8A2C4F1E0B3D5C74", "37.752", "119.048", "");
        // Set after record() inserted the row, so updateBiologicalForUpload writes them; they are
        // the values checked on the server below.
        r.weight = 1820.5;
        r.species = "Platalea leucorodia";
        SQLiteManager.getInstance().updateBiologicalForUpload(r, r.uuid);
        MainActivity main = startApp("ranger", "ranger2024");
        // The local data screen is reached from a row of the user tab.
        userTab(main, R.id.rl_setting_local).performClick();
        LocalDataActivity local = open(next(main));
        final ListView list = local.findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);

        BiologicalActivity bio = open(next(local));
        // Here tv_right is the upload action checked in the editing test.
        bio.findViewById(R.id.tv_right).performClick();
        // The upload is network work; the screen finishes only once it completes.
        await(bio::isFinishing);
        assertEquals(1, stored("8A2C4F1E0B3D5C74").upload);
        // The last EventBio carries count "0" after the only local record has gone up.
        assertEquals("0", seen.bioCount);
        assertTrue(ShadowToast.showedToast(text(bio, R.string.bio_up_ok)));
        // The server keeps this record under DEVICE_104; updated_by is compared with a fixed
        // account id.
        JsonObject up = TestHost.server().store().biological(DEVICE_104);
        assertEquals(1820.5, up.get("weight").getAsDouble(), 0);
        assertEquals("Platalea leucorodia", up.get("species").getAsString());
        assertEquals("5f3a0000000000000000a001", up.get("updated_by").getAsString());
    }

    @Test
    public void serverRecordShownEditedAndPostedBackFromTheTracker() {
        // Read before anything is edited, so later values can be compared with the originals.
        final JsonObject before = TestHost.server().store().biological(DEVICE_101);
        MainActivity main = startApp("ranger", "ranger2024");
        Tracker1Activity tracker = open(trackerIntent(main, "1101"));
        tracker.findViewById(R.id.rl_tracker_biological).performClick();
        BiologicalNetActivity net = open(next(tracker));
        // The form loads from the server; the bird id matching the stored one is the sign the
        // record has arrived.
        await(() -> before.get("bid").getAsString().equals(text(net, R.id.bird_id_et)));
        // A server record's screen shows the save button.
        assertEquals(View.VISIBLE, net.findViewById(R.id.save_button).getVisibility());
        assertEquals(before.get("culmen_length").getAsDouble(), Double.parseDouble(text(net, R.id.culmen_length_et)), 0);
        // The checkboxes mirror substrings: "neck" in label ticks neck_id, "throat" in swab ticks
        // throat_id.
        assertEquals(before.get("label").getAsString().contains("neck"), ((CheckBox) net.findViewById(R.id.neck_id)).isChecked());
        assertEquals(before.get("swab").getAsString().contains("throat"), ((CheckBox) net.findViewById(R.id.throat_id)).isChecked());

        // Raised by 60.5 so the posted value differs from the stored one; "" + weight writes the
        // double as text.
        double weight = before.get("weight").getAsDouble() + 60.5;
        ((EditText) net.findViewById(R.id.weight_et)).setText("" + weight);
        ((CheckBox) net.findViewById(R.id.back_id)).setChecked(true);
        net.findViewById(R.id.save_button).performClick();
        await(net::isFinishing);
        JsonObject up = TestHost.server().store().biological(DEVICE_101);
        assertEquals(weight, up.get("weight").getAsDouble(), 0);
        assertTrue(up.get("label").getAsString().contains("back"));
        // Fields left untouched, swab and note, are sent back unchanged.
        assertEquals(before.get("swab"), up.get("swab"));
        assertEquals(before.get("note"), up.get("note"));

        // saved once more as it is: the record keeps the time it was taken
        tracker.findViewById(R.id.rl_tracker_biological).performClick();
        // A new record screen opened from the same tracker row; nothing is changed before saving.
        BiologicalNetActivity again = open(next(tracker));
        await(() -> before.get("bid").getAsString().equals(text(again, R.id.bird_id_et)));
        again.findViewById(R.id.save_button).performClick();
        await(again::isFinishing);
        // Compared at whole seconds, so the second save must not move the time.
        assertEquals(seconds(before.get("timestamp").getAsString()),
                seconds(TestHost.server().store().biological(DEVICE_101).get("timestamp").getAsString()));
    }

    private static Instant seconds(String time) {
        // Drops sub-second digits, so a time sent back as ...:30.250Z and one sent as ...:30Z give
        // the same Instant.
        return Instant.parse(time).truncatedTo(ChronoUnit.SECONDS);
    }

    @Test
    public void localDataListShowsEachRecordWithItsAddress() {
        // Inserted oldest first and listed newest first: C72 lands at position 0, C73 at 1 and
        // this one at 2. Its coordinates of 200 are outside the valid latitude range, so its
        // address becomes locate_fail.
        record("8A2C4F1E0B3D5C71", "200", "200", "");
        record("8A2C4F1E0B3D5C73", "48.85", "2.35", "");
        record("8A2C4F1E0B3D5C72", "29.315", "112.955", "Caught at the west shore");
        MainActivity main = startApp(null, null);
        userTab(main, R.id.rl_setting_local).performClick();
        LocalDataActivity local = open(next(main));
        final ListView list = local.findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() == 3);
        // The views are built once; the geocoding fills their address text later, so the same View
        // objects are read after waiting.
        final View newest = list.getAdapter().getView(0, null, list);
        final View far = list.getAdapter().getView(1, null, list);
        View first = list.getAdapter().getView(2, null, list);
        assertEquals("8A2C4F1E0B3D5C72", text(newest, R.id.tv_uuid));
        assertEquals("29.315", text(newest, R.id.tv_lat));
        // The 3700 millivolts stored by record() show as "3.7V".
        assertEquals("3.7V", text(newest, R.id.tv_voltage));
        assertEquals("Caught at the west shore", text(newest, R.id.tv_remark));
        // the geocoder's answer for the Dongting Lake record: its city-level result
        await(() -> "Yueyang,Hunan,China".equals(text(newest, R.id.tv_address)));
        // Lets the address lookups of the other two rows finish before those rows are read.
        TestHost.settle();
        assertEquals("8A2C4F1E0B3D5C73", text(far, R.id.tv_uuid));
        assertEquals(text(local, R.string.default_uid), text(far, R.id.tv_address)); // far from every place
        assertEquals(text(local, R.string.locate_fail), text(first, R.id.tv_address));
        // An empty note shows the default_uid text in the remark field.
        assertEquals(text(local, R.string.default_uid), text(first, R.id.tv_remark));
    }

    @Test
    public void syncModeUploadsPendingRecordsAndActivationFixes() {
        record("8A2C4F1E0B3D5C72", "29.315", "112.955", "");
        // Counts the gps fixes the server already holds, so exactly one more can be expected after
        // sync.
        int fixes = TestHost.server().store().records("gps", DEVICE_103).size();
        // An activation fix queued in the spp table of SQLite; sync must upload it and empty the
        // table.
        SppInfo spp = new SppInfo();
        spp.timestamp = DateUtils.getRFC3339();
        spp.content = "{\"uuid\":\"8a2c4f1e0b3d5c73\",\"longitude\":100.155,\"latitude\":36.952,"
                + "\"battery_voltage\":3.9,\"timestamp\":\"" + spp.timestamp + "\",\"firmware_version\":215}";
        SQLiteManager.getInstance().addSpp(spp);
        MainActivity main = startApp("ranger", "ranger2024");
        // Logging in alone starts no service; turning on the sync mode does.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        userTab(main, R.id.rl_setting_sets).performClick();
        Activity settings = open(next(main));
        settings.findViewById(R.id.rl_setting_record).performClick();
        Activity sync = open(next(settings));
        // Tapping auto sync marks it with img_async_auto and posts one EventAsync.
        sync.findViewById(R.id.rl_async_auto).performClick();
        assertEquals(View.VISIBLE, sync.findViewById(R.id.img_async_auto).getVisibility());
        assertEquals(1, seen.async);

        // Robolectric records started services without running them, so each one is built and
        // started by hand: AutoBioService first, whose start command then starts UploadBioService.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AutoBioService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(AutoBioService.class, started).create().startCommand(0, 1);
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadBioService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(UploadBioService.class, started).create().startCommand(0, 1);
        // Done when the record is flagged as uploaded and the spp table is empty.
        await(() -> stored("8A2C4F1E0B3D5C72").upload == 1
                && SQLiteManager.getInstance().getSppAllMap().isEmpty());
        // The record arrives under DEVICE_102 with its latitude, and DEVICE_103 gains one gps fix.
        assertEquals("29.315", TestHost.server().store().biological(DEVICE_102).get("latitude").getAsString());
        assertEquals(fixes + 1, TestHost.server().store().records("gps", DEVICE_103).size());
    }

    @Test
    public void uploadBioServiceUploadsPendingRecordsAndStops() {
        record("8A2C4F1E0B3D5C72", "29.315", "112.955", "West shore");
        record("8A2C4F1E0B3D5C73", "36.952", "100.155", "Bird island");
        startApp("ranger", "ranger2024");
        // Started directly with no screen involved; get() returns the service instance, so its
        // stop can be checked.
        final UploadBioService service = Robolectric.buildService(UploadBioService.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadBioService.class)).create().startCommand(0, 1).get();
        // The service must stop itself, and only after both records are flagged as uploaded.
        await(() -> shadowOf(service).isStoppedBySelf()
                && stored("8A2C4F1E0B3D5C72").upload == 1 && stored("8A2C4F1E0B3D5C73").upload == 1);
        JsonObject west = TestHost.server().store().biological(DEVICE_102), island = TestHost.server().store().biological(DEVICE_103);
        assertEquals("29.315", west.get("latitude").getAsString());
        assertEquals("West shore", west.get("note").getAsString());
        assertEquals("36.952", island.get("latitude").getAsString());
        assertEquals("Bird island", island.get("note").getAsString());
    }

    // ------------------------------------------------------------------ shared help

    /** A record as an activation leaves it in SQLite: not uploaded, power in millivolts. */
    static ClientBiologicalInfo record(String uuid, String lat, String lng, String note) {
        // Returns the inserted object, so callers can change fields and write them back with
        // updateBiologicalForUpload under r.uuid.
        ClientBiologicalInfo r = new ClientBiologicalInfo();
        r.uuid = uuid;
        r.latitude = lat;
        r.longitude = lng;
        r.note = note;
        r.power = 3700;
        r.status = 1;
        r.isVisible = "1";
        // All four times are the same UTC instant from one call.
        r.timestamp = r.createTime = r.updateTime = r.updated_at = DateUtils.getUTCTime();
        r.operationType = "0";
        SQLiteManager.getInstance().AddBiologicalItem(r);
        return r;
    }

    static ClientBiologicalInfo stored(String uuid) {
        // The first row for the uuid; List.get(0) throws IndexOutOfBoundsException when none is
        // stored.
        return MapUtils.getBiologicalFromList(SQLiteManager.getInstance().getBiologicalMapFormUUID(uuid)).get(0);
    }

    /**
     * From the launcher, logged out as the user tab's log-out leaves the app: the login screen, then
     * logged in (or skipped when user is null), to MainActivity.
     */
    static MainActivity startApp(String user, String password) {
        DruidApp.mInstance.exitCache();
        Activity lead = TestHost.open(LeadActivity.class, null);
        // Each open(next(...)) waits for the screen to start its next intent, then builds that
        // screen.
        Activity login = open(next(lead));
        // A null user takes the skip path, and the password is then unused.
        if (user == null) {
            login.findViewById(R.id.tv_skip).performClick();
        } else {
            ((EditText) login.findViewById(R.id.et_account)).setText(user);
            ((EditText) login.findViewById(R.id.et_password)).setText(password);
            login.findViewById(R.id.btn_login).performClick();
        }
        return open(next(login));
    }

    /** The user tab's row with this id, once the tab shows. */
    static View userTab(final MainActivity main, final int row) {
        // The rows of the user tab exist only once the tab shows, so findViewById returns null
        // until then.
        main.findViewById(R.id.rl_home_user).performClick();
        await(() -> main.findViewById(row) != null);
        return main.findViewById(row);
    }

    /** The home list's row of the tracker with this mark, clicked, gives the tracker screen's intent. */
    static Intent trackerIntent(MainActivity main, String mark) {
        // The rows live in the ListView inside the pull-to-refresh widget, not in the widget
        // itself.
        final ListView list = ((PullToRefreshSwipeMenuListView) main.findViewById(R.id.listView)).getRefreshableView();
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Rows without cdt_id are skipped; a match compares the visible mark text.
            if (row.findViewById(R.id.cdt_id) != null && mark.equals(text(row, R.id.cdt_id))) {
                // Passes i as both position and id, then takes the tracker screen's intent from
                // main.
                list.performItemClick(row, i, i);
                return next(main);
            }
        }
        throw new AssertionError("no tracker " + mark + " in the home list");
    }

    /**
     * Runs the main looper until the condition holds (at most 15 s), then 1.5 s more, with time
     * passing while it works, as on a phone: the pull-to-refresh frames re-post their scroller at
     * once until its animation time is over, which a looper idled at one instant never reaches.
     */
    static void await(Callable<Boolean> condition) {
        // The limit uses wall time, because step advances the simulated clock only 10 ms per call.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                step();
            }
            // 150 steps of 10 ms give 1.5 s of simulated time, enough for follow-up posts and
            // animations after the condition first holds.
            for (int i = 0; i < 150; i++) step();
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void step() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Moves SystemClock by 10 ms so delayed tasks become due.
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        // Runs only tasks that are due, at most 100 per step, so a task that keeps re-posting
        // itself for the same instant cannot hold the loop; a zero time means nothing is queued.
        for (int i = 0; i < 100 && !looper.getNextScheduledTaskTime().isZero()
                && looper.getNextScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis(); i++) {
            looper.runOneTask();
        }
        // A real 2 ms sleep gives background threads time to post their results.
        Thread.sleep(2);
    }

    static Intent next(final Activity activity) {
        // peek waits without taking the intent; getNextStartedActivity then takes it, so the next
        // call sees a later start.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // One helper serves both kinds of id: a string resource resolves to its text, and any
        // other id is read as a TextView in the window.
        return activity.getResources().getResourceTypeName(id).equals("string")
                ? activity.getString(id) : text(activity.getWindow().getDecorView(), id);
    }

    /** The events the bird-record screens post. */
    public static class Seen {
        int mainTips, async;
        /**
         * Holds only the count from the latest EventBio.
         */
        String bioCount;

        @Subscribe
        public void on(EventMainTips e) {
            mainTips++;
        }

        @Subscribe
        public void on(EventBio e) {
            bioCount = e.count;
        }

        @Subscribe
        public void on(EventAsync e) {
            async++;
        }
    }
}
