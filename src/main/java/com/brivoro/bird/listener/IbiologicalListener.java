/*
 * Callback pair that reports, by device uuid and message, whether a biological record operation
 * worked.
 */
package com.brivoro.bird.listener;

/**
 * Result of reading or uploading the biological record of one device.
 */
public interface IbiologicalListener {

    void getBioSussess(String uuid, String msg);

    void getBioFailed(String uuid, String msg);
}
