// Stand-in for emoji2's MetadataRepo.Node (AppBridge's name emoji.EmojiNode): one code point step of the emoji trie.
package emoji;

import android.util.SparseArray;

public class EmojiNode {
    public SparseArray<EmojiNode> children;
    public GlyphRasterizer rasterizer;
}
