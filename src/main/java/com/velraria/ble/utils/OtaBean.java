/*
 * Serializable carrier for a message type, a length value and a byte payload.
 */
package com.velraria.ble.utils;

import java.io.Serializable;

public class OtaBean implements Serializable {
    public int MsgType;
    public int MsgLen;
    public byte[] datas;
}
