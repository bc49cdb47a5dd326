/*
 * Keeps its progress through the trie in fields, starting at the root in the looking state; reset
 * returns it there and clears the match count.
 */
package unnamed;

/**
 * Follows a text through the emoji trie: state 1 looking, 2 inside a sequence; the node reached, how many code
 * points matched, the node of the sequence just ended, and the last code point seen.
 */
public final class EmojiStateMachine {
    public final EmojiNode rootNode;
    public int state = 1;
    public Object currentNode;
    public Object flushNode;
    public int matchCount;
    public int lastCodepoint;

    public EmojiStateMachine(EmojiNode rootNode) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    public void reset() {
        state = 1;
        currentNode = rootNode;
        // reset leaves flushNode and lastCodepoint untouched.
        matchCount = 0;
    }

    /** Whether the sequence is an emoji by default or the last code point asks for emoji presentation (U+FE0F). */
    public boolean isEmojiStyle() {
        EmojiNode node = (EmojiNode) currentNode;
        // Either a default-emoji glyph or U+FE0F as the last code point suffices; with no glyph,
        // only the selector counts.
        return node.glyph != null && node.glyph.isDefaultEmoji() || lastCodepoint == 0xFE0F;
    }
}
