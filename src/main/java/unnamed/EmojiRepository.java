/*
 * The root is created with the repository and, being final, is never replaced.
 */
package unnamed;

/** The emoji sequences known, as a trie from its root node. */
public final class EmojiRepository {
    public final EmojiNode rootNode = new EmojiNode();
}
