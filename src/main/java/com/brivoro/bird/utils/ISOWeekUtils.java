/*
 * Works out the week number and week-based year of a "yyyy-MM-dd" date on a calendar whose weeks
 * start on Monday. getYearWeek uses getFristDate_Week to find a Monday early in the current year.
 * When the current year's early-January reference day falls on Friday or Saturday, it uses that
 * Monday's day of month as the minimum number of days in the first week.
 */
package com.brivoro.bird.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ISOWeekUtils {
    private static SimpleDateFormat df_yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");

    public static int[] getYearWeek(String today){
        // Stays {0,0} when parsing or any later step throws, since the catch ignores the
        // exception.
        int[] yearWeek = {0,0};
        try {
            Date date = df_yyyyMMdd.parse(today);
            Calendar calendar=Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY); //设置每周的第一天为星期一，默认为星期日
            calendar.setTime(date);//把日期设置为传入日期

            Calendar cl = Calendar.getInstance();
            cl.setFirstDayOfWeek(Calendar.MONDAY);
            // The reference day is in January of the current year, not the input's year. The day
            // of month equals the calendar's minimal days in the first week.
            cl.setTime(df_yyyyMMdd.parse(cl.get(Calendar.YEAR) + "-01-" + cl.getMinimalDaysInFirstWeek()));
            // Calendar.MONDAY, whose value is 2, is passed as the week number, so this finds the
            // Monday of week 2.
            String startDate = getFristDate_Week(cl.get(Calendar.YEAR), Calendar.MONDAY);
            if (cl.get(Calendar.DAY_OF_WEEK) >= 6) {
                calendar.setMinimalDaysInFirstWeek(Integer.valueOf(startDate.split("-")[2]));
            }
            // This is the year the week belongs to, so a late-December day counted in week 1
            // reports the following year.
            int week = (calendar.get(Calendar.WEEK_OF_YEAR));
            yearWeek[0] = ((int) calendar.get(Calendar.YEAR)) + (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER ? 1 : 0);
            yearWeek[1] = week;
        } catch (Exception e) {

        }

        return yearWeek;
    }
    /**
     * 获取某年某周的星期一日期
     * @param year  年
     * @param weekNO  周
     * @return
     */
    public static String getFristDate_Week(Integer year, Integer weekNO) {
        // Starts from the current time and uses the default locale's week rules, not the
        // Monday-first setting in getYearWeek.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.WEEK_OF_YEAR, weekNO);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return df_yyyyMMdd.format(cal.getTime());

    }
}
