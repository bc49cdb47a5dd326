/*
 * Finds grapheme cluster boundaries by handing each query to a character BreakIterator. The
 * iterator is built over a String snapshot of the text taken at construction. next and previous
 * return the boundary after or before an offset, or BreakIterator.DONE past either end.
 */
package unnamed;

import java.text.BreakIterator;
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

public final class CharacterBreakIterator extends GraphemeClusterSegmentFinder {
    public final BreakIterator iterator;

    public CharacterBreakIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int next(int offset) {
        return this.iterator.following(offset);
    }

    @Override
    public final int previous(int offset) {
        return this.iterator.preceding(offset);
    }
}
