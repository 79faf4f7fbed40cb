/*
 * Splits scanned QR text on "-" to extract an ID, a MAC address and a Bluetooth type. Text without
 * a dash makes every parser return null.
 */
package com.brivoro.bird.utils;

/**
 * 二维码获取公用类
 */

public class QrUtils {
    public final static String FLAG = "-" ;

    /**
     * 解析出ID号
     */
    public static String onParseID(String msg)  {
        //必须用-进行分割，取第一段
        String mIDCard = null ;
        String [] msgs =getMsgArray(msg);
        // At least two segments are needed; "ab12-cc" gives "AB12", while "ab12-" splits into one
        // segment and gives null.
        if (msgs != null) {
            //这里做了转换，全部为大写
            mIDCard = msgs.length>1?msgs[0].toUpperCase():null ;
        }

        return mIDCard ;
    }

    /**
     * 解析mac地址
     */
    public static String onParseMac(String msg) {
        //必须用-进行分割，取第二段
        String mMac =null ;
        String [] msgs =getMsgArray(msg);
        if (msgs != null  ) {
            //这里做了转换，全部为大写
            mMac = msgs.length>1?msgs[1].toUpperCase():null ;
        }

        return mMac;
    }

    /**
     * 解析蓝牙类型
     */
    public static String onParseBle(String msg) {
        //两段时按第一段长度推断类型，三段时第三段即为类型
        String mBluetooth = null;

        String [] msgs = getMsgArray(msg);
        // With two segments, a 10-character first segment means "3" and any other length means
        // "2", so "0123456789-x" gives "3". With three segments, the third is returned without
        // uppercasing. Any other count gives null.
        if (msgs != null && msgs.length == 2) {
            String uuid = msgs [0];
            mBluetooth = uuid.length() == 10 ? "3" : "2";
        } else if (msgs != null && msgs.length == 3) {
            mBluetooth = msgs[2] ;
        }
        return mBluetooth ;
    }


    private static boolean hasDriverFlag(String msg) {
        boolean mState = msg.contains(FLAG) ;
        return mState ;
    }

    private static String[] getMsgArray(String msg) {
        String [] msgs = null ;
        if (hasDriverFlag(msg)) {
            // split treats its argument as a regex, and "-" matches literally; trailing empty
            // segments are dropped.
            msgs = msg.split(FLAG) ;
        }
        return msgs ;
    }

}
