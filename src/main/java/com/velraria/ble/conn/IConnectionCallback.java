package com.velraria.ble.conn;

/**
 * onConnected fires only after notifications are enabled; onFailed fires only after the retry is
 * used up.
 */
public interface IConnectionCallback {
    int DEVICE_NOT_FOUND = 1;       // cannot get device of the input address
    int CONNECTION_TIMEOUT = 2;     // not used now.
    int SERVICE_DISCOVERY_FAIL = 3; // cannot find the services the implementor expects to find.
    int  NOTIFICATION_ENABLE_FAIL = 4;
    int CONNECTION_ERROR = 5;
    /**
     * connected device
     */
    void onConnected();

    /**
     * disconnected device
     */
    void onDisconnected();

    /**
     * connect the failed
     */
    void onFailed(int event);
}
