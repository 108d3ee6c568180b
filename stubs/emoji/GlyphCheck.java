// Stand-in for emoji2's EmojiCompat.GlyphChecker (AppBridge's name emoji.GlyphCheck): type only.
package emoji;

public interface GlyphCheck {
}
