/*
 * Steps the day, week or month shown on a chart bar backward or forward, converts between local
 * and UTC date strings, and compares two period strings to decide whether a step is allowed. Days
 * travel as "yyyy-MM-dd", months as "yyyy-MM" and weeks as year, "W", week number. The step
 * methods parse with getDateByPattern or getMonthByPattern, shift a Calendar, then rebuild the
 * string with zero padding, while week stepping wraps around year ends using isoWeeksInYear.
 * isChangeNow, isChangeDay and isChangeMonth return an int code (0 earlier, 1 equal, 2 later or
 * unparsable), and isChangeWeek and isServerChangeDay return a boolean. No mutable state is
 * shared; each call builds its own formatters and calendars.
 */
package com.brivoro.bird.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeBarSelectUtils {
    //UTC时间格式
    public static final String UtcTimePatten = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Day pattern used by getDateByPattern, the day step and the day comparisons; values parsed
     * with it land on local midnight.
     */
    public static final String patternYearMonthDay = "yyyy-MM-dd";
    public static final String patternYearMonth = "yyyy-MM";

    /**
     * Turns a local "yyyy-MM-dd" day into the server's RFC 3339 form through localToUtc, which
     * lands one day earlier, e.g. "2021-03-05" gives "2021-03-04T00:00:00.000Z"; any exception,
     * including one from an unparsable day, yields an empty string.
     */
    public static String getServerChartTime(String local_time) {
        String server_time = "";
        try {
            server_time = localToUtc(local_time, patternYearMonthDay);
        } catch (Exception e) {
        }
        return server_time;
    }

    /**
     * Shifts a "yyyy-MM-dd" day by flag days (negative goes back), or today when local_time is
     * empty; Calendar.add carries across month and year ends, e.g. "2021-02-28" with 1 gives
     * "2021-03-01" and "2021-01-01" with -1 gives "2020-12-31".
     */
    public static String getDayAndWeekPreChartTime(String local_time, int flag) {
        String time_next_pre = "";
        if (!local_time.isEmpty()) {
            Date date = getDateByPattern(local_time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, flag);//按天偏移

            int pre_year = calendar.get(Calendar.YEAR);
            int pre_month = calendar.get(Calendar.MONTH) + 1;
            int pre_day = calendar.get(Calendar.DAY_OF_MONTH);
            String mpre_year = pre_year + "";
            String mpre_month = pre_month + "";
            // Month and day are padded to two digits so the result keeps the "yyyy-MM-dd" shape,
            // e.g. March 1 becomes "03-01".
            if (mpre_month.length() == 1)
                mpre_month = "0" + mpre_month;
            String mpre_day = pre_day + "";
            if (mpre_day.length() == 1)
                mpre_day = "0" + mpre_day;
            time_next_pre = mpre_year + "-" + mpre_month + "-" + mpre_day;
        } else {
            // Empty input starts from the current instant, read in the default time zone.
            Date current_date = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(current_date);
            cal.add(Calendar.DATE, flag);//按天偏移
            int current_year = cal.get(Calendar.YEAR);//获取年份
            int current_month = cal.get(Calendar.MONTH) + 1;//获取月份
            int current_day = cal.get(Calendar.DATE);//获取日
            String mcurrent_year = current_year + "";
            String mcrrent_month = current_month + "";
            if (mcrrent_month.length() == 1)
                mcrrent_month = "0" + mcrrent_month;
            String mcurrent_day = current_day + "";
            if (mcurrent_day.length() == 1)
                mcurrent_day = "0" + mcurrent_day;
            time_next_pre = mcurrent_year + "-"
                    + mcrrent_month + "-" + mcurrent_day;
        }
        return time_next_pre;
    }

    //周切换时间改变
    public static String getWeekChartTimeToday(String startTime, int flag) {
        // Index 0 holds the year and index 1 the week; a year of 0 is treated as failure and gives
        // an empty string.
        int[] yearWeek = ISOWeekUtils.getYearWeek(startTime);
        String week_pre;
        if (yearWeek[0] != 0) {
            // flag 0 returns the week as is and unpadded, e.g. 2021W5; 1 and -1 step one week with
            // zero padding; any other flag gives an empty string.
            if (flag == 0) {
                week_pre = yearWeek[0] + "W" + yearWeek[1];
            } else if (flag == 1) {
                int week_next = yearWeek[1] + flag;
                int year = yearWeek[0];
                // The last ISO week of the year steps to week 1 of the next, so 2020W53 steps to
                // 2021W01.
                if (week_next > isoWeeksInYear(yearWeek[0])) {
                    week_next = 1;
                    year = yearWeek[0] + 1;
                }
                String s = "" + week_next;
                if (s.length() == 1)
                    s = "0" + s;
                week_pre = year + "W" + s;
            } else if (flag == -1) {
                int week_pre_ = yearWeek[1] + flag;
                int year = yearWeek[0];
                // Stepping back from week 1 lands on the last ISO week of the previous year.
                if (week_pre_ < 1) {
                    week_pre_ = isoWeeksInYear(yearWeek[0] - 1);
                    year = yearWeek[0] - 1;
                }
                String s = "" + week_pre_;
                if (s.length() == 1)
                    s = "0" + s;
                week_pre = year + "W" + s;
            } else {
                week_pre = "";
            }
        } else {
            week_pre = "";
        }
        return week_pre;
    }

    //周切换时间改变
    public static String getWeekPreChartTime(String startTime, int flag) {
        String week_pre = "";
        try {
            // Input must be year, "W", week, e.g. "2021W05"; a missing W, a missing or extra part,
            // or a non-numeric part (caught NumberFormatException) gives an empty string.
            if (startTime.contains("W")) {
                String[] split = startTime.split("W");
                if (split.length == 2) {
                    int year = Integer.parseInt(split[0]);
                    int week = Integer.parseInt(split[1]);
                    if (flag == 1) {
                        // Weeks at or past the last ISO week of the year wrap to week 1 of the next
                        // year, e.g. 2020W53 +1 gives 2021W01.
                        if (week >= isoWeeksInYear(year)) {
                            year = year + 1;
                            week = 1;
                        } else {
                            week = week + 1;
                        }
                        String s = "" + week;
                        if (s.length() == 1)
                            s = "0" + s;
                        week_pre = year + "W" + s;
                    } else if (flag == -1) {
                        // Week 1 or lower steps back to the last ISO week of the previous year,
                        // e.g. 2021W01 -1 gives 2020W53 and 2022W01 -1 gives 2021W52.
                        if (week <= 1) {
                            year = year - 1;
                            week = isoWeeksInYear(year);
                        } else {
                            week = week - 1;
                        }
                        String s = "" + week;
                        if (s.length() == 1)
                            s = "0" + s;
                        week_pre = year + "W" + s;
                    } else {
                        week_pre = "";
                    }
                } else {
                    week_pre = "";
                }
            } else {
                week_pre = "";
            }
        } catch (Exception e) {

        }
        return week_pre;
    }

    /**
     * December 28 always lies in the last ISO week of its year, so its week number under ISO rules
     * (weeks start Monday, the first week has at least four days) is the year's week count: 53 for
     * 2020, 52 for 2021.
     */
    private static int isoWeeksInYear(int year) {
        Calendar c = new GregorianCalendar();
        // clear() drops the current time and other fields, so only the date set below decides the
        // week.
        c.clear();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(4);
        c.set(year, Calendar.DECEMBER, 28);
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    //月切换时间改变
    public static String getMonthPreChartTime(String local_time, int flag) {
        String time_next_pre = "";
        if (!local_time.isEmpty()) {
            // Parsing "yyyy-MM" gives the first day of the month, so adding months never clamps a
            // day, e.g. "2021-01" with -1 gives "2020-12" and "2020-12" with 1 gives "2021-01".
            Date date = getMonthByPattern(local_time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, flag);//按月偏移

            int pre_year = calendar.get(Calendar.YEAR);
            int pre_month = calendar.get(Calendar.MONTH) + 1;
            int pre_day = calendar.get(Calendar.DAY_OF_MONTH);
            String mpre_year = pre_year + "";
            String mpre_month = pre_month + "";
            if (mpre_month.length() == 1)
                mpre_month = "0" + mpre_month;
            String mpre_day = pre_day + "";
            if (mpre_day.length() == 1)
                mpre_day = "0" + mpre_day;
            time_next_pre = mpre_year + "-" + mpre_month;
        } else {
            // From today, Calendar.add clamps the day to the target month's length, e.g. January
            // 31, 2021 plus one month becomes February 28, so the month is still the next one.
            Date current_date = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(current_date);
            cal.add(Calendar.MONTH, flag);//按月偏移
            int current_year = cal.get(Calendar.YEAR);//获取年份
            int current_month = cal.get(Calendar.MONTH) + 1;//获取月份
            int current_day = cal.get(Calendar.DATE);//获取日
            String mcurrent_year = current_year + "";
            String mcrrent_month = current_month + "";
            if (mcrrent_month.length() == 1)
                mcrrent_month = "0" + mcrrent_month;
            String mcurrent_day = current_day + "";
            if (mcurrent_day.length() == 1)
                mcurrent_day = "0" + mcurrent_day;
            time_next_pre = mcurrent_year + "-"
                    + mcrrent_month;
        }
        return time_next_pre;
    }

    //时间格式转化
    public static Date getMonthByPattern(String patternTime) {
        // Parses in the default time zone and SimpleDateFormat's default lenient mode, so
        // "2021-13" rolls over to January 2022; unparsable text returns null. Each call builds its
        // own formatter, because SimpleDateFormat instances are not thread-safe to share.
        SimpleDateFormat sdf = new SimpleDateFormat(patternYearMonth);
        Date date = null;
        try {
            date = sdf.parse(patternTime);
        } catch (Exception e) {
        }
        return date;
    }

    public static Date getDateByPattern(String patternTime) {
        // Same lenient parsing as getMonthByPattern, e.g. "2021-02-30" rolls to March 2;
        // unparsable text returns null.
        SimpleDateFormat sdf = new SimpleDateFormat(patternYearMonthDay);
        Date date = null;
        try {
            date = sdf.parse(patternTime);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * 功能描述：本地时间转化成utc时间
     *
     * @param local
     * @return
     */
    public static String localToUtc(String local, String pattor) {
        // Trace for "2021-03-05": getRFC3339 gives "2021-03-05T00:00:00.000Z", utc2ZoomTime reads
        // that as midnight UTC and shows it in GMT-8:00 as "2021-03-04", and the second getRFC3339
        // gives "2021-03-04T00:00:00.000Z".
        String myTime = utc2ZoomTime(getRFC3339(local, pattor), "GMT-8:00", pattor);
        return getRFC3339(myTime, pattor);
    }

    /**
     * Reads local with the given pattern as if it were UTC and writes that instant in RFC 3339
     * form with milliseconds and a Z suffix, so no offset is applied, e.g. "2021-03-05" with
     * "yyyy-MM-dd" gives "2021-03-05T00:00:00.000Z".
     */
    public static String getRFC3339(String local, String pattor) {
        //本地时间格式化
        SimpleDateFormat utcFormater = new SimpleDateFormat(pattor);
        //时区定义并进行时间获取
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        //本地的时间转换为utc时间-》传入的参数时本地的时间
        Date localDate = null;
        try {
            localDate = utcFormater.parse(local);
        } catch (ParseException e) {
            // A parse failure is only printed; localDate stays null and the format call below then
            // throws, which getServerChartTime catches.
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("gmt"));
        //格式化的时间已经转换为GMTzulu时间了
        String gmtTime = sdf.format(localDate);
        return gmtTime;
    }

    /**
     * UTC时间转本地时间
     *
     * @param utcTime
     * @param gmt
     * @return
     */
    public static String utc2ZoomTime(String utcTime, String gmt, String pattor) {
        // DateFormat.parse(String) stops at the end of the pattern and ignores trailing text, so a
        // full RFC 3339 string read with "yyyy-MM-dd" keeps just its date, as midnight UTC.
        SimpleDateFormat utcFormater = new SimpleDateFormat(pattor);
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormater.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat localFormater = new SimpleDateFormat(pattor);
        // Formatting in the target zone shifts the instant, e.g. midnight UTC on 2021-03-05 is
        // 16:00 on 2021-03-04 in "GMT-8:00", giving "2021-03-04"; an unparsable input reaches this
        // point as null and throws.
        localFormater.setTimeZone(TimeZone.getTimeZone(gmt));
        String localTime = localFormater.format(gpsUTCDate.getTime());
        return localTime;
    }

    /**
     * Compares the startTime day with today, both at local midnight: 0 when earlier, 1 when the
     * same day, 2 when later or when startTime can't be parsed (the null date throws inside the
     * try). With today 2021-03-05, "2021-03-04" gives 0 and "2021-03-06" gives 2.
     */
    public static int isChangeNow(String startTime) {
        int isChange = 2;//出错了
        try {
            Date date1 = getDateByPattern(startTime);
            Calendar calendarLoc1 = Calendar.getInstance();
            calendarLoc1.setTime(date1);
            long timeStart = calendarLoc1.getTimeInMillis();//距离1970年的


            // Today is rebuilt from its "yyyy-MM-dd" text, which drops the time of day so that an
            // equal day compares equal.
            Date date2 = getDateByPattern(getCurrentYearMonthDate());
            Calendar calendarLoc2 = Calendar.getInstance();
            calendarLoc2.setTime(date2);
            long timeNow = calendarLoc2.getTimeInMillis();//距离1970年的

            if (timeStart < timeNow) {
                isChange = 0;//可切换
            } else if (timeStart == timeNow) { //说明相同了，不可切换
                isChange = 1;
            }
        } catch (Exception e) {

        }
        return isChange;
    }

    public static boolean isServerChangeDay(String startTime, String endTime) {
        // The whole dates are compared. The result is true only when start's is earlier, and an
        // unparsable date gives false.
        boolean isChange = true;
        try {
            Date date1 = getDateByPattern(startTime);
            Calendar calendarLoc1 = Calendar.getInstance();
            calendarLoc1.setTime(date1);
            int yearLoc1 = calendarLoc1.get(Calendar.YEAR);//获取年份
            int monthLoc1 = calendarLoc1.get(Calendar.MONTH) + 1;//获取月份
            int dayLoc1 = calendarLoc1.get(Calendar.DATE);//获取日

            Date date2 = getDateByPattern(endTime);
            Calendar calendarLoc2 = Calendar.getInstance();
            calendarLoc2.setTime(date2);
            int year2 = calendarLoc2.get(Calendar.YEAR);//获取年份
            int month2 = calendarLoc2.get(Calendar.MONTH) + 1;//获取月份
            int day2 = calendarLoc2.get(Calendar.DATE);//获取日
            if (date1.before(date2)) {
                return true;
            } else { //说明相同了，不可切换
                isChange = false;
            }
        } catch (Exception e) {
            isChange = false;
        }
        return isChange;
    }

    /**
     * Same codes as isChangeNow, but against endTime instead of today, e.g. "2021-03-04" against
     * "2021-03-05" gives 0, equal days give 1, and a later start or unparsable text gives 2.
     */
    public static int isChangeDay(String startTime, String endTime) {
        int isChange = 2;//出错了
        try {
            Date date1 = getDateByPattern(startTime);
            Calendar calendarLoc1 = Calendar.getInstance();
            calendarLoc1.setTime(date1);
            long timeStart = calendarLoc1.getTimeInMillis();//距离1970年的

            Date date2 = getDateByPattern(endTime);
            Calendar calendarLoc2 = Calendar.getInstance();
            calendarLoc2.setTime(date2);
            long timeNow = calendarLoc2.getTimeInMillis();//距离1970年的

            if (timeStart < timeNow) {
                isChange = 0;//可切换
            } else if (timeStart == timeNow) { //说明相同了，不可切换
                isChange = 1;
            }
        } catch (Exception e) {

        }
        return isChange;
    }

    /**
     * Returns true when startTime's (year, week) is at or before endTime's, equal weeks included,
     * e.g. 2020W53 against 2021W01 and 2021W05 against 2021W05 give true, while 2021W06 against
     * 2021W05 gives false.
     */
    public static boolean isChangeWeek(String startTime, String endTime) {
        boolean isChange = false;//说明相同了，不可切换
        try {
            // Only two empty strings skip parsing and give false; a single empty or malformed
            // string throws inside the try and gives true.
            if (!startTime.isEmpty() || !endTime.isEmpty()) {
                String[] split1 = startTime.split("W");
                int year1 = Integer.parseInt(split1[0]);
                int week1 = Integer.parseInt(split1[1]);

                String[] split2 = endTime.split("W");
                int year2 = Integer.parseInt(split2[0]);
                int week2 = Integer.parseInt(split2[1]);
                if (year1 < year2 || (year1 == year2 && week1 <= week2))
                    return true;
            }
        } catch (Exception e) {
            //说明肯定发生了变化；
            isChange = true;
        }
        return isChange;
    }

    /**
     * Compares the first days of the two "yyyy-MM" months with the same codes as isChangeDay, e.g.
     * "2021-01" against "2021-02" gives 0 and "2021-02" against "2021-02" gives 1.
     */
    public static int isChangeMonth(String startTime, String endTime) {
        int isChange = 2;//出错了
        try {
            Date date1 = getMonthByPattern(startTime);
            Calendar calendarLoc1 = Calendar.getInstance();
            calendarLoc1.setTime(date1);
            long timeStart = calendarLoc1.getTimeInMillis();//距离1970年的

            Date date2 = getMonthByPattern(endTime);
            Calendar calendarLoc2 = Calendar.getInstance();
            calendarLoc2.setTime(date2);
            long timeNow = calendarLoc2.getTimeInMillis();//距离1970年的

            if (timeStart < timeNow) {
                isChange = 0;//可以切换
            } else if (timeStart == timeNow) { //说明相同了，不可切换
                isChange = 1;
            }
        } catch (Exception e) {

        }
        return isChange;
    }


    //获取当前时间的年-月-日的字符串
    public static String getCurrentYearMonthDate() {
        // Dividing by 1000 and multiplying back only drops the milliseconds, which cannot change
        // the date; formatting uses the default time zone.
        long time = System.currentTimeMillis() / 1000;
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        Long timeLong = time * 1000;
        String date = dateformat.format(new Date(Long.parseLong(String.valueOf(timeLong))));
        return date;
    }

    //utc转成本地时间
    public static String utc2LocalZoomYearMonthDate(String utcTime) {
        // Reads a UTC "yyyy-MM-dd'T'HH:mm:ss" stamp and returns its date in GMT+8, e.g.
        // "2021-03-04T20:00:00" gives "2021-03-05"; trailing text such as ".000Z" is ignored, and
        // unparsable input leaves the date null, so the outer catch returns an empty string.
        String currendLocalTime = "";
        try {
            SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date gpsUTCDate = null;
            try {
                gpsUTCDate = utcFormater.parse(utcTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat localFormater = new SimpleDateFormat("yyyy-MM-dd");
            localFormater.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            currendLocalTime = localFormater.format(gpsUTCDate.getTime());
        } catch (Exception e) {

        }
        return currendLocalTime;
    }

    //utc转成本地时间
    public static String utc2LocalZoomYearMonth(String utcTime) {
        // Same as utc2LocalZoomYearMonthDate but keeps only the month, so the eight-hour shift can
        // cross a month end, e.g. "2021-03-31T16:00:00" gives "2021-04".
        String currendLocalTime = "";
        try {
            SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date gpsUTCDate = null;
            try {
                gpsUTCDate = utcFormater.parse(utcTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat localFormater = new SimpleDateFormat("yyyy-MM");
            localFormater.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            currendLocalTime = localFormater.format(gpsUTCDate.getTime());
        } catch (Exception e) {

        }
        return currendLocalTime;
    }

}
