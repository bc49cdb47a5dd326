// Stand-in for AndroidX Slice's SliceStyle (androidx.slice:slice-view is not served): the sizes a slice is laid out
// with.
package androidx.slice.widget;

import java.util.List;

public class SliceStyle {
    /** The header row is shown apart from the list of rows. */
    public boolean headerApart;
    public int rowHeight;

    /** Whether the first of these rows is the header shown apart. */
    public boolean hasHeader(List rows) {
        return headerApart && !rows.isEmpty();
    }

    /** The height the rows take in a list. */
    public int getListHeight(List rows, SliceViewPolicy policy) {
        // Ignores the policy and the header: with 3 rows and a rowHeight of 48, the result is 144,
        // unlike the library's sizing of each row.
        return rows.size() * rowHeight;
    }
}
