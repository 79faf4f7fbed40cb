/*
 * Wraps a sequence number, a command type and a payload in a Command, with no further checks.
 */
package com.velraria.ble.conn;

/**
 * Builds the commands written to the device.
 */
public class CommandFactory {

    /**
     * A command of the given type carrying data, answering (or numbered by) seq.
     */
    public static Command generalCommand(int seq, int type, byte[] data) {
        return new Command(seq, type, data);
    }
}
