// Stand-in for emoji2's MetadataRepo (AppBridge's name emoji.EmojiRepo): the root of the emoji trie.
package emoji;

public class EmojiRepo {
    public final EmojiNode root = new EmojiNode();
}
