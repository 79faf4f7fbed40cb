/*
 * Checks the rules the record screens and sync services keep when something should not go through:
 * saving instead of uploading after an activation, closing on an unknown record, refused uploads,
 * permission checks, and stopping auto sync. It reuses BioRecordJobsTest's static helpers and its
 * Seen, with the same setup and teardown order. recordScreen builds the intent that the lists and
 * activation screens use, so a test can open BiologicalActivity directly without walking there.
 */
package com.brivoro.bird.ui.bio;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.broadcast.AlarmReceiver;
import com.brivoro.bird.dao.SQLiteManager;
import com.brivoro.bird.entity.ClientBiologicalInfo;
import com.brivoro.bird.service.AutoBioService;
import com.brivoro.bird.service.UploadBioService;
import com.brivoro.bird.ui.activity.BiologicalActivity;
import com.brivoro.bird.ui.activity.BiologicalNetActivity;
import com.brivoro.bird.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import static com.brivoro.bird.ui.bio.BioRecordJobsTest.DEVICE_101;
import static com.brivoro.bird.ui.bio.BioRecordJobsTest.await;
import static com.brivoro.bird.ui.bio.BioRecordJobsTest.next;
import static com.brivoro.bird.ui.bio.BioRecordJobsTest.record;
import static com.brivoro.bird.ui.bio.BioRecordJobsTest.startApp;
import static com.brivoro.bird.ui.bio.BioRecordJobsTest.stored;
import static com.brivoro.bird.ui.bio.BioRecordJobsTest.text;
import static com.brivoro.bird.ui.bio.BioRecordJobsTest.trackerIntent;
import static com.brivoro.bird.ui.bio.BioRecordJobsTest.userTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and refusals the bird-record jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class BioRecordRulesTest extends TestHost {
    /**
     * A new Seen per test, so its counters start at zero.
     */
    final BioRecordJobsTest.Seen seen = new BioRecordJobsTest.Seen();
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestHost.server();
        TestHost.phone();
        // Resets the database singleton so this test opens its own file, as BioRecordJobsTest
        // does.
        SQLiteManager.sqliteManager = null;
        SQLiteManager.init(app);
        EventBus.getDefault().register(seen);
    }

    @Override
    public void end() throws Exception {
        super.end();
        EventBus.getDefault().unregister(seen);
    }

    /** The record screen as the lists and the activation screens open it. */
    Intent recordScreen(String uuid, boolean afterActivation) {
        // GondarEnter set to true opens the screen in its after-activation form; record_id picks
        // the SQLite row by uuid.
        return new Intent(app, BiologicalActivity.class).putExtra("GondarEnter", afterActivation)
                .putExtra("record_id", uuid);
    }

    @Test
    public void afterAnActivationTheRecordScreenSavesInsteadOfUploading() {
        record("8A2C4F1E0B3D5C74", "200", "200", "");
        BiologicalActivity bio = open(recordScreen("8A2C4F1E0B3D5C74", true));
        // After an activation the title button reads skip instead of upload.
        assertEquals(text(bio, R.string.skip), text(bio, R.id.tv_right));
        ((EditText) bio.findViewById(R.id.bird_id_et)).setText("DY-2026-007");
        // Here the button saves locally at once: the screen finishes, shows record_success and
        // posts EventMainTips, while upload stays 0.
        bio.findViewById(R.id.tv_right).performClick();
        assertTrue(bio.isFinishing());
        assertTrue(ShadowToast.showedToast(text(bio, R.string.record_success)));
        assertEquals(1, seen.mainTips);
        assertEquals("DY-2026-007", stored("8A2C4F1E0B3D5C74").bid);
        assertEquals(0, stored("8A2C4F1E0B3D5C74").upload);
    }

    @Test
    public void aRecordIdWithoutAStoredRowClosesTheScreen() {
        // No row exists for this uuid, so the screen finishes while it is being created.
        assertTrue(open(recordScreen("8A2C4F1E0B3D5C74", false)).isFinishing());
    }

    @Test
    public void refusedUploadsKeepTheRecordPendingAndTheScreenOpen() {
        // Three records, one for each refusal: logged out, unknown to the server, and older than
        // the server's copy.
        record("8A2C4F1E0B3D5C74", "37.752", "119.048", "");
        record("0123456789ABCDEF", "37.752", "119.048", "");
        ClientBiologicalInfo older = record("8A2C4F1E0B3D5C71", "29.105", "116.285", "");
        // An update time earlier than the server's makes this copy outdated; it is written back so
        // that the stored row carries it.
        older.updateTime = "2020-01-01T00:00:00Z";
        SQLiteManager.getInstance().updateBiologicalForUpload(older, older.uuid);

        startApp(null, null);
        // Logged out, the refusal needs no network, so the toast is checked without waiting.
        final BiologicalActivity loggedOut = open(recordScreen("8A2C4F1E0B3D5C74", false));
        loggedOut.findViewById(R.id.tv_right).performClick();
        assertTrue(ShadowToast.showedToast(text(loggedOut, R.string.token_expired)));
        assertFalse(loggedOut.isFinishing());

        startApp("ranger", "ranger2024");
        // No server record exists for this uuid, so the upload is refused with save_failure.
        final BiologicalActivity stranger = open(recordScreen("0123456789ABCDEF", false));
        stranger.findViewById(R.id.tv_right).performClick();
        await(() -> ShadowToast.showedToast(text(stranger, R.string.save_failure)));
        assertFalse(stranger.isFinishing());

        // The server's timestamp before the attempt; it must stay the same afterwards, which shows
        // nothing was written.
        String serverTime = TestHost.server().store().biological(DEVICE_101).get("updated_at").getAsString();
        final BiologicalActivity outdated = open(recordScreen("8A2C4F1E0B3D5C71", false));
        outdated.findViewById(R.id.tv_right).performClick();
        // The server copy is newer, so the upload is refused with bio_up_no.
        await(() -> ShadowToast.showedToast(text(outdated, R.string.bio_up_no)));
        assertFalse(outdated.isFinishing());
        assertEquals(serverTime, TestHost.server().store().biological(DEVICE_101).get("updated_at").getAsString());
        // No refusal marks its record as uploaded.
        for (String uuid : new String[]{"8A2C4F1E0B3D5C74", "0123456789ABCDEF", "8A2C4F1E0B3D5C71"}) {
            assertEquals(uuid, 0, stored(uuid).upload);
        }
    }

    @Test
    public void permissionDecidesWhetherTheServerRecordOpensAndIsEditable() {
        // The visitor login lacks the biological permission for tracker 1102.
        MainActivity main = startApp("visitor", "visitor2024");
        final Activity tracker = open(trackerIntent(main, "1102"));
        tracker.findViewById(R.id.rl_tracker_biological).performClick();
        await(() -> showedToast(tracker.getString(R.string.no_auth)));
        // A refusal starts no activity at all.
        assertNull(shadowOf(tracker).getNextStartedActivity());

        // Read-only (biological_auth 1): the tracker screen opens the record with ISREAD set.
        startApp("ranger", "ranger2024");
        final BiologicalNetActivity net = open(new Intent(app, BiologicalNetActivity.class)
                .putExtra("device_id", DEVICE_101).putExtra("ISREAD", true));
        // Waits for the server data, so the visibility checks run after loading.
        await(() -> text(net, R.id.bird_id_et).length() > 0);
        // In read-only mode both the save button and the title action are hidden.
        assertEquals(View.INVISIBLE, net.findViewById(R.id.save_button).getVisibility());
        assertEquals(View.INVISIBLE, net.findViewById(R.id.tv_right).getVisibility());
    }

    @Test
    public void autoSyncStartsWithTheAppRunsAgainOnItsAlarmAndManualSyncStopsIt() {
        // With 0 in this setting, app start launches AutoBioService; choosing manual below stores
        // 1.
        DruidApp.mInstance.saveSP("X04000A", "_4000_10009", 0);
        MainActivity main = startApp("ranger", "ranger2024");
        assertEquals(AutoBioService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // a run hands the bird records to UploadBioService and sets the alarm that starts the next run
        Robolectric.buildService(AutoBioService.class).create().startCommand(0, 1);
        assertEquals(UploadBioService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmReceiver.ACTION, shadowOf(alarm.operation).getSavedIntent().getAction());
        alarms.fireAlarm(alarm);
        // Awaiting a condition that is already true just runs 1.5 s of simulated time, so the
        // fired broadcast gets handled.
        await(() -> true);
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(AutoBioService.class.getName(), again.getComponent().getClassName());
        Robolectric.buildService(AutoBioService.class, again).create().startCommand(0, 2);
        // Clears the record of started services, so the final check sees only what the last alarm
        // starts.
        shadowOf(app).clearStartedServices();

        userTab(main, R.id.rl_setting_sets).performClick();
        Activity settings = open(next(main));
        settings.findViewById(R.id.rl_setting_record).performClick();
        Activity sync = open(next(settings));
        assertEquals(View.VISIBLE, sync.findViewById(R.id.img_async_auto).getVisibility());
        // Switching to manual ticks it, stores 1 and posts this test's single EventAsync.
        sync.findViewById(R.id.rl_async_manual).performClick();
        assertEquals(View.VISIBLE, sync.findViewById(R.id.img_async_manual).getVisibility());
        assertEquals(1, (int) DruidApp.mInstance.getSP("X04000A", "_4000_10009", 0));
        assertEquals(1, seen.async);
        // The alarm scheduled by the auto runs still fires, but in manual mode it starts nothing.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        await(() -> true);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
