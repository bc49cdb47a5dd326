/*
 * Gives a child view's start and end offsets within its parent group.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewSizeCalculator {
    float getEndOffset(ViewGroup viewGroup, View view);

    float getStartOffset(ViewGroup viewGroup, View view);
}
