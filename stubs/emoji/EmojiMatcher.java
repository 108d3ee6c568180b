// Stand-in for emoji2's EmojiProcessor.ProcessorSm (AppBridge's name emoji.EmojiMatcher): walks the emoji trie one code point at a time.
package emoji;

public class EmojiMatcher {
    private final EmojiNode root;
    private final boolean emojiAsDefaultStyle;
    public EmojiNode node;
    public EmojiNode matched;
    public int mode = 1;
    public int depth;
    public int lastCodePoint;

    public EmojiMatcher(EmojiNode root, boolean emojiAsDefaultStyle, int[] exceptions) {
        this.root = root;
        this.node = root;
        this.emojiAsDefaultStyle = emojiAsDefaultStyle;
    }

    public void reset() {
        mode = 1;
        node = root;
        depth = 0;
    }

    /** A match is in emoji style when it ended on the emoji variation selector or emoji is the default style. */
    public boolean isEmojiStyle() {
        return lastCodePoint == 0xFE0F || emojiAsDefaultStyle;
    }
}
