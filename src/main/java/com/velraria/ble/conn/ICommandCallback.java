/*
 * Receives assembled responses and reports failed command writes.
 */
package com.velraria.ble.conn;

public interface ICommandCallback {
    void onResponse(Response resp);
    void onFailed(Command cmd);
}
