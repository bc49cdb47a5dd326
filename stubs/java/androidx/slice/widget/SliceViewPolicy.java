// Stand-in for AndroidX Slice's SliceViewPolicy (androidx.slice:slice-view is not served): how a SliceView may show
// its slice, and the view told when that changes.
package androidx.slice.widget;

import android.view.View;

public class SliceViewPolicy {
    /** The view that shows the slice under this policy. */
    public View host;
}
