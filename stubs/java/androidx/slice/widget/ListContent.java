// Stand-in for AndroidX Slice's ListContent (androidx.slice:slice-view is not served): the rows of a slice, header
// first.
package androidx.slice.widget;

import java.util.ArrayList;
import java.util.List;

public class ListContent {
    public final List sliceItems = new ArrayList();

    /** A slice without rows has nothing to show. */
    public boolean isValid() {
        return !sliceItems.isEmpty();
    }
}
