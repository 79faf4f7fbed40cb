/*
 * Exercises the user tab's settings screen and the screens it opens: debug and OTA taps, the
 * update check, sync and map rows, language, update log and feedback. Each test starts with
 * Flow.start and reaches the settings through Flow.userRow. Several behaviors hang on the app's
 * clock: the logo taps count as a double tap only within 500 ms, and the update log's
 * pull-to-refresh header animates on it. later and frames move that clock under the test's
 * control. texts collects every TextView's text under a view for checks that do not know the view
 * ids.
 */
package com.brivoro.bird.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.broadcast.LanSwitchReceiver;
import com.brivoro.bird.ui.activity.LeadActivity;
import com.brivoro.bird.ui.activity.LogDetailActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.widgets.dialog.NormalDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user tab's settings screen and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest extends TestHost {

    /**
     * The label's text once debug mode is on.
     */
    private static final String DEBUG_ON = "App Already Entered Debug Mode";


    /** Debug mode takes two taps on the logo within 500 ms; it moves the update check to the beta build. */
    @Test
    public void debugModeTakesTwoQuickTapsAndOffersTheNewerBetaBuild() {
        Activity settings = Flow.userRow(Flow.start(), R.id.rl_setting_sets);
        View logo = settings.findViewById(R.id.multiBtn_debug);
        TextView label = settings.findViewById(R.id.tv_debug);
        // Moves the clock past the 500 ms window, so the first tap cannot pair with the app's
        // start.
        later(600); // within 500 ms of the phone's start one tap would already count as two
        logo.performClick();
        later(600);
        logo.performClick();
        // Two taps 600 ms apart each count as a first tap, so the label stays empty.
        assertEquals("", label.getText().toString());
        // This tap comes at the same clock instant as the one before, inside 500 ms, so the pair
        // counts as two.
        logo.performClick();
        assertEquals(DEBUG_ON, label.getText().toString());
        assertTrue(DruidApp.mInstance.isDebug());

        Activity update = Flow.open(settings, R.id.rl_setting_update);
        update.findViewById(R.id.rl_app_ver).performClick();
        // With debug on, the check is expected to offer the beta build in a NormalDialog, whose
        // content is the newer version.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("2.6.4.40", ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());
        offer.findViewById(R.id.tv_confrim).performClick();
        Intent download = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download points at the test server's beta path, so the URL is built from its base.
        assertEquals(TestHost.server().baseUrl() + "/beta/bird/druid.apk", download.getDataString());
    }

    @Test
    public void updateCheckOnTheReleaseBuildSaysLatest() {
        Activity settings = Flow.userRow(Flow.start(), R.id.rl_setting_sets);
        Activity update = Flow.open(settings, R.id.rl_setting_update);
        assertEquals("2.6.3.39", ((TextView) update.findViewById(R.id.tv_app_ver)).getText().toString());
        update.findViewById(R.id.rl_app_ver).performClick();
        // The release build is already the newest, so the check ends with the apk_latest toast.
        TestHost.waitFor(() -> update.getString(R.string.apk_latest).equals(ShadowToast.getTextOfLatestToast()));
        // No offer dialog is shown for the release build.
        assertFalse(ShadowDialog.getLatestDialog() instanceof NormalDialog);
    }

    @Test
    public void otaToggleShowsTheOtaRowOnTheUserTab() {
        MainActivity main = Flow.start();
        Activity settings = Flow.userRow(main, R.id.rl_setting_sets);
        // The OTA row lives on the main screen's user tab; holding the view from before the taps
        // lets the same view be checked after them.
        View otaRow = main.findViewById(R.id.rl_setting_ota);
        assertEquals(View.GONE, otaRow.getVisibility());
        Activity update = Flow.open(settings, R.id.rl_setting_update);
        View logo = update.findViewById(R.id.multiBtn_ota);
        // Moves the clock past the window, then two taps at one instant count as a double tap.
        later(600);
        logo.performClick();
        logo.performClick();
        assertEquals(update.getString(R.string.ota_on), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, otaRow.getVisibility());
        assertTrue(DruidApp.mInstance.getOTA());
    }

    @Test
    public void syncAndMapRowsFollowWhatTheirScreensStore() {
        Activity settings = Flow.userRow(Flow.start(), R.id.rl_setting_sets);
        TextView sync = settings.findViewById(R.id.tv_async_tips);
        TextView map = settings.findViewById(R.id.tv_map_tips);
        // Before any choice, sync shows manual and the map label is empty.
        assertEquals(settings.getString(R.string.manaul), sync.getText().toString());
        assertEquals("", map.getText().toString());

        Flow.open(settings, R.id.rl_setting_record).findViewById(R.id.rl_async_auto).performClick();
        assertEquals(settings.getString(R.string.auto), sync.getText().toString());
        // Auto sync is stored as 0 under _4000_10009; the default of 1 makes a missing key fail
        // the check.
        assertEquals(0, DruidApp.mInstance.getSP("X04000A", "_4000_10009", 1));
        Flow.open(settings, R.id.rl_setting_map).findViewById(R.id.rl_map_baidu).performClick();
        // The settings row shows the chosen map as soon as the map screen's row is clicked.
        assertEquals(settings.getString(R.string.map_baidu), map.getText().toString());
    }

    /**
     * Switching the language stores it and broadcasts to LanSwitchReceiver, which ends the process
     * after starting LeadActivity; here the receiver is taken off (it would end the test's JVM) and
     * the restarted app is built afresh from the stored language.
     */
    @Test
    public void languageSwitchRestartsTheAppInChinese() {
        MainActivity main = Flow.start();
        Activity settings = Flow.userRow(main, R.id.rl_setting_sets);
        assertEquals("English", ((TextView) settings.findViewById(R.id.tv_language)).getText().toString());
        // Every receiver for the language action is removed before the switch, since the broadcast
        // would otherwise reach them.
        for (BroadcastReceiver receiver : shadowOf(DruidApp.mInstance).getReceiversForIntent(new Intent(LanSwitchReceiver.ACTION))) {
            DruidApp.mInstance.unregisterReceiver(receiver);
        }
        Activity lan = Flow.open(settings, R.id.rl_setting_lang);
        assertEquals(View.VISIBLE, lan.findViewById(R.id.img_language_english).getVisibility());
        lan.findViewById(R.id.rl_language_chinese).performClick();
        // Chinese is stored as 0 under _4000_10000, read with a default of 1 so a missing key
        // fails.
        assertEquals(0, DruidApp.mInstance.getSP("X04000A", "_4000_10000", 1));
        List<Intent> sent = shadowOf(DruidApp.mInstance).getBroadcastIntents();
        // The last broadcast sent is taken as the one from the language switch.
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals(LanSwitchReceiver.ACTION, broadcast.getAction());
        // The package manager still resolves the action to LanSwitchReceiver, so the real app
        // would restart even though the receiver is removed here.
        assertEquals(LanSwitchReceiver.class.getName(),
                DruidApp.mInstance.getPackageManager().queryBroadcastReceivers(broadcast, 0).get(0).activityInfo.name);

        // Built with the same flags a restart would use, then opened from the stored language.
        Intent restart = new Intent(DruidApp.mInstance, LeadActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity lead = TestHost.open(restart);
        // The launcher's text is searched across all its TextViews, since the check holds no view
        // id.
        assertTrue(texts(lead.getWindow().getDecorView()).contains("Druid 鸟类追踪"));
        // The session is still stored, so the launcher is expected to go straight to MainActivity
        // without logging in again.
        MainActivity chinese = (MainActivity) Flow.next(lead);
        Activity settingsCn = Flow.userRow(chinese, R.id.rl_setting_sets);
        assertEquals("简体中文", ((TextView) settingsCn.findViewById(R.id.tv_language)).getText().toString());
        assertEquals("设置", ((TextView) settingsCn.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void updateLogListsTheReleasesAndOpensOne() {
        Activity settings = Flow.userRow(Flow.start(), R.id.rl_setting_sets);
        Activity update = Flow.open(settings, R.id.rl_setting_update);
        // Frames move the clock only when frames() moves it: the header's scroll would otherwise
        // start while the screen is being built, where nothing moves the clock on.
        ShadowChoreographer.setPaused(true);
        Activity log = Flow.open(update, R.id.rl_app_fresh_log);
        ListView list = log.findViewById(R.id.listview);
        PtrFrameLayout header = log.findViewById(R.id.rotate_header_list_view_frame);
        // until the list is in and the header has closed, with nothing left to run
        frames(() -> list.getCount() == 3 && !header.isRefreshing()
                && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
        String major = log.getString(R.string.major_update);
        assertEquals("Debut 2.6.3.39 " + major,
                ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_version)).getText().toString());
        // Position 1 is the second release in the list.
        list.performItemClick(null, 1, 1);
        Activity detail = Flow.next(log);
        assertTrue(detail instanceof LogDetailActivity);
        assertEquals("2.6.2.37", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_tips)).getText().toString().contains("2. Firmware library"));
    }

    @Test
    public void feedbackHandsTheTextToTheSystemsChooser() {
        Activity settings = Flow.userRow(Flow.start(), R.id.rl_setting_sets);
        Activity feedback = Flow.open(settings, R.id.rl_setting_feedback);
        feedback.findViewById(R.id.tv_send).performClick();
        // With empty text nothing is started.
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("  Map freezes on zoom  ");
        feedback.findViewById(R.id.tv_send).performClick();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is sent trimmed of its surrounding spaces.
        assertEquals("Map freezes on zoom", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Runs the main looper task by task while its clock moves on in 10 ms frames, until the
     * condition holds: the pull-to-refresh header's scroll animation re-posts itself at the same
     * instant until its time has passed, so idling at a standing clock would never end.
     */
    private static void frames(Callable<Boolean> condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The limit is fifteen seconds of wall time, since the app's clock is moved by hand.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                // At most 50 tasks run per frame, so a task that keeps re-posting itself cannot
                // hold the loop without the clock moving.
                for (int i = 0; i < 50 && !looper.isIdle(); i++) looper.runOneTask();
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
                // The short real sleep lets background threads post their replies between frames.
                Thread.sleep(2);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets this much time pass on the app's clock. */
    private static void later(long ms) {
        // Runs the tasks due within this window and leaves the clock moved by the full amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String texts(View view) {
        // A TextView gives its text plus a newline; a ViewGroup gives its children's text in
        // order; any other view gives nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
