/*
 * Static helpers that format the current time, or a given Date, with SimpleDateFormat in the
 * device's default zone and locale. getWeekTime parses a day, moves it back seven days with
 * Calendar and formats it again. Every call makes its own SimpleDateFormat, so no formatter
 * instance is shared between threads.
 */
package com.brivoro.bird.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Local date strings for the time bars, list headers and the log file. All use the phone's zone.
 */
public class DateTimeUtils {

    /**
     * getWeekTime uses this pattern for both parsing and formatting, so its input and output share
     * one day format.
     */
    private static final String DatePatten = "yyyy-MM-dd";

    /**
     * Now as "yyyy-MM-dd HH:mm:ss". DateUtils.getRFC3339 reads only its date part.
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat(DateUtils.LocalTimePatten).format(new Date());
    }

    /**
     * The day one week before the given day, as "yyyy-MM-dd". Only the leading "yyyy-MM-dd" of the
     * input is read, e.g. "2024-05-08 10:00:00" gives "2024-05-01". An unreadable input gives the
     * week before today.
     */
    public static String getWeekTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat(DatePatten);
        Calendar calendar = Calendar.getInstance();
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls over; for
            // example, 2024-02-30 becomes 2024-03-01.
            calendar.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // add carries across month and year ends; 2024-01-03 gives 2023-12-27.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return format.format(calendar.getTime());
    }

    /**
     * A picked day as "yyyy-MM-dd".
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat(DatePatten).format(date);
    }

    /**
     * Now as "MM-dd HH:mm", for a list's last-updated label.
     */
    public static String getListTime() {
        return new SimpleDateFormat(DateUtils.LocalSimpleTimePatten).format(new Date());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss", for log lines.
     */
    public static String getCurrentDate() {
        // Formats exactly as getCurrentDateTime does.
        return new SimpleDateFormat(DateUtils.LocalTimePatten).format(new Date());
    }
}
