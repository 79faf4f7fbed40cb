/*
 * Turns chart axis values into label text. Epoch-second timestamps become clock or month-day
 * strings in the device's default time zone, and plain numbers become compact counts or
 * percentages. Every method is static and builds a new formatter on each call.
 */
package com.brivoro.bird.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ChartAxisFormatter {

    public static String getTimeStampToHour3(int timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // Multiplying by 1000L makes the product a long, so the seconds-to-milliseconds step
        // cannot overflow int.
        Long time = timeStamp * 1000L;
        String sd = sdf.format(new Date(Long.parseLong(String.valueOf(time))));
        return sd;
    }

    public static String getTimeStampToHour2(int timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Long time = timeStamp * 1000L;
        String sd = sdf.format(new Date(Long.parseLong(String.valueOf(time))));
        String[] texts = sd.split(":");
        // A tick at midnight shows the day instead of the hour. Other times round down to the
        // hour, so 14:35 becomes "14:00".
        if (texts[0].equals("00"))
            return getTimeStampToDay(timeStamp);
        return texts[0] + ":" + "00";
    }

    public static String getTimeStampToDay2(int timeStamp) {
        return getTimeStampToDay1(timeStamp);
    }

    public static String getTimeStampToDay(int timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Long time = timeStamp * 1000L;
        String sd = sdf.format(new Date(Long.parseLong(String.valueOf(time))));
        return sd;
    }

    public static String getTimeStampToDay1(int timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Long time = timeStamp * 1000L;
        String sd = sdf.format(new Date(Long.parseLong(String.valueOf(time))));
        return sd;
    }

    /**
     * Values of 1000 or more are shown in thousands with one decimal at most, e.g. 2000 gives "2k"
     * and 1500 gives "1.5k". 1000.04 formats as "1.0", and the trailing ".0" is stripped to give
     * "1k". Smaller values are truncated, so 999.9 gives "999". Any exception returns the empty
     * string.
     */
    public static String getYAxisValueFormat(float value) {
        String s = "";
        try {
            if (value >= 1000) {
                float mm = value % 1000;
                if (mm == 0) {
                    Float floatObj = new Float(value / 1000);
                    int index = floatObj.intValue();
                    s = index + "k";
                } else {
                    DecimalFormat df = new DecimalFormat("#.0");
                    String text = df.format(value / 1000);
                    if (text.contains(".")) {
                        String[] msg = text.split("[.]");
                        if (msg.length == 2 && msg[1].equals("0")) {
                            return msg[0] + "k";
                        }
                    }
                    s = text + "k";
                }
            } else {
                Float floatObj = new Float(value);
                int index = floatObj.intValue();
                s = "" + index;
            }

        } catch (Exception e) {
        }
        return s;
    }
    /**
     * Zero gets its own branch. Other values keep at most one decimal: 12.34 gives "12.3%" and 50
     * gives "50%".
     */
    public static String getYAxisValueFormatPercetage(float value) {
        String s = "";
        if(value == 0) {
            s = "0%";
        }else{
            DecimalFormat df = new DecimalFormat("#.#");
            s = df.format(value)+ "%";
        }
        return s;
    }
}
