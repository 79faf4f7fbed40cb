/*
 * Callback pair that reports, by device uuid and message, whether a per-device operation worked.
 */
package com.brivoro.bird.listener;

/**
 * Result of a lookup or upload that the controllers run for one device.
 */
public interface IdeviceIdListener {

    void getSussess(String uuid, String msg);

    void getFailed(String uuid, String msg);
}
