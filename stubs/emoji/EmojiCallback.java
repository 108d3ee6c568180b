// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (AppBridge's name emoji.EmojiCallback).
package emoji;

public interface EmojiCallback {
    boolean onEmoji(CharSequence sequence, int start, int end, GlyphRasterizer rasterizer);

    Object result();
}
