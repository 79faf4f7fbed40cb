/*
 * Base fragment for chart screens that runs a fixed set-up sequence from onCreateView, turns
 * visibility changes into lazyLoad and unlazyLoad calls, and wraps MySP preference access and
 * keyboard hiding. It also drives a day/week/month time bar. setCharTimeView binds the bar's views
 * and selects the day tab. Tab clicks go through setChartTimeStyle and arrow clicks through
 * changeChartTime, and both report the chosen period to IChartTimeBar.chooseTimeChart and refresh
 * the tv_select_time label. The public per-period string fields are shared state: the arrows move
 * the start and centre values, while the end values are only read here, as the upper bound that
 * decides whether the right arrow stays enabled.
 */
package com.brivoro.bird.ui.activity.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.ui.widgets.dialog.ChartTimeTipsPop;
import com.brivoro.bird.utils.MySP;
import com.brivoro.bird.utils.TimeBarSelectUtils;

/**
 * Subclasses supply the view, data, listeners, state saving and lazy loading; the time-bar helpers
 * work only after setCharTimeView has been given a non-null callback.
 */
public abstract class BaseDruidFragment extends Fragment {
    /**
     * Mirrors the last value passed to setUserVisibleHint, so it can change before the view
     * exists.
     */
    protected boolean isVisible;
    private String title = "BaseDruidFragment";
    private int fragmentId;   //一个标识
    /**
     * Set in onAttach and null before it; the preference helpers, the label colour lookups and the
     * tips popup all read resources or context through it.
     */
    protected Activity activity;

    /**
     * Assigned only inside setCharTimeView, so setNoTime, setSelectTime and the arrow handlers
     * need that call to have run with a non-null callback first.
     */
    private TextView tv_select_time;
    ImageView img_time_select_left;
    ImageView img_time_select_right;
    LinearLayout ll_time_day;
    TextView tv_time_day;
    LinearLayout ll_time_week;
    TextView tv_time_week;
    LinearLayout ll_time_month;
    TextView tv_time_month;
    /**
     * Stays null when setCharTimeView gets null; setChartTimeStyle and changeChartTime call it
     * without a check.
     */
    IChartTimeBar iChartTimeBar = null;
    /**
     * Read by the arrow handlers to pick which period's fields to move; only setChartTimeStyle
     * changes it.
     */
    public int curPosition = 0; // 0为day，1为week，2为month
    /**
     * Passed to chooseTimeChart and cleared after the first time the day tab is shown, so only
     * that first call reports true.
     */
    public boolean isFirstEnterDay = true;   //判断是不是第一次进入
    /**
     * When false, the right arrow handler returns at once for the day view; setArrowTimeStyle and
     * the arrows keep it in step with the arrow icon.
     */
    public boolean isDayRightEnable = false;   //判断时间选择右边的按钮是否可用
    public String dayTime_Start = ""; // 选择的天
    public String dayUtcTime_Start = "";
    public String dayTime_End = "";
    public String dayUtcTime_End = "";

    public boolean isFirstEnterWeek = true;   //判断是不是第一次进入
    public boolean isWeekRightEnable = false;   //判断时间选择右边的按钮是否可用
    /**
     * Week fields come in pairs: the plain values build the "start to centre" label and move
     * through getDayAndWeekPreChartTime, while the ISO values are compared against the end and
     * passed to chooseTimeChart.
     */
    public String weekTime_Start = "";
    public String weekISOTime_Start = "";
    public String weekTime_Center = "";
    public String weekISOTime_Center = "";
    public String weekTime_End = "";
    public String weekISOTime_End = "";

    public boolean isFirstEnterMonth = true;   //判断是不是第一次进入
    public boolean isMonthRightEnable = false;   //判断时间选择右边的按钮是否可用
    public String monthTime_Start = "";
    public String monthUtcTime_Start = "";
    public String monthTime_End = "";
    public String monthUtcTime_End = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set-up order is fixed: build the view, then settings, data and listeners, then restore
        // any saved state, then executeDone; each hook is told whether a saved Bundle exists.
        View mView = initView(container);
        initSettting(savedInstanceState != null);
        initData(savedInstanceState != null);
        initListener(savedInstanceState != null);
        if (savedInstanceState != null) {
            // Restoring happens after initData and initListener, so values restored here overwrite
            // anything those hooks set.
            restoreInstance(savedInstanceState);
        }
        // Runs last, after any restore, so it sees the final state.
        executeDone(savedInstanceState != null);
        return mView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    protected abstract View initView(ViewGroup container);

    /**
     * Optional hook; the default does nothing.
     */
    protected void initSettting(boolean isExist) {
    }

    protected abstract void initData(boolean isExist);

    protected abstract void initListener(boolean isExist);

    protected abstract void executeDone(boolean isExist);

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns null until the fragment has been attached.
     */
    protected LayoutInflater getLayoutInflater1() {
        return activity != null ? activity.getLayoutInflater() : null;
    }

    /**
     * Redeclared abstract so every subclass must write its own state, which restoreInstance later
     * reads back.
     */
    @Override
    public abstract void onSaveInstanceState(Bundle outState);

    protected abstract void restoreInstance(Bundle bundle);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
        unlazyLoad();
    }

    protected abstract void lazyLoad();

    protected abstract void unlazyLoad();

    /**
     * Builds a new MySP over the named store on each call; activity must already be attached.
     */
    protected void saveSP(String sp_name, String key, Object value) {
        MySP mySP = new MySP(activity, sp_name);
        mySP.put(key, value);
    }

    /**
     * The caller must cast the returned Object; defValue is handed to MySP as the fallback.
     */
    protected Object getSP(String sp_name, String key, Object defValue) {
        MySP mySP = new MySP(activity, sp_name);
        return mySP.get(key, defValue);
    }

    /**
     * Opens the same store as getSP and saveSP and asks only whether the key is present.
     */
    protected boolean hasKey(String sp_name, String key) {
        MySP mySP = new MySP(activity, sp_name);
        return mySP.hasKey(key);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        // Uses getActivity() without a check, so the fragment must be attached.
        InputMethodManager mInputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        Window window = getActivity().getWindow();
        // Skips the request when the window's soft input mode is exactly STATE_HIDDEN.
        if (window.getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // The window token comes from the focused view; with no focused view there is no token
            // to pass, so nothing is hidden.
            if (getActivity().getCurrentFocus() != null) {
                mInputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Shows the no_data string in the tips_red colour, the opposite of setSelectTime, which uses
     * theme_blue.
     */
    protected void setNoTime() {
        tv_select_time.setTextColor(activity.getResources().getColor(R.color.tips_red));
        tv_select_time.setText(activity.getResources().getString(R.string.no_data));
    }

    protected void setNoTime(String tips) {
        tv_select_time.setTextColor(activity.getResources().getColor(R.color.tips_red));
        tv_select_time.setText(tips);
    }

    /**
     * Restores the normal theme_blue colour after a setNoTime call has turned the label red.
     */
    protected void setSelectTime(String time) {
        tv_select_time.setTextColor(activity.getResources().getColor(R.color.theme_blue));
        tv_select_time.setText(time);
    }

    /**
     * With a null callback nothing is bound, no listeners are set and tv_select_time stays null.
     */
    protected void setCharTimeView(View mView, IChartTimeBar iChartTimeBar) {
        this.iChartTimeBar = iChartTimeBar;
        if (iChartTimeBar != null) {
            //noinspection ConstantConditions
            ll_time_day = mView.findViewById(R.id.ll_time_day);
            ll_time_day.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setChartTimeStyle(0);
                }
            });
            tv_time_day = mView.findViewById(R.id.tv_time_day);

            ll_time_week = mView.findViewById(R.id.ll_time_week);
            ll_time_week.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setChartTimeStyle(1);
                }
            });
            tv_time_week = mView.findViewById(R.id.tv_time_week);

            ll_time_month = mView.findViewById(R.id.ll_time_month);
            ll_time_month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setChartTimeStyle(2);
                }
            });
            tv_time_month = mView.findViewById(R.id.tv_time_month);

            tv_select_time = mView.findViewById(R.id.tv_select_time);

            img_time_select_left = mView.findViewById(R.id.img_time_select_left);
            // The left arrow always steps back one period; since a later period then exists, it
            // also re-enables the right arrow for the current tab.
            img_time_select_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeChartTime(true);
                    img_time_select_right.setImageResource(R.drawable.icon_time_select_right_enable);
                    switch (curPosition) {
                        case 0:
                            isDayRightEnable = true;
                            break;
                        case 1:
                            isWeekRightEnable = true;
                            break;
                        case 2:
                            isMonthRightEnable = true;
                            break;
                        default:
                            break;
                    }
                }
            });

            img_time_select_right = mView.findViewById(R.id.img_time_select_right);
            img_time_select_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeChartTime(false);
                }
            });
            // Selecting day here fires the first chooseTimeChart call, with isFirstEnterDay still
            // true.
            setChartTimeStyle(0);

        }

    }

    /**
     * Resets all three tabs to the unselected look, then highlights one. An index outside 0 to 2
     * leaves every tab unselected and curPosition unchanged.
     */
    private void setChartTimeStyle(int index) {
        ll_time_day.setBackgroundResource(R.drawable.shape_time_bar_left_unselect);
        tv_time_day.setTextColor(getResources().getColor(R.color.theme_blue));

        ll_time_week.setBackgroundResource(R.drawable.shape_time_bar_center_unselect);
        tv_time_week.setTextColor(getResources().getColor(R.color.theme_blue));

        ll_time_month.setBackgroundResource(R.drawable.shape_time_bar_right_unselect);
        tv_time_month.setTextColor(getResources().getColor(R.color.theme_blue));

        switch (index) {
            case 0:
                curPosition = index;
                ll_time_day.setBackgroundResource(R.drawable.shape_time_bar_left_selected);
                tv_time_day.setTextColor(getResources().getColor(R.color.white));
                // Each tab hands chooseTimeChart a different field: day gets dayTime_Start, week
                // gets weekISOTime_Center and month gets monthTime_Start.
                iChartTimeBar.chooseTimeChart(isFirstEnterDay, index, dayTime_Start);

                // The flag is cleared after the callback, so the callback still sees true on the
                // first visit.
                isFirstEnterDay = false;
                // Re-checks the right arrow for the newly shown period, since each period keeps
                // its own enable flag.
                setArrowTimeStyle(0);
                break;
            case 1:
                curPosition = index;
                ll_time_week.setBackgroundResource(R.drawable.shape_time_bar_center_selected);
                tv_time_week.setTextColor(getResources().getColor(R.color.white));
                iChartTimeBar.chooseTimeChart(isFirstEnterWeek, index, weekISOTime_Center);

                isFirstEnterWeek = false;
                setArrowTimeStyle(1);
                break;
            case 2:
                curPosition = index;
                ll_time_month.setBackgroundResource(R.drawable.shape_time_bar_right_selected);
                tv_time_month.setTextColor(getResources().getColor(R.color.white));
                iChartTimeBar.chooseTimeChart(isFirstEnterMonth, index, monthTime_Start);

                isFirstEnterMonth = false;
                setArrowTimeStyle(2);

                break;
        }
    }

    /**
     * 改变日周月表的时间
     *
     * @param isLeft true:选择左边箭头，false：选择右边箭头
     */
    private void changeChartTime(boolean isLeft) {
        if (isLeft) {
            switch (curPosition) {
                case 0:
                    // Steps the day back by an offset of -1 and keeps the UTC copy in step with
                    // it.
                    dayTime_Start = TimeBarSelectUtils.getDayAndWeekPreChartTime(dayTime_Start, -1);
                    dayUtcTime_Start = TimeBarSelectUtils.localToUtc(dayTime_Start, "yyyy-MM-dd");
                    iChartTimeBar.chooseTimeChart(isFirstEnterDay, curPosition, dayTime_Start);
                    tv_select_time.setText(dayTime_Start);
                    break;
                case 1:
                    // Shifts the week window back: the old start becomes the centre and the new
                    // start is the centre stepped by -7. A label showing D-7 to D becomes D-14 to
                    // D-7.
                    weekTime_Center = weekTime_Start;
                    // The ISO centre moves on its own, one step back through getWeekPreChartTime,
                    // not derived from the plain strings.
                    weekISOTime_Center = TimeBarSelectUtils.getWeekPreChartTime(weekISOTime_Center, -1);
                    weekTime_Start = TimeBarSelectUtils.getDayAndWeekPreChartTime(weekTime_Center, -7);

                    iChartTimeBar.chooseTimeChart(isFirstEnterWeek, curPosition, weekISOTime_Center);
                    tv_select_time.setText(weekTime_Start + getResources().getString(R.string.time_to) + weekTime_Center);
                    break;
                case 2:
                    // Steps the month back by one and keeps the UTC copy in step with it.
                    monthTime_Start = TimeBarSelectUtils.getMonthPreChartTime(monthTime_Start, -1);
                    monthUtcTime_Start = TimeBarSelectUtils.localToUtc(monthTime_Start, "yyyy-MM");
                    iChartTimeBar.chooseTimeChart(isFirstEnterMonth, curPosition, monthTime_Start);
                    tv_select_time.setText(monthTime_Start);
                    break;
                default:
                    break;
            }

        } else {
            switch (curPosition) {
                case 0:
                    // A disabled right arrow does nothing, so the fields never move past the end
                    // value.
                    if (!isDayRightEnable) {
                        return;
                    }
                    // The candidate day is computed first and is committed only if isChangeDay
                    // allows it.
                    String nextDayTime = TimeBarSelectUtils.getDayAndWeekPreChartTime(dayTime_Start, 1);
                    int isChangeDay = TimeBarSelectUtils.isChangeDay(nextDayTime, dayTime_End);
                    // Code 0 moves and keeps the arrow enabled, code 1 moves and then disables it,
                    // and code 2 disables it without moving.
                    switch (isChangeDay) {
                        case 0:
                            dayTime_Start = nextDayTime;
                            dayUtcTime_Start = TimeBarSelectUtils.localToUtc(dayTime_Start, "yyyy-MM-dd");
                            iChartTimeBar.chooseTimeChart(isFirstEnterDay, curPosition, dayTime_Start);
                            tv_select_time.setText(dayTime_Start);
                            break;
                        case 1:
                            isDayRightEnable = false;
                            img_time_select_right.setImageResource(R.drawable.icon_time_select_right_unenable);
                            dayTime_Start = nextDayTime;
                            dayUtcTime_Start = TimeBarSelectUtils.localToUtc(dayTime_Start, "yyyy-MM-dd");
                            iChartTimeBar.chooseTimeChart(isFirstEnterDay, curPosition, dayTime_Start);
                            tv_select_time.setText(dayTime_Start);
                            break;
                        case 2:
                            isDayRightEnable = false;
                            img_time_select_right.setImageResource(R.drawable.icon_time_select_right_unenable);
                            break;
                        default:
                            break;
                    }
                    break;
                case 1:
                    if (!isWeekRightEnable) {
                        return;
                    }
                    // Week compares the next ISO centre against weekISOTime_End and has only two
                    // outcomes.
                    String nextWeekTime = TimeBarSelectUtils.getWeekPreChartTime(weekISOTime_Center, 1);
                    boolean isChangeWeek = TimeBarSelectUtils.isChangeWeek(nextWeekTime, weekISOTime_End);
                    // A true result moves forward one week. The arrow greys out only on a later
                    // press that returns false, which leaves the week unchanged.
                    if (isChangeWeek) {
                        isWeekRightEnable = true;
                        img_time_select_right.setImageResource(R.drawable.icon_time_select_right_enable);

                        weekISOTime_Center = nextWeekTime;
                        // Mirror of the left step: the old centre becomes the start and the centre
                        // is stepped by +7.
                        weekTime_Start = weekTime_Center;
                        weekTime_Center = TimeBarSelectUtils.getDayAndWeekPreChartTime(weekTime_Center, 7);

                        iChartTimeBar.chooseTimeChart(isFirstEnterWeek, curPosition, weekISOTime_Center);
                        tv_select_time.setText(weekTime_Start + getResources().getString(R.string.time_to) + weekTime_Center);
                    } else {
                        isWeekRightEnable = false;
                        img_time_select_right.setImageResource(R.drawable.icon_time_select_right_unenable);
                    }

                    break;
                case 2:
                    if (!isMonthRightEnable) {
                        return;
                    }
                    // Month uses the same three codes as day: 0 moves, 1 moves and then disables,
                    // 2 disables without moving.
                    String nextMonthTime = TimeBarSelectUtils.getMonthPreChartTime(monthTime_Start, 1);
                    int isChangeMonth = TimeBarSelectUtils.isChangeMonth(nextMonthTime, monthTime_End);
                    switch (isChangeMonth) {
                        case 0:
                            monthTime_Start = nextMonthTime;
                            monthUtcTime_Start = TimeBarSelectUtils.localToUtc(monthTime_Start, "yyyy-MM");
                            iChartTimeBar.chooseTimeChart(isFirstEnterMonth, curPosition, monthTime_Start);
                            tv_select_time.setText(monthTime_Start);
                            break;
                        case 1:
                            isMonthRightEnable = false;
                            img_time_select_right.setImageResource(R.drawable.icon_time_select_right_unenable);
                            monthTime_Start = nextMonthTime;
                            monthUtcTime_Start = TimeBarSelectUtils.localToUtc(monthTime_Start, "yyyy-MM");
                            iChartTimeBar.chooseTimeChart(isFirstEnterMonth, curPosition, monthTime_Start);
                            tv_select_time.setText(monthTime_Start);
                            break;
                        case 2:
                            isMonthRightEnable = false;
                            img_time_select_right.setImageResource(R.drawable.icon_time_select_right_unenable);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Sets the right arrow and label from the stored values without moving them; setChartTimeStyle
     * calls it on every tab change.
     */
    private void setArrowTimeStyle(int index) {
        switch (index) {
            case 0:
                // Compares the current start, not the next one, against the end.
                int isChangeDay = TimeBarSelectUtils.isChangeDay(dayTime_Start, dayTime_End);
                switch (isChangeDay) {
                    case 0:
                        isDayRightEnable = true;
                        img_time_select_right.setImageResource(R.drawable.icon_time_select_right_enable);
                        tv_select_time.setText(dayTime_Start);
                        break;
                    case 1:
                        isDayRightEnable = false;
                        img_time_select_right.setImageResource(R.drawable.icon_time_select_right_unenable);
                        tv_select_time.setText(dayTime_Start);
                        break;
                    case 2:
                        isDayRightEnable = false;
                        img_time_select_right.setImageResource(R.drawable.icon_time_select_right_unenable);
                        // For code 2 the label shows dayTime_End instead of the start.
                        tv_select_time.setText(dayTime_End);
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                // The label is the same in both branches; only the flag and the arrow icon differ.
                boolean isChangeWeek = TimeBarSelectUtils.isChangeWeek(weekISOTime_Center, weekISOTime_End);
                if (isChangeWeek) {
                    isWeekRightEnable = true;
                    img_time_select_right.setImageResource(R.drawable.icon_time_select_right_enable);
                    // With no centre value, the label shows just the start and omits the time_to
                    // joiner.
                    if (weekTime_Center.isEmpty()) {
                        tv_select_time.setText(weekTime_Start);
                    } else {
                        tv_select_time.setText(weekTime_Start + getResources().getString(R.string.time_to) + weekTime_Center);
                    }
                } else {
                    isWeekRightEnable = false;
                    img_time_select_right.setImageResource(R.drawable.icon_time_select_right_unenable);
                    if (weekTime_Center.isEmpty()) {
                        tv_select_time.setText(weekTime_Start);
                    } else {
                        tv_select_time.setText(weekTime_Start + getResources().getString(R.string.time_to) + weekTime_Center);
                    }
                }
                break;
            case 2:
                int isChangeMonth = TimeBarSelectUtils.isChangeMonth(monthTime_Start, monthTime_End);
                switch (isChangeMonth) {
                    case 0:
                        isMonthRightEnable = true;
                        img_time_select_right.setImageResource(R.drawable.icon_time_select_right_enable);
                        tv_select_time.setText(monthTime_Start);
                        break;
                    case 1:
                        isMonthRightEnable = false;
                        img_time_select_right.setImageResource(R.drawable.icon_time_select_right_unenable);
                        tv_select_time.setText(monthTime_Start);
                        break;
                    case 2:
                        isMonthRightEnable = false;
                        img_time_select_right.setImageResource(R.drawable.icon_time_select_right_unenable);
                        // As with day, code 2 shows the end value.
                        tv_select_time.setText(monthTime_End);
                        break;
                    default:
                        break;
                }

                break;
            default:
                break;
        }
    }

    /**
     * 显示图标的Tips
     *
     * @param view 点击的view
     */
    public void showChartTips(View view) {
        // Builds a new popup anchored to the clicked view each time; it needs an attached
        // activity.
        ChartTimeTipsPop mChartTimeTipsPop = new ChartTimeTipsPop(activity, view);
        mChartTimeTipsPop.show();
    }
}
