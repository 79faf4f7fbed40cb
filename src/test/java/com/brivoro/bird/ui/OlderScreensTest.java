/*
 * Opens the GPS, behaviour, parameter and about screens directly and checks what they show against
 * the test server's stored records for one tracker. start builds the intent these screens read.
 * lastWeek and AnalysisTest.lastDays compute the records a screen should have fetched, entries
 * counts chart points, and pickDay sets a range through the screen's own date dialog. Tests that
 * need data log in first through TrackerDetailTest.login; the parameter and about tests open their
 * screens without it. The about test changes a static flag and restores it in finally.
 */
package com.brivoro.bird.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.entity.BehaviorInfo;
import com.brivoro.bird.entity.GPSInfo;
import com.brivoro.bird.ui.activity.AboutActivity;
import com.brivoro.bird.ui.activity.BehaviorActivity;
import com.brivoro.bird.ui.activity.BehaviorDetailActivity;
import com.brivoro.bird.ui.activity.BehaviorMoreActivity;
import com.brivoro.bird.ui.activity.ChartFullActivity;
import com.brivoro.bird.ui.activity.GPSActivity;
import com.brivoro.bird.ui.activity.GPSDetailActivity;
import com.brivoro.bird.ui.activity.GPSMoreActivity;
import com.brivoro.bird.ui.activity.ParameterValueActivity;
import com.brivoro.bird.ui.activity.ParamsActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest extends TestHost {
    /**
     * Device id of the tracker whose records the store holds; every data screen here is opened for
     * it.
     */
    private static final String TRACKER = "5f3a00000000000000000101";

    @Before
    public void host() {
        TestHost.server();
        TestHost.phone();
    }

    /**
     * Fills the extras the screens read: device id, a mark of 1101 that the GPS screen shows in
     * tv_mark, a uuid and a timestamp.
     */
    static <T extends Activity> T start(Class<T> cls, String deviceId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("MARK", 1101);
        intent.putExtra("UUID", "8a2c4f1e0b3d5c71");
        intent.putExtra("timestamp", "2026-01-01T00:00:00.000Z");
        return TestHost.open(cls, intent);
    }

    /**
     * Counts chart points under the view id anywhere in the activity's window, by delegating to
     * AnalysisTest.entries.
     */
    static int entries(Activity a, int id) {
        return AnalysisTest.entries(a.getWindow().getDecorView(), id);
    }

    /** The tracker's records of one kind from the local day a week ago to the end of today (UTC days, as the screens ask). */
    static List<JsonObject> lastWeek(String kind) {
        // The range is half-open: it runs from the start of the UTC day seven days before today's
        // local date up to, but not including, the start of tomorrow in UTC. With today as day D,
        // records from D-7 at 00:00Z are kept, and records from D+1 at 00:00Z on are dropped.
        long from = LocalDate.now().minusDays(7).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        long to = LocalDate.now().plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        List<JsonObject> out = new ArrayList<>();
        // The store's order is kept, which the assertions below rely on when they take the week's
        // first and last records.
        for (JsonObject r : TestHost.server().store().records(kind, TRACKER)) {
            long t = Instant.parse(r.get("timestamp").getAsString()).toEpochMilli();
            if (t >= from && t < to) out.add(r);
        }
        return out;
    }

    /** Picks a day on the date picker dialog the screen opened and confirms it. */
    static void pickDay(LocalDate day) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        // DatePicker months start at 0, so the month value is lowered by one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive button posted, so the screen has its new
        // date before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first: it tests the root itself, then each child in order, and returns the
     * first match or null.
     */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void gpsScreenChartsListDetailAndFullChart() {
        TrackerDetailTest.login("ranger", "ranger2024");
        final GPSActivity gps = start(GPSActivity.class, TRACKER);
        final List<JsonObject> week = lastWeek("gps");
        // Both charts get one point per record in the week; the list, the detail and the full
        // chart below use the same records.
        TestHost.waitFor(() -> entries(gps, R.id.chart_voltage) == week.size());
        assertEquals(week.size(), entries(gps, R.id.chart_sea_light));
        assertEquals("1101", ((TextView) gps.findViewById(R.id.tv_mark)).getText().toString());

        gps.findViewById(R.id.tv_scan_data).performClick();
        ListView list = gps.findViewById(R.id.listView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(week.size(), list.getAdapter().getCount());
        // Row 0 of this list is the newest record, which is the week's last.
        list.performItemClick(null, 0, 0);
        Intent one = shadowOf(gps).getNextStartedActivity();
        GPSInfo newest = (GPSInfo) one.getSerializableExtra(GPSDetailActivity.DATA);
        assertEquals(week.get(week.size() - 1).get("timestamp").getAsString(), newest.timestamp);

        gps.findViewById(R.id.img_voltage_full).performClick();
        ChartFullActivity full = (ChartFullActivity) AnalysisTest.startNext(gps);
        assertEquals(gps.getString(R.string.voltage), ((TextView) full.findViewById(R.id.tv_title)).getText().toString());
        LineChart chart = full.findViewById(R.id.chart_full);
        // The full chart holds the same points, and its first Y value is the oldest record's
        // battery_voltage.
        assertEquals(week.size(), chart.getData().getEntryCount());
        assertEquals(week.get(0).get("battery_voltage").getAsFloat(), chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 1e-6);
    }

    @Test
    public void gpsRangeFromThePickerAndEmptyRange() {
        TrackerDetailTest.login("ranger", "ranger2024");
        final GPSActivity gps = start(GPSActivity.class, TRACKER);
        TestHost.waitFor(() -> entries(gps, R.id.chart_voltage) > 0);
        // the screen asks for the last 30 days within the picked range
        final int all = AnalysisTest.lastDays("gps", TRACKER, 30).size();
        gps.findViewById(R.id.ll_time_start).performClick();
        // tv_time_start shows the picked day in year-month-day form.
        pickDay(LocalDate.of(2020, 1, 1));
        assertEquals("2020-01-01", ((TextView) gps.findViewById(R.id.tv_time_start)).getText().toString());
        TestHost.waitFor(() -> entries(gps, R.id.chart_voltage) == all);

        gps.findViewById(R.id.ll_time_end).performClick();
        // Ending the range one day after that start leaves no record inside it, so the list
        // empties and the no_more_data toast shows.
        pickDay(LocalDate.of(2020, 1, 2));
        final ListView list = gps.findViewById(R.id.listView);
        TestHost.waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals(gps.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
        // the charts drop the earlier range's points
        assertEquals(0, entries(gps, R.id.chart_voltage));
        assertEquals(0, entries(gps, R.id.chart_sea_light));
    }

    @Test
    public void gpsMorePagesTenAtATimeNewestFirst() {
        TrackerDetailTest.login("ranger", "ranger2024");
        final GPSMoreActivity more = start(GPSMoreActivity.class, TRACKER);
        final PullToRefreshListView list = more.findViewById(R.id.listview);
        // At least 11 adapter items are needed, since the first record sits at adapter item 1.
        TestHost.waitFor(() -> list.getRefreshableView().getAdapter().getCount() >= 11);
        List<JsonObject> all = new ArrayList<>(TestHost.server().store().records("gps", TRACKER));
        // The expected order is newest updated_at first, with ties broken by newest timestamp,
        // because reversed() flips the whole combined comparator.
        Collections.sort(all, Comparator.comparing((JsonObject r) -> r.get("updated_at").getAsString())
                .thenComparing(r -> r.get("timestamp").getAsString()).reversed());
        GPSInfo first = (GPSInfo) list.getRefreshableView().getAdapter().getItem(1);
        assertEquals(all.get(0).get("timestamp").getAsString(), first.timestamp);
        int rows = list.getRefreshableView().getAdapter().getCount();
        assertTrue(list.performPullUp());
        // A pull-up appends exactly one page of 10.
        TestHost.waitFor(() -> list.getRefreshableView().getAdapter().getCount() == rows + 10);
        // Clicking item 1 opens GPSDetailActivity with that same record.
        list.getRefreshableView().performItemClick(null, 1, 1);
        assertEquals(first.timestamp, ((GPSInfo) shadowOf(more).getNextStartedActivity()
                .getSerializableExtra(GPSDetailActivity.DATA)).timestamp);
    }

    @Test
    public void behaviourScreenChartsAndListToDetail() {
        TrackerDetailTest.login("ranger", "ranger2024");
        final BehaviorActivity bev = start(BehaviorActivity.class, TRACKER);
        final List<JsonObject> week = lastWeek("behavior");
        // Both behaviour charts get one point per record of the week.
        TestHost.waitFor(() -> entries(bev, R.id.chart_strength_factor) == week.size());
        assertEquals(week.size(), entries(bev, R.id.chart_activity_percentage));
        bev.findViewById(R.id.tv_scan_data).performClick();
        ListView list = bev.findViewById(R.id.listView);
        list.performItemClick(null, 0, 0);
        BehaviorDetailActivity detail = (BehaviorDetailActivity) AnalysisTest.startNext(bev);
        JsonObject newest = week.get(week.size() - 1);
        // The detail's strength field shows the newest record's total_expend as an integer string.
        assertEquals("" + newest.get("total_expend").getAsInt(),
                ((TextView) detail.findViewById(R.id.et_strength_factor)).getText().toString());
    }

    @Test
    public void behaviourMorePagesToDetail() {
        TrackerDetailTest.login("ranger", "ranger2024");
        final BehaviorMoreActivity more = start(BehaviorMoreActivity.class, TRACKER);
        final PullToRefreshListView list = more.findViewById(R.id.listview);
        TestHost.waitFor(() -> list.getRefreshableView().getAdapter().getCount() >= 11);
        int rows = list.getRefreshableView().getAdapter().getCount();
        assertTrue(list.performPullUp());
        TestHost.waitFor(() -> list.getRefreshableView().getAdapter().getCount() == rows + 10);
        // This is read after the pull-up; paging appends, so item 1 is still the first record.
        BehaviorInfo first = (BehaviorInfo) list.getRefreshableView().getAdapter().getItem(1);
        list.getRefreshableView().performItemClick(null, 1, 1);
        BehaviorDetailActivity detail = (BehaviorDetailActivity) AnalysisTest.startNext(more);
        assertEquals("" + first.total_expend, ((TextView) detail.findViewById(R.id.et_strength_factor)).getText().toString());
    }

    @Test
    public void parameterPickedFromPresetsIsSaved() {
        ParamsActivity params = TestHost.open(ParamsActivity.class, null);
        // Each pair holds the row to tap on ParamsActivity and the preset index to choose on
        // ParameterValueActivity.
        int[][] picks = {{R.id.ll_gprsfreq, 3}, {R.id.ll_gprsshold, 1}};
        for (int[] pick : picks) {
            params.findViewById(pick[0]).performClick();
            ParameterValueActivity values = (ParameterValueActivity) AnalysisTest.startNext(params);
            ListView list = values.findViewById(R.id.lv_dialog_list);
            // Choosing a preset finishes the value screen and fills the chosen value back into
            // ParamsActivity.
            list.performItemClick(null, pick[1], pick[1]);
            assertTrue(values.isFinishing());
        }
        // Preset index 3 for gprsfreq shows 3600 in the form.
        assertEquals("3600", ((TextView) params.findViewById(R.id.et_gprsfreq)).getText().toString());
        // Saving writes the form to preferences: 3600 as an int, and 3.85 as a float under the
        // second key.
        params.findViewById(R.id.btn_save).performClick();
        assertEquals(3600, DruidApp.mInstance.getSP("X04000A", "_4000_10005", 0));
        assertEquals(3.85f, (float) DruidApp.mInstance.getSP("X04000A", "_4000_10011", 0f), 1e-6);
    }

    @Test
    public void aboutDoubleTapTogglesDebugMode() {
        AboutActivity about = TestHost.open(AboutActivity.class, null);
        // a phone has been up longer than the button's 500 ms window
        TestHost.waitFor(() -> android.os.SystemClock.uptimeMillis() > 1000);
        View button = about.findViewById(R.id.multiBtn_debug);
        TextView label = about.findViewById(R.id.tv_debug);
        boolean before = AppConstant.AppDebugMode;
        try {
            // The first tap alone changes nothing. A second tap within the window flips
            // AppDebugMode, the app's isDebug and the label text together.
            button.performClick();
            assertEquals(before, AppConstant.AppDebugMode);
            button.performClick();
            assertEquals(!before, AppConstant.AppDebugMode);
            assertEquals(!before, DruidApp.mInstance.isDebug());
            assertEquals(before ? "" : "App Already Entered Debug Mode", label.getText().toString());
        } finally {
            // AppDebugMode is static and outlives this test, so it is put back even when an
            // assertion fails.
            AppConstant.AppDebugMode = before;
        }
    }
}
