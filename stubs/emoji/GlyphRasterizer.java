// Stand-in for emoji2's TypefaceEmojiRasterizer (AppBridge's name emoji.GlyphRasterizer): cache bits and the emoji's metadata table.
package emoji;

import java.nio.ByteBuffer;

public class GlyphRasterizer {
    public int flags;
    private final Metadata metadata;

    public GlyphRasterizer(ByteBuffer buffer, int position) {
        metadata = new Metadata(buffer, position);
    }

    public Metadata metadata() {
        return metadata;
    }

    /** A FlatBuffers table: offset(field) is the field's offset from position, 0 when absent. */
    public static final class Metadata {
        public final ByteBuffer buffer;
        public final int position;

        Metadata(ByteBuffer buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        public int offset(int field) {
            int vtable = position - buffer.getInt(position);
            return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
        }
    }
}
