/*
 * The start and end arguments mark the matched emoji's span within text.
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/** Handles each emoji an emoji scan finds in a text (false stops the scan), and gives what it built. */
public interface EmojiCallback {
    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer rasterizer);

    Object getResult();
}
