/*
 * Serialises a command into a checked frame and splits it into segments sized for the link.
 * asSegments writes the 13-byte header and the payload, appends the XOR byte from check, then
 * slices the frame. Response uses the same constants and check to reassemble replies.
 */
package com.velraria.ble.conn;

import com.velraria.ble.utils.ProtocolType;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * One message for the device. On the link a message is one frame:
 * <pre>
 * offset 0          version   1 byte, the ProtocolType.Version ordinal (0 unkown, 1 v1_3g_flex, 2 v1_mini_other)
 * offset 1          seq       int32, big-endian
 * offset 5          cmd       int32, big-endian
 * offset 9          length    int32, big-endian, payload length
 * offset 13         payload   length bytes
 * offset 13+length  check     1 byte, XOR of every frame byte before it
 * </pre>
 * The frame is cut into segments of at most mtu bytes. Each segment starts with one segment
 * header byte: bit 7 is set on the first segment of a frame, bits 0-6 hold the segment's index
 * within the frame (mod 128). Response reads the same layout.
 */
public class Command {
    static final int HEADER_LENGTH = 13;
    static final int FIRST_SEGMENT = 0x80;
    static final int INDEX_MASK = 0x7F;

    private final int seq;
    private final int cmd;
    private final byte[] data;

    public Command(int seq, int cmd, byte[] data) {
        this.seq = seq;
        this.cmd = cmd;
        // A null payload becomes empty, giving a length of 0 and a 14-byte frame.
        this.data = data == null ? new byte[0] : data;
    }

    /**
     * The frame for this command, cut into segments of at most mtu bytes, in sending order.
     */
    public List<byte[]> asSegments(ProtocolType.Version version, int mtu) {
        ByteBuffer frame = ByteBuffer.allocate(HEADER_LENGTH + data.length + 1);
        frame.put((byte) (version == null ? 0 : version.ordinal()));
        frame.putInt(seq);
        frame.putInt(cmd);
        frame.putInt(data.length);
        frame.put(data);
        byte[] bytes = frame.array();
        // The check covers every byte before it, header included; the last slot stays zero from
        // allocate until this line.
        bytes[bytes.length - 1] = check(bytes, bytes.length - 1);

        // Each segment spends one byte on its header, so mtu - 1 bytes carry frame data; an mtu of
        // 1 or less still moves one byte per segment.
        int room = Math.max(1, mtu - 1);
        List<byte[]> segments = new ArrayList<>();
        for (int offset = 0, index = 0; offset < bytes.length; offset += room, index++) {
            int n = Math.min(room, bytes.length - offset);
            byte[] segment = new byte[n + 1];
            // Example: a 30-byte frame with mtu 20 gives room 19 and two segments with headers
            // 0x80 and 0x01, carrying 19 and 11 bytes.
            segment[0] = (byte) ((index == 0 ? FIRST_SEGMENT : 0) | (index & INDEX_MASK));
            System.arraycopy(bytes, offset, segment, 1, n);
            segments.add(segment);
        }
        return segments;
    }

    /**
     * XOR of the first length bytes of frame.
     */
    static byte check(byte[] frame, int length) {
        byte x = 0;
        for (int i = 0; i < length; i++) {
            x ^= frame[i];
        }
        return x;
    }
}
