/*
 * Result of decodeGaondarData: frame type, payload length and a copy of the payload.
 */
package com.brivoro.bird.sppcmd;

import java.io.Serializable;

public class GondarBean implements Serializable{
    public int MsgType;
    public int MsgLen;
    public byte[] datas;
}
