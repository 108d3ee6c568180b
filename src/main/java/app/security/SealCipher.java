package app.security;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import security.DecodedPolicy;

/**
 * Request and reply frames of the text policy protocol (SimpleTextProtocolSpec).
 * Request: version 1, kind, two zero bytes, little-endian value, little-endian text length,
 * then the UTF-8 text (text at most 4096 bytes, frame at most 8192).
 * Reply: version 1, outcome (one of spec.outcomes), two zero bytes, little-endian value,
 * little-endian extra word; 12 bytes in all.
 */
public final class SealCipher {
    private static final int MAX_TEXT_BYTES = 4096;
    private static final int MAX_WIRE_BYTES = 8192;

    private SealCipher() {
    }

    /** Returns null when the kind is not one of the spec's kinds or the text does not fit. */
    public static byte[] buildFrame(SimpleTextProtocolSpec spec, int kind, String text, int value) {
        if (spec == null || text == null || !contains(spec.kinds, kind)) {
            return null;
        }
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        if (textBytes.length > MAX_TEXT_BYTES || 12 + textBytes.length > MAX_WIRE_BYTES) {
            return null;
        }
        ByteBuffer frame = ByteBuffer.allocate(12 + textBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        frame.put((byte) 1);
        frame.put((byte) kind);
        frame.put((byte) 0);
        frame.put((byte) 0);
        frame.putInt(value);
        frame.putInt(textBytes.length);
        frame.put(textBytes);
        return frame.array();
    }

    /** Returns null for any reply that is not a well-formed decision of this spec. */
    public static GateReply parseFrame(SimpleTextProtocolSpec spec, byte[] reply) {
        if (spec == null || spec.textResponse || reply == null || reply.length != 12) {
            return null;
        }
        if ((reply[0] & 0xff) != 1 || reply[2] != 0 || reply[3] != 0) {
            return null;
        }
        int outcome = reply[1] & 0xff;
        if (spec.outcomes.length != 0 && !contains(spec.outcomes, outcome)) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(reply).order(ByteOrder.LITTLE_ENDIAN);
        return new GateReply(outcome, buffer.getInt(4), buffer.getInt(8));
    }

    public static DecodedPolicy decode(SimpleTextProtocolSpec spec, byte[] reply) {
        GateReply parsed = parseFrame(spec, reply);
        if (parsed == null) {
            return null;
        }
        return new DecodedPolicy(parsed.decision, parsed.value);
    }

    private static boolean contains(int[] values, int value) {
        for (int candidate : values) {
            if (candidate == value) {
                return true;
            }
        }
        return false;
    }
}
