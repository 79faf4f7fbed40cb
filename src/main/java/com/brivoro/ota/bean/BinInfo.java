/*
 * Carries one firmware file as OtaFileUtils.getOTABin fills it: three header values and the
 * complete bytes that Ota2G serves.
 */
package com.brivoro.ota.bean;

import java.io.Serializable;

/**
 * A firmware file: the device type, hardware version and firmware version from its header, and
 * the whole file as sent to the device.
 */
public class BinInfo implements Serializable {
    public int dt_bin;
    public int hwv_bin;
    public int fwv_bin;
    public byte[] datas;
}
