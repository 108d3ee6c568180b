package io;

import app.protocol.parse.StateSnapshot;

import java.nio.charset.StandardCharsets;

/**
 * Big-endian reader over one window [pos, limit) of a packet buffer. Strings carry a one-byte
 * length (readString) or a two-byte length (readLongString) before their UTF-8 bytes. An action
 * (readAction) is the short act followed by its five int parameters. Reads past the limit give 0
 * or "" and leave pos at the limit, so a short packet ends its loops instead of throwing.
 */
public final class ByteReader {
    public final Object buffer;
    public int pos;
    public final int limit;

    public ByteReader(byte[] buffer, int pos, int limit) {
        this.buffer = buffer;
        this.pos = pos;
        this.limit = limit;
    }

    public int remaining() {
        return limit - pos;
    }

    private int next() {
        return pos < limit ? ((byte[]) buffer)[pos++] & 255 : -1;
    }

    /** A signed byte; 0 when nothing is left. */
    public int readByte() {
        int b = next();
        return b < 0 ? 0 : (byte) b;
    }

    public int readShort() {
        if (remaining() < 2) {
            pos = limit;
            return 0;
        }
        return (short) ((next() << 8) | next());
    }

    public int readInt() {
        if (remaining() < 4) {
            pos = limit;
            return 0;
        }
        return (next() << 24) | (next() << 16) | (next() << 8) | next();
    }

    public void skip(int count) {
        pos = Math.min(limit, pos + count);
    }

    public String readString() {
        int length = next();
        return length < 0 ? "" : text(length);
    }

    public String readLongString() {
        if (remaining() < 2) {
            pos = limit;
            return "";
        }
        return text((next() << 8) | next());
    }

    private String text(int length) {
        int n = Math.min(length, remaining());
        String text = new String((byte[]) buffer, pos, n, StandardCharsets.UTF_8);
        pos += n;
        return text;
    }

    public StateSnapshot readAction() {
        StateSnapshot action = new StateSnapshot();
        action.typeId = readShort();
        action.subType = readInt();
        action.count = readInt();
        action.flags = readInt();
        action.offset = readInt();
        action.size = readInt();
        return action;
    }

    /** Whether the length bytes at offset start with prefix (ASCII). */
    public boolean matchesAt(String prefix, int offset, int length) {
        byte[] data = (byte[]) buffer;
        if (length < prefix.length() || offset + prefix.length() > limit) {
            return false;
        }
        for (int i = 0; i < prefix.length(); i++) {
            if (data[offset + i] != prefix.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
