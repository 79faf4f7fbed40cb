/*
 * Reassembles device frames from notified segments and exposes the decoded fields of the last good
 * one. update keeps a running buffer and an expected index: a first-segment flag restarts the
 * buffer and a wrong index discards it. Once the header's length is satisfied, the frame is
 * checked and its fields are stored.
 */
package com.velraria.ble.conn;

import com.velraria.ble.utils.ProtocolType;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * A message from the device, put together from the segments it notifies. The frame and segment
 * layout is the one Command writes.
 */
public class Response {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * Index of the segment expected next, -1 while waiting for the first segment of a frame.
     */
    private int nextIndex = -1;

    private ProtocolType.Version version = ProtocolType.Version.unkown;
    private int seq;
    private int protoCmd;
    private byte[] data = new byte[0];

    /**
     * Adds one segment. Returns true when it completes a frame whose check matches; the frame's
     * fields are then readable until the next complete frame. A segment out of order drops the
     * frame being assembled.
     */
    public boolean update(byte[] segment) {
        if (segment == null || segment.length == 0) {
            return false;
        }
        int head = segment[0] & 0xFF;
        if ((head & Command.FIRST_SEGMENT) != 0) {
            buffer.reset();
            nextIndex = 0;
        }
        // A segment without the first flag while no frame is in progress also lands here, so stray
        // continuations are dropped.
        if (nextIndex < 0 || (head & Command.INDEX_MASK) != (nextIndex & Command.INDEX_MASK)) {
            buffer.reset();
            nextIndex = -1;
            return false;
        }
        nextIndex++;
        buffer.write(segment, 1, segment.length - 1);
        // The length field lies inside the header, so nothing is decided until 13 bytes are in.
        if (buffer.size() < Command.HEADER_LENGTH) {
            return false;
        }
        byte[] frame = buffer.toByteArray();
        ByteBuffer bb = ByteBuffer.wrap(frame);
        int length = bb.getInt(9);
        int total = Command.HEADER_LENGTH + length + 1;
        // Example: a length of 5 needs 19 bytes; with 15 buffered the method waits for more
        // segments.
        if (length >= 0 && frame.length < total) {
            return false;
        }
        buffer.reset();
        nextIndex = -1;
        // A negative length, extra bytes past the check, or a check mismatch drops the frame; the
        // fields keep the previous good frame's values.
        if (length < 0 || frame.length != total || Command.check(frame, total - 1) != frame[total - 1]) {
            return false;
        }
        int v = frame[0] & 0xFF;
        ProtocolType.Version[] versions = ProtocolType.Version.values();
        // A version byte beyond the enum's ordinals maps to unkown.
        version = v < versions.length ? versions[v] : ProtocolType.Version.unkown;
        seq = bb.getInt(1);
        protoCmd = bb.getInt(5);
        data = new byte[length];
        System.arraycopy(frame, Command.HEADER_LENGTH, data, 0, length);
        return true;
    }

    public byte[] getData() {
        return data;
    }

    public int getSeq() {
        return seq;
    }

    public int getProtoCmd() {
        return protoCmd;
    }

    public ProtocolType.Version getVersion() {
        return version;
    }
}
