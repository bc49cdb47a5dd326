/*
 * Both fields start null: no children means a leaf, and no glyph means no emoji ends here.
 */
package unnamed;

import android.util.SparseArray;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/** A node of the emoji sequence trie: the next nodes by code point, and the emoji a sequence ending here is. */
public final class EmojiNode {
    public SparseArray<EmojiNode> children;
    public TypefaceEmojiRasterizer glyph;
}
