/*
 * Frames messages as an 8-byte header, a 32-bit type at offset 0 and a 32-bit payload length at
 * offset 4, followed by the payload. encodeData builds such a frame, checkBuffer gathers incoming
 * chunks in a caller-owned stream until they form one whole frame, and the two decode methods
 * split a whole frame into a bean.
 */
package com.brivoro.bird.sppcmd;

import java.io.ByteArrayOutputStream;

public class DealMsg {

    /**
     * Expects a complete frame: if data holds fewer than 8 + MsgLen bytes arraycopy throws, and a
     * negative MsgLen throws when the array is allocated.
     */
    public static OtaBean decodeOtaData(byte[] data) {
        OtaBean otaBean = new OtaBean();
        byte[] d;
        int MsgType;
        int MsgLen;
        MsgType = DataType.byteArrayTo32(data, 0);
        MsgLen = DataType.byteArrayTo32(data, 4);
        d = new byte[MsgLen];
        System.arraycopy(data, 8, d, 0, MsgLen);
        otaBean.MsgLen = MsgLen;
        otaBean.MsgType = MsgType;
        otaBean.datas = d;
        return otaBean;
    }


    /**
     * Appends data to os in every branch and returns true when the stream, or data alone if it is
     * already a whole frame, has exactly 8 + length bytes. Example: with a header length of 10,
     * chunks of 6 and then 12 bytes return false and then true, because 18 == 10 + 8.
     */
    public static boolean checkBuffer(byte[] data, ByteArrayOutputStream os) {
        boolean result = false;
        if (data.length > 7) {
            int MsgLen = DataType.byteArrayTo32(data, 4);
            if ((MsgLen + 8) != data.length) {
                os.write(data, 0, data.length);
                byte[] origins = os.toByteArray();
                if (origins.length > 7) {
                    int needLen = DataType.byteArrayTo32(origins, 4);
                    if ((needLen + 8) == origins.length) {
                        result = true;
                    }
                } else {
                    os.write(data, 0, data.length);
                }
            } else {
                os.write(data, 0, data.length);
                result = true;
            }
        } else {
            os.write(data, 0, data.length);
            byte[] origins = os.toByteArray();
            result = origins.length > 7 && DataType.byteArrayTo32(origins, 4) + 8 == origins.length;
        }
        return result;
    }

    /**
     * Same layout and failure cases as decodeOtaData, filling a GondarBean instead.
     */
    public static GondarBean decodeGaondarData(byte[] data) {
        GondarBean gondarBean = new GondarBean();
        byte[] d;
        int MsgType;
        int MsgLen;
        MsgType = DataType.byteArrayTo32(data, 0);
        MsgLen = DataType.byteArrayTo32(data, 4);
        d = new byte[MsgLen];
        System.arraycopy(data, 8, d, 0, MsgLen);
        gondarBean.MsgLen = MsgLen;
        gondarBean.MsgType = MsgType;
        gondarBean.datas = d;
        return gondarBean;
    }

    /**
     * Inverse of the decoders: a 3-byte payload yields an 11-byte frame whose length field is 3.
     */
    public static byte[] encodeData(byte[] data, int MsgType) {
        byte[] encodeBytes = new byte[data.length + 8];
        System.arraycopy(data, 0, encodeBytes, 8, data.length);
        byte[] Type = DataType.data32ToBytes(MsgType);
        byte[] MsgLen = DataType.data32ToBytes(data.length);
        System.arraycopy(Type, 0, encodeBytes, 0, 4);
        System.arraycopy(MsgLen, 0, encodeBytes, 4, 4);
        return encodeBytes;
    }

}
