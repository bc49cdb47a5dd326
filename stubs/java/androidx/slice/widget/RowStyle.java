// Stand-in for AndroidX Slice's RowStyle (androidx.slice:slice-view is not served): how the rows of a slice are drawn.
package androidx.slice.widget;

public class RowStyle {
    /** Rows change without RecyclerView's item animations. */
    public boolean disableAnimations;
}
