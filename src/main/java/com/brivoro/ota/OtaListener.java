/*
 * Callbacks Ota3G raises for connection state, device info, bin suitability, download progress in
 * bytes and completion.
 */
package com.brivoro.ota;

import com.brivoro.ota.bean.OtaInfo;

public interface OtaListener {
    void unAvailable();
    void availableBin();
    void upload(int Code);
    void connect();
    void disconnect();
    void deviceInfo(OtaInfo info);
    void binTips(int Code);
    void connFailed();
    void completeDownload();
    void receiveData(byte[] data);
}
