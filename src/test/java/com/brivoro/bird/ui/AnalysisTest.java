/*
 * Walks the analysis screens as a user would: log in, open a tracker's detail from the list, tap
 * into the environment, behaviour or ODBA analysis, then into one record and the map. Values shown
 * on screen are checked against records from the test server's store. lastDays picks records
 * within N days of the newest one, and between counts GPS records by local day at UTC+8. Each step
 * clicks a view, takes the intent that Robolectric's shadow recorded, and builds that activity
 * through TestHost.open, so TestHost.end destroys it. The time-bar tests move through days, weeks
 * and months, and two tests call TimeBarSelectUtils directly.
 */
package com.brivoro.bird.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.ui.activity.AnalysisBevActivity;
import com.brivoro.bird.ui.activity.AnalysisEnvActivity;
import com.brivoro.bird.ui.activity.AnalysisOdbaActivity;
import com.brivoro.bird.ui.activity.BehaviorDetailActivity;
import com.brivoro.bird.ui.activity.GPSDetailActivity;
import com.brivoro.bird.ui.activity.MapLocationActivity;
import com.brivoro.bird.ui.activity.Tracker1Activity;
import com.brivoro.bird.ui.fragment.env.EnvChartFragment;
import com.brivoro.bird.utils.TimeBarSelectUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.DecimalFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnalysisTest extends TestHost {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;

    @Before
    public void host() {
        // The server is started first so bird.server is set before the app builds its hosts. phone
        // then grants the permissions and lets the media player play.
        TestHost.server();
        TestHost.phone();
    }

    /** Logs in, taps the tracker's row in the list and opens the detail screen with the list's intent. */
    static Tracker1Activity tracker(String user, String password, int mark) {
        Intent intent = TrackerDetailTest.openTracker(TrackerDetailTest.loginToList(user, password), mark);
        return TestHost.open(Tracker1Activity.class, intent);
    }

    /** Clicks the view and starts the activity the click asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, View clicked, Class<T> expected) {
        clicked.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks that the click asked for the expected screen before building it, so a wrong
        // intent fails here instead of at a later cast.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return TestHost.open(expected, intent);
    }

    static View page(FragmentActivity a, int index) {
        // The index follows the fragment manager's order: these tests use 0 for the chart page and
        // 1 for the data page.
        return a.getSupportFragmentManager().getFragments().get(index).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int entries(View root, int id) {
        LineChart c = root.findViewById(id);
        // A chart that has no data yet counts as 0 entries.
        return c.getData() == null ? 0 : c.getData().getEntryCount();
    }

    static int rows(View data) {
        return ((RecyclerView) data.findViewById(R.id.recycle_view)).getAdapter().getItemCount();
    }

    /** The server's records of one kind for the device that lie within the last days before its newest. */
    static List<JsonObject> lastDays(String kind, String deviceId, int days) {
        List<JsonObject> all = TestHost.server().store().records(kind, deviceId);
        // Takes the store's last record as the newest, so the records are expected in time order.
        // An empty list throws here.
        long newest = millis(all.get(all.size() - 1));
        List<JsonObject> out = new ArrayList<>();
        // The test is strictly later than the cutoff. With days = 1 and the newest record at noon,
        // records after noon of the day before are kept, and one exactly 24 h older is not.
        for (JsonObject r : all) if (millis(r) > newest - days * DAY) out.add(r);
        return out;
    }

    static long millis(JsonObject r) {
        // The timestamp is an ISO-8601 instant string, as Instant.parse requires.
        return Instant.parse(r.get("timestamp").getAsString()).toEpochMilli();
    }

    static double mean(List<JsonObject> rows, String key) {
        double sum = 0;
        for (JsonObject r : rows) sum += r.get(key).getAsDouble();
        // Uses double division; an empty list gives 0/0, which is NaN.
        return sum / rows.size();
    }

    /** Taps row n of a data page's list. */
    static void tapRow(View data, int n) {
        final RecyclerView list = data.findViewById(R.id.recycle_view);
        // A view holder exists only after the RecyclerView has laid the row out, so the test waits
        // for it before clicking.
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(n) != null);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    @Test
    public void environmentOfGpsFirmwareToDetailAndMap() {
        Tracker1Activity detail = tracker("ranger", "ranger2024", 1101);
        AnalysisEnvActivity env = open(detail, detail.findViewById(R.id.rl_tracker_gps), AnalysisEnvActivity.class);
        final View chart = page(env, 0);
        // The voltage average shows up once the day's records have loaded and been drawn.
        TestHost.waitFor(() -> text(chart, R.id.tv_tips_0_right).length() > 0);

        List<JsonObject> day = lastDays("gps", detail.deviceId, 1);
        // "#.00" always writes two decimals but may drop a leading zero; for example, 0.5 is
        // written ".50".
        DecimalFormat df = new DecimalFormat("#.00");
        String average = env.getString(R.string.average_dot);
        assertEquals(day.size(), entries(chart, R.id.chart_activity_voltage));
        assertEquals(day.size(), entries(chart, R.id.chart_activity_light));
        assertEquals(average + df.format(mean(day, "battery_voltage")) + "V", text(chart, R.id.tv_tips_0_right));
        assertEquals(average + df.format(mean(day, "light")) + "lx", text(chart, R.id.tv_tips_1_right));
        // x labels: the record's hour (its day at midnight); the light axis writes thousands as k
        String ts = day.get(0).get("timestamp").getAsString();
        // Characters 11–12 of the timestamp are the hour. A record at hour 00 is labelled "MM月DD日"
        // from its month and day characters; any other hour is labelled "HH:00".
        String label = ts.startsWith("00", 11) ? ts.substring(5, 7) + "月" + ts.substring(8, 10) + "日" : ts.substring(11, 13) + ":00";
        assertEquals(label, chart.<LineChart>findViewById(R.id.chart_activity_voltage).getXAxis().getFormattedLabel(0));
        // The right-hand light axis writes 1500 as "1.5k".
        assertEquals("1.5k", chart.<LineChart>findViewById(R.id.chart_activity_light).getAxisRight().getFormattedLabel(1500));

        final View data = page(env, 1);
        // The data page's list must show exactly one row per record of the day.
        TestHost.waitFor(() -> rows(data) == day.size());
        tapRow(data, 0);
        // Tapping the first row starts the GPS detail screen for the first record of the day.
        GPSDetailActivity fix = (GPSDetailActivity) startNext(env);
        JsonObject first = day.get(0);
        assertEquals(first.get("battery_voltage").getAsDouble() + " V", text(fix.getWindow().getDecorView(), R.id.et_voltage));
        assertEquals("1101", text(fix.getWindow().getDecorView(), R.id.tv_id));

        DruidApp.mInstance.saveMapSetting(1);
        MapLocationActivity map = open(fix, fix.findViewById(R.id.img_right), MapLocationActivity.class);
        final MapView mapView = map.findViewById(R.id.map);
        TestHost.waitFor(() -> !mapView.getMap().getMarkers().isEmpty());
        // The marker's map position is turned into screen coordinates. A down and an up at that
        // point 50 ms apart make a tap, which opens the marker's popup window.
        PointF p = mapView.toScreen(mapView.getMap().getMarkers().get(0).getPosition());
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("1101", text(popup, R.id.tv_mark));
        // The popup's voltage line ends with the record's voltage followed directly by "V".
        assertTrue(text(popup, R.id.tv_voltage).endsWith(first.get("battery_voltage").getAsDouble() + "V"));
    }

    static Activity startNext(Activity from) {
        // Opens whatever the activity started last; that intent is taken from the shadow's queue,
        // so a second call returns the next one.
        return TestHost.open(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void environmentOfEnvFirmwareReadsEnvRecords() {
        Tracker1Activity detail = tracker("ranger", "ranger2024", 1103);
        AnalysisEnvActivity env = open(detail, detail.findViewById(R.id.rl_tracker_gps), AnalysisEnvActivity.class);
        final View chart = page(env, 0);
        TestHost.waitFor(() -> text(chart, R.id.tv_tips_0_right).length() > 0);
        // This tracker's chart reads env records. The next check compares against the GPS count so
        // a chart built from GPS records could not pass.
        int envCount = lastDays("env", detail.deviceId, 1).size();
        assertEquals(envCount, entries(chart, R.id.chart_activity_voltage));
        assertNotEquals(lastDays("gps", detail.deviceId, 1).size(), envCount);
    }

    @Test
    public void behaviourOfOldFirmwareToDetail() {
        Tracker1Activity detail = tracker("ranger", "ranger2024", 1101);
        // Tracker 1101 shows only the older behaviour row, which leads to AnalysisBevActivity.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_tracker_behaivor).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rl_tracker_behaivor2).getVisibility());
        AnalysisBevActivity bev = open(detail, detail.findViewById(R.id.rl_tracker_behaivor), AnalysisBevActivity.class);
        final View chart = page(bev, 0);
        TestHost.waitFor(() -> text(chart, R.id.tv_tips_total_expend_right).length() > 0);
        List<JsonObject> day = lastDays("behavior", detail.deviceId, 1);
        assertEquals(day.size(), entries(chart, R.id.chart_total_expend));
        assertEquals(day.size(), entries(chart, R.id.chart_sleep_expend));
        String average = bev.getString(R.string.average_dot);
        // Integer division, so the average is truncated; for example, a sum of 7 over 2 records
        // shows 3.
        assertEquals(average + sum(day, "total_expend") / day.size(), text(chart, R.id.tv_tips_total_expend_right));
        assertEquals(average + sum(day, "activity_expend") / day.size() + "%", text(chart, R.id.tv_tips_activity_expend_right));
        // The activity axis formats 12.5 as "12.5%".
        assertEquals("12.5%", chart.<LineChart>findViewById(R.id.chart_activity_expend).getAxisRight().getFormattedLabel(12.5f));

        final View data = page(bev, 1);
        TestHost.waitFor(() -> rows(data) == day.size());
        tapRow(data, 0);
        View one = startNext(bev).getWindow().getDecorView();
        JsonObject first = day.get(0);
        assertEquals("" + first.get("total_expend").getAsInt(), text(one, R.id.et_strength_factor));
        // The activity value has a space before the percent sign and another after it.
        assertEquals(first.get("activity_expend").getAsInt() + " % ", text(one, R.id.et_activity_percentage));
        assertEquals("" + first.get("sleep_time").getAsInt(), text(one, R.id.et_prohibit_factor));
    }

    static int sum(List<JsonObject> rows, String key) {
        int sum = 0;
        for (JsonObject r : rows) sum += r.get(key).getAsInt();
        return sum;
    }

    @Test
    public void odbaOfNewFirmware() {
        Tracker1Activity detail = tracker("ranger", "ranger2024", 1102);
        // Tracker 1102 hides the older behaviour row and leads to the ODBA screen instead.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_tracker_behaivor).getVisibility());
        AnalysisOdbaActivity odba = open(detail, detail.findViewById(R.id.rl_tracker_behaivor2), AnalysisOdbaActivity.class);
        final View chart = page(odba, 0);
        TestHost.waitFor(() -> text(chart, R.id.tv_tips_0_right).length() > 0);
        List<JsonObject> day = lastDays("behavior2", detail.deviceId, 1);
        assertEquals(day.size(), entries(chart, R.id.chart_activity_odba));
        assertEquals(odba.getString(R.string.average_dot) + sum(day, "odba") / day.size(), text(chart, R.id.tv_tips_0_right));
        final View data = page(odba, 1);
        TestHost.waitFor(() -> rows(data) == day.size());
    }

    static int icon(View root, int id) {
        // Gives the drawable resource the image view was created from, so enabled and disabled
        // arrows can be told apart.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps a time bar control of the chart page and waits for the answer to the request it makes. */
    static void step(final View chart, int id) {
        chart.findViewById(id).performClick();
        // A request ends either with an average or with the no-data panel, so the wait watches for
        // both.
        TestHost.waitFor(() -> text(chart, R.id.tv_tips_0_right).length() > 0
                || chart.findViewById(R.id.ll_no_data_0).getVisibility() == View.VISIBLE);
    }

    static LocalDate localDay(JsonObject r) {
        // Local day at UTC+8; for example, a record at 16:00 UTC or later belongs to the next
        // local day.
        return Instant.ofEpochMilli(millis(r)).atOffset(ZoneOffset.ofHours(8)).toLocalDate();
    }

    /** How many of the device's GPS records fall on local days from (inclusive) to (exclusive). */
    static int between(String deviceId, LocalDate from, LocalDate to) {
        int n = 0;
        for (JsonObject r : TestHost.server().store().records("gps", deviceId)) {
            LocalDate d = localDay(r);
            // from is inclusive and to is exclusive, so adjacent ranges never count a record
            // twice.
            if (!d.isBefore(from) && d.isBefore(to)) n++;
        }
        return n;
    }

    @Test
    public void timeBarStepsThroughDaysWeeksAndMonths() {
        Tracker1Activity detail = tracker("ranger", "ranger2024", 1101);
        String id = detail.deviceId;
        AnalysisEnvActivity env = open(detail, detail.findViewById(R.id.rl_tracker_gps), AnalysisEnvActivity.class);
        EnvChartFragment bar = (EnvChartFragment) env.getSupportFragmentManager().getFragments().get(0);
        final View chart = bar.getView();
        TestHost.waitFor(() -> text(chart, R.id.tv_tips_0_right).length() > 0);

        // the newest day first, with no later day to go to
        String newest = bar.dayTime_Start;
        // The bar starts on its newest day, dayTime_Start, and the label begins with that day.
        assertTrue(text(chart, R.id.tv_select_time).startsWith(newest));
        // The right arrow is disabled on the newest day, since there is no later day to go to.
        assertEquals(R.drawable.icon_time_select_right_unenable, icon(chart, R.id.img_time_select_right));
        step(chart, R.id.img_time_select_left);
        LocalDate before = LocalDate.parse(newest).minusDays(1);
        assertEquals(before.toString(), text(chart, R.id.tv_select_time));
        // The chart for the day before holds exactly that local day's GPS records.
        assertEquals(between(id, before, before.plusDays(1)), entries(chart, R.id.chart_activity_voltage));
        assertEquals(R.drawable.icon_time_select_right_enable, icon(chart, R.id.img_time_select_right));
        step(chart, R.id.img_time_select_right);
        assertEquals(newest, text(chart, R.id.tv_select_time));
        // Stepping right returns to the newest day and its records.
        assertEquals(between(id, before.plusDays(1), before.plusDays(2)), entries(chart, R.id.chart_activity_voltage));

        // week: the last 7 days, then the ISO week before the newest one (Monday first)
        step(chart, R.id.ll_time_week);
        // Week mode first shows the last 7 days before the newest record, not a calendar week.
        assertEquals(lastDays("gps", id, 7).size(), entries(chart, R.id.chart_activity_voltage));
        // An ISO week string such as "2021W52" splits into its year and its week number.
        String[] week = bar.weekISOTime_Center.split("W");
        step(chart, R.id.img_time_select_left);
        String[] prev = bar.weekISOTime_Center.split("W");
        // Before week 1 comes the last week of the previous year. December 28 always lies in that
        // week, and the week has number 52 or 53.
        assertEquals(Integer.parseInt(week[1]) == 1
                ? LocalDate.of(Integer.parseInt(week[0]) - 1, 12, 28).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                : Integer.parseInt(week[1]) - 1, Integer.parseInt(prev[1]));
        // January 4 always falls in ISO week 1, so the Monday on or before it starts week 1;
        // adding weeks minus one gives the Monday of the chosen week.
        LocalDate monday = LocalDate.of(Integer.parseInt(prev[0]), 1, 4)
                .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(Integer.parseInt(prev[1]) - 1);
        assertEquals(between(id, monday, monday.plusDays(7)), entries(chart, R.id.chart_activity_voltage));

        // month: the last 30 days, then the month before the first of them
        step(chart, R.id.ll_time_month);
        // Month mode first shows the last 30 days before the newest record.
        assertEquals(lastDays("gps", id, 30).size(), entries(chart, R.id.chart_activity_voltage));
        step(chart, R.id.img_time_select_left);
        // After stepping left, the label parses as a year and month, and the range is that whole
        // month.
        LocalDate month = YearMonth.parse(text(chart, R.id.tv_select_time)).atDay(1);
        int inMonth = between(id, month, month.plusMonths(1));
        // A month with no records hides the chart; otherwise the chart holds every record of that
        // month.
        assertEquals(inMonth > 0 ? View.VISIBLE : View.GONE, chart.findViewById(R.id.chart_activity_voltage).getVisibility());
        if (inMonth > 0) assertEquals(inMonth, entries(chart, R.id.chart_activity_voltage));
    }

    /** A day's records from the last of a month to the first of the next make a range; one day does not. */
    @Test
    public void dayRangeAcrossTheTurnOfAMonth() {
        assertTrue(TimeBarSelectUtils.isServerChangeDay("2026-11-30", "2026-12-01"));
        assertFalse(TimeBarSelectUtils.isServerChangeDay("2026-12-01", "2026-12-01"));
    }

    /** Week steps across the turn of a 52-week year land on the weeks that year really has. */
    @Test
    public void weekStepsFollowTheIsoWeeksOfTheYear() {
        assertEquals("2022W01", TimeBarSelectUtils.getWeekPreChartTime("2021W52", 1));
        assertEquals("2021W52", TimeBarSelectUtils.getWeekPreChartTime("2022W01", -1));
    }

    @Test
    public void dayWithoutRecordsShowsNoData() {
        // Tracker 1105 has no records on its newest day, so both pages show their no-data panels.
        Tracker1Activity detail = tracker("ranger", "ranger2024", 1105);
        AnalysisEnvActivity env = open(detail, detail.findViewById(R.id.rl_tracker_gps), AnalysisEnvActivity.class);
        final View chart = page(env, 0);
        final View data = page(env, 1);
        TestHost.waitFor(() -> chart.findViewById(R.id.ll_no_data_0).getVisibility() == View.VISIBLE
                && data.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        String noData = env.getString(R.string.lay_no_data);
        assertEquals(noData, ((TextView) ((ViewGroup) chart.findViewById(R.id.ll_no_data_0)).getChildAt(0)).getText().toString());
        assertEquals(View.GONE, chart.findViewById(R.id.chart_activity_voltage).getVisibility());
        assertEquals(View.GONE, data.findViewById(R.id.ll_chart).getVisibility());

        // the day before has no records either
        final Dialog loading = ShadowDialog.getLatestDialog();
        chart.findViewById(R.id.img_time_select_left).performClick();
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != loading && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(LocalDate.now().minusDays(1).toString(), text(chart, R.id.tv_select_time));
        assertEquals(View.VISIBLE, chart.findViewById(R.id.ll_no_data_0).getVisibility());
        // With no data for the day, the average text is left empty.
        assertEquals("", text(chart, R.id.tv_tips_0_right));
    }
}
