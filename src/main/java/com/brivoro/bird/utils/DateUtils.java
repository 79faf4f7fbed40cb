/*
 * Converts between server UTC strings such as "yyyy-MM-ddTHH:mm:ssZ", local "yyyy-MM-dd HH:mm:ss"
 * text, and epoch values. Some methods split the UTC string by hand through parseDateFromUTC and
 * parseTimeFromUTC. Others parse it with SimpleDateFormat in UTC and format it in a chosen zone.
 * getUTCLong chains utc2ZoomTime into getCalendarTimeStamp. The two index methods and
 * getTimeStampByUtc chain utc2LocalZoomCoustom into getDateByPattern2 and read the result back in
 * the default zone. When parsing fails, most methods print the exception and carry on with a null
 * date or zero.
 */
package com.brivoro.bird.utils;

import android.text.format.DateFormat;

import com.brivoro.bird.R;
import com.brivoro.bird.app.DruidApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static final String LocalTimePatten = "yyyy-MM-dd HH:mm:ss";
    public static final String LocalSimpleTimePatten = "MM-dd HH:mm";
    /**
     * Has no zone suffix. SimpleDateFormat.parse(String) does not need to consume the whole text,
     * so a trailing "Z" or fractional seconds after this pattern are ignored.
     */
    public static final String UtcTimePatten = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * get the current UTC time
     *
     * @return current UTC time
     */
    public static String getUTCTime() {//yyyy'-'MM'-'dd'T'kk':'mm':'ss'Z'
        Calendar cal = Calendar.getInstance(Locale.CHINA);

        int ZONE_OFFSET = cal.get(Calendar.ZONE_OFFSET);
        int DST_OFFSET = cal.get(Calendar.DST_OFFSET);
        // Subtracting the zone and daylight offsets makes the calendar fields read as UTC. At
        // UTC+8 with no daylight saving, 16:00 local becomes 08:00.
        cal.add(Calendar.MILLISECOND, -(ZONE_OFFSET + DST_OFFSET));
        return DateFormat.format("yyyy'-'MM'-'dd'T'kk':'mm':'ss'Z'", cal).toString();

    }

    /**
     * current whether to upgrade server time
     *
     * @param server_time server time
     * @param locgin_time local time
     * @return true : need to upgrade,else unneed to update
     */
    public static boolean isNeedUp(String server_time, String locgin_time) {

        // If either string lacks a "T" or a "Z", it is reported as needing an update without any
        // comparison.
        if (!server_time.contains("T") || !server_time.contains("Z")) {
            return true;//default to upgrade
        }
        if (!locgin_time.contains("T") || !locgin_time.contains("Z")) {
            return true;//default to upgrade
        }
        int[] severDate = parseDateFromUTC(server_time);
        double[] serverTime = parseTimeFromUTC(server_time);

        int[] localDate = parseDateFromUTC(locgin_time);
        double[] localTime = parseTimeFromUTC(locgin_time);

        // Year, month and day are compared first, then hour, minute and second. The first field
        // that differs decides: a later server value returns false and an earlier one returns
        // true. For example, server hour 9 against local hour 10 returns true. Equal times fall
        // through to true.
        for (int i = 0; i < severDate.length; i++) {
            if (severDate[i] > localDate[i]) {
                return false;
            } else if (severDate[i] < localDate[i]) {
                return true;//need up;
            }

        }

        for (int i = 0; i < serverTime.length; i++) {
            if (serverTime[i] > localTime[i]) {
                return false;
            } else if (serverTime[i] < localTime[i]) {
                return true;//need up;
            }

        }
        return true;
    }

    /**
     * get the date parts of a UTC time string
     *
     * @param time UTC time
     * @return year, month, day
     */
    private static int[] parseDateFromUTC(String time) {

        // Takes the text before the first "T" and splits it on "-". Fewer than three parts leave
        // zeros, more than three overflow the array, and non-numeric parts throw
        // NumberFormatException.
        String[] dates = time.split("T")[0].split("-");
        int[] dateUTC = new int[3];
        for (int i = 0; i < dates.length; i++) {
            dateUTC[i] = Integer.parseInt(dates[i]);
        }


        return dateUTC;
    }

    /**
     * get the time parts of a UTC time string
     *
     * @param time UTC time
     * @return hour, minute, second
     */
    private static double[] parseTimeFromUTC(String time) {
        // Takes the text between "T" and "Z" and splits it on ":". Seconds are parsed as a double,
        // so "05.5" keeps its fraction.
        String[] times = time.split("T")[1].split("Z")[0].split(":");
        double[] timeUTC = new double[3];
        for (int i = 0; i < times.length; i++) {
            timeUTC[i] = Double.parseDouble(times[i]);
        }
        return timeUTC;
    }

    /**
     * turn UTC time into local time
     *
     * @param utcTime UTC time
     * @return local time
     */
    public static String utc2Local(String utcTime) {
        // Parses in UTC and formats in the device's default zone, so "…T08:00:00Z" on a UTC+8
        // device gives "… 16:00:00". If parsing fails the date stays null, and getTime then
        // throws.
        SimpleDateFormat utcFormater = new SimpleDateFormat(UtcTimePatten);
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormater.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat localFormater = new SimpleDateFormat(LocalTimePatten);
        localFormater.setTimeZone(TimeZone.getDefault());
        String localTime = localFormater.format(Long.valueOf(gpsUTCDate.getTime()));
        return localTime;
    }

    /**
     * To extract the date through the UTC time
     *
     * @param utc UTC time
     * @return date: M-d week
     */
    public static String getUTCDate(String utc) {
        // Only the month and day are appended, without zero padding, and the year is skipped.
        // Month 3 and day 7 give "3-7" followed by the weekday name.
        int[] date = parseDateFromUTC(utc);
        String dateStr = "";
        for (int i = 0; i < date.length; i++) {
            switch (i) {
                case 1:
                    dateStr += date[i] + "-";
                    break;
                case 2:
                    dateStr += date[i];
                    break;
            }
        }
        return dateStr + " " + getWeek(utc);
    }

    /**
     * Rebuilds the string as zero-padded "yyyy-MM-dd HH:mm:ss" with no change of zone. Fractional
     * seconds are dropped by the int casts. Any exception returns the default_uid string resource
     * instead.
     */
    public static String utc2UTC(String utc) {
        String dateStr = "";
        try {
            int[] date = parseDateFromUTC(utc);
            String mon = "";
            if (("" + date[1]).length() < 2) {
                mon += "0" + date[1];
            } else {
                mon += date[1];
            }
            String day = "";
            if (("" + date[2]).length() < 2) {
                day += "0" + date[2];
            } else {
                day += date[2];
            }
            dateStr += date[0] + "-"
                    + mon + "-" + day;

            double[] times = parseTimeFromUTC(utc);
            int cc = (int) times[0];
            String hour = "";
            if (("" + cc).length() < 2) {
                hour += "0" + cc;
            } else {
                hour += cc;
            }
            cc = (int) times[1];

            String min = "";
            if (("" + cc).length() < 2) {
                min += "0" + cc;
            } else {
                min += cc;
            }
            cc = (int) times[2];
            String second = "" + cc;
            if (second.contains(".")) {
                second = second.split(".")[0];
            }
            int ss = Integer.parseInt(second);
            String s = "";
            if (("" + ss).length() < 2) {
                s += "0" + ss;
            } else {
                s += ss;
            }
            dateStr += " " + hour + ":" + min
                    + ":" + s;


        } catch (Exception e) {
            dateStr = DruidApp.mInstance.getString(R.string.default_uid);
        }
        return dateStr;
    }

    /**
     * To extract the time through the UTC time
     *
     * @param utc UTC time
     * @return time: hh:mm
     */
    public static String getUTCTime(String utc) {
        // The hour is left unpadded and the minute is padded, so 9 and 5 give "9:05". Seconds are
        // ignored.
        double[] times = parseTimeFromUTC(utc);
        String timeStr = "";
        for (int i = 0; i < times.length; i++) {
            switch (i) {
                case 0:
                    timeStr += (int) times[i] + ":";
                    break;
                case 1:
                    int cc = (int) times[i];
                    if (("" + cc).length() < 2)
                        timeStr += "0" + cc;
                    else
                        timeStr += cc;
                    break;
            }
        }
        return timeStr;
    }

    /**
     * the UTC time transformation for the week
     *
     * @param utc UTC time
     * @return week
     */
    public static String getWeek(String utc) {

        String Week = "";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // If the date fails to parse, the calendar keeps the current time, so the weekday of now
        // is returned.
        Calendar c = Calendar.getInstance();

        try {
            int[] date = parseDateFromUTC(utc);
            String pTime = date[0] + "-" + date[1] + "-" + date[2];
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so exactly one branch adds a name.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += DruidApp.mInstance.getString(R.string.sun);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += DruidApp.mInstance.getString(R.string.mon);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += DruidApp.mInstance.getString(R.string.tues);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += DruidApp.mInstance.getString(R.string.wed);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += DruidApp.mInstance.getString(R.string.thur);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += DruidApp.mInstance.getString(R.string.fri);
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += DruidApp.mInstance.getString(R.string.sat);
        }

        return Week;
    }

    public static String getRFC3339() {
        // 标准时间输出
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Formats the current instant in GMT with milliseconds and a literal Z.
        sdf.setTimeZone(TimeZone.getTimeZone("gmt"));
        String gmtTime = sdf.format(new Date());
        return gmtTime;
    }

    public static String getRFC3339(String local) {
        // The day is read as midnight UTC, so the output always ends in "T00:00:00.000Z".
        SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd");
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date localDate = null;
        try {
            localDate = utcFormater.parse(local);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 标准时间输出
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("gmt"));
        String gmtTime = sdf.format(localDate);
        return gmtTime;
    }

    public static String utc2ZoomTime(String utcTime, String zoomtimeZone) {
        // Same as utc2Local but with the target zone given by ID. Unknown IDs resolve to GMT in
        // TimeZone.getTimeZone.
        SimpleDateFormat utcFormater = new SimpleDateFormat(UtcTimePatten);
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormater.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat localFormater = new SimpleDateFormat(LocalTimePatten);
        localFormater.setTimeZone(TimeZone.getTimeZone(zoomtimeZone));
        String localTime = localFormater.format(Long.valueOf(gpsUTCDate.getTime()));
        return localTime;
    }

    public static String utc2ZoomTimeDay(String utcTime) {
        // Both parsing and formatting use UTC/GMT, so the clock fields pass through unchanged and
        // are shortened to "MM-dd HH:mm".
        SimpleDateFormat utcFormater = new SimpleDateFormat(UtcTimePatten);
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormater.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String format = "MM-dd HH:mm";
        SimpleDateFormat localFormater = new SimpleDateFormat(format);
        localFormater.setTimeZone(TimeZone
                .getTimeZone("gmt"));
        String localTime = localFormater.format(Long.valueOf(gpsUTCDate
                .getTime()));
        return localTime;
    }

    public static long getUTCLong(String utcTime) {
        // Formatting in GMT keeps the clock unchanged. getCalendarTimeStamp then reads that text
        // in the default zone, so on a UTC+8 device an input of 08:00 yields the epoch
        // milliseconds of 08:00 local, which is 00:00 UTC.
        String time = utc2ZoomTime(utcTime, "gmt");
        long timeL = getCalendarTimeStamp(time);
        return timeL;
    }

    public static long getCalendarTimeStamp(String TimeString) {
        SimpleDateFormat sdf = new
                SimpleDateFormat(LocalTimePatten);
        // Parses in the default zone and returns 0 when the text does not parse.
        long timeStamp = 0;
        try {
            timeStamp = sdf.parse(TimeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public static String local2Utc(String local) {
        SimpleDateFormat utcFormater
                = new SimpleDateFormat(LocalTimePatten);
        // The input is read as UTC, so its clock passes through unchanged: "… 10:20:30" becomes
        // "…T10:20:30.000Z".
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date localDate = null;
        try {
            localDate = utcFormater.parse(local);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 格林尼治时间输出
        SimpleDateFormat sdf = new
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("gmt"));
        String gmtTime = sdf.format(localDate);
        return gmtTime;
    }

    /**
     * get an index from the span between two UTC times
     *
     * @return index from 0 to 7
     */
    public static int timeChangeIndexSign(String startTime, String endTime) {

        // Both times go through utc2LocalZoomCoustom and getDateByPattern2, so the compared fields
        // are the UTC clock values. A later year, month or day, checked in that order with
        // greater-than only, gives 7. Otherwise the result is the hour difference capped at 7.
        // Within the same hour, any minute difference gives 0 and identical minutes give 1. For
        // example, 10:15 to 13:40 gives 3, 10:15 to 10:40 gives 0, and 10:15 to 10:15 gives 1.
        String time1 = DateUtils.utc2LocalZoomCoustom(startTime);

        Date date1 = getDateByPattern2(time1);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        int year1 = cal.get(Calendar.YEAR);
        int month1 = cal.get(Calendar.MONTH) + 1;
        int day1 = cal.get(Calendar.DAY_OF_MONTH);
        int hours1 = cal.get(Calendar.HOUR_OF_DAY);
        int mins1 = cal.get(Calendar.MINUTE);
        String time2 = DateUtils.utc2LocalZoomCoustom(endTime);

        Date date2 = getDateByPattern2(time2);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int year2 = cal2.get(Calendar.YEAR);
        int month2 = cal2.get(Calendar.MONTH) + 1;
        int day2 = cal2.get(Calendar.DAY_OF_MONTH);
        int hours2 = cal2.get(Calendar.HOUR_OF_DAY);
        int mins2 = cal2.get(Calendar.MINUTE);

        int cc;
        if ((year2) > (year1)) {
            cc = 7;
        } else if ((month2) > (month1)) {
            cc = 7;
        } else if ((day2) > (day1)) {
            cc = 7;
        } else {
            cc = Math.abs(hours2 - hours1);
            //>=7 hour set 7
            if (cc >= 7) {
                cc = 7;
            } else if (cc == 0) {//When the span  of time is less than 1 hour
                int min = Math.abs(mins2 - mins1);
                cc = min > 0 ? 0 : 1;
            }

        }
        return cc;
    }


    public static int weekChangeIndexSign(String startTime, String endTime) {

        // A later year or month gives 7. A later day gives the day difference, and only
        // differences above 8 become 7, so 3 to 6 gives 3 and a gap of 8 gives 8. Anything else
        // gives 1.
        String time1 = DateUtils.utc2LocalZoomCoustom(startTime);

        Date date1 = getDateByPattern2(time1);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        int year1 = cal.get(Calendar.YEAR);
        int month1 = cal.get(Calendar.MONTH) + 1;
        int day1 = cal.get(Calendar.DAY_OF_MONTH);
        int hours1 = cal.get(Calendar.HOUR_OF_DAY);
        int mins1 = cal.get(Calendar.MINUTE);
        String time2 = DateUtils.utc2LocalZoomCoustom(endTime);

        Date date2 = getDateByPattern2(time2);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int year2 = cal2.get(Calendar.YEAR);
        int month2 = cal2.get(Calendar.MONTH) + 1;
        int day2 = cal2.get(Calendar.DAY_OF_MONTH);
        int hours2 = cal2.get(Calendar.HOUR_OF_DAY);
        int mins2 = cal2.get(Calendar.MINUTE);

        int cc;
        if ((year2) > (year1)) {
            cc = 7;
        } else if ((month2) > (month1)) {
            cc = Math.abs(month2 - month1);
            if (cc >= 1) {
                cc = 7;
            }

        } else if ((day2) > (day1)) {
            cc = Math.abs(day2 - day1);
            if (cc > 8) {
                cc = 7;
            }

        } else {
            cc = 1;
        }
        return cc;
    }

    public static String utc2LocalZoomCoustom(String utcTime) {
        String localTime = "";
        try {
            // Parses in UTC and formats in GMT, so the result keeps the input's clock in
            // LocalTimePatten: "…T08:30:00Z" gives "… 08:30:00". Any exception leaves the empty
            // string.
            SimpleDateFormat utcFormater = new SimpleDateFormat(UtcTimePatten);
            utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date gpsUTCDate = null;
            try {
                gpsUTCDate = utcFormater.parse(utcTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat localFormater = new SimpleDateFormat(LocalTimePatten);
            localFormater.setTimeZone(TimeZone
                    .getTimeZone("gmt"));
            localTime = localFormater.format(Long
                    .valueOf(gpsUTCDate.getTime()));
        } catch (Exception ex) {
            String str = ex.getMessage();
        }
        return localTime;

    }

    public static Date getDateByPattern2(String patternTime) {
        // Parses in the default zone and returns null when the text does not parse.
        SimpleDateFormat sdf = new SimpleDateFormat(
                LocalTimePatten);
        Date date = null;
        try {
            date = sdf.parse(patternTime);
        } catch (Exception e) {

        }
        return date;
    }

    public static int getTimeStampByUtc(String utcTime) {
        // The UTC clock text is read as local time, so the seconds are shifted by the device's
        // offset before the cast to int.
        String time = DateUtils.utc2LocalZoomCoustom(utcTime);
        Date date = getDateByPattern2(time);
        int timeStap = (int) (date.getTime() / 1000);
        return timeStap;
    }

}
