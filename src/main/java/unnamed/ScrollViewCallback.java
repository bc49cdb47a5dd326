/*
 * A single-method callback that receives an event of a NestedScrollView.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Told of an event of a NestedScrollView (MediaMetadataHelper does nothing with it).
 */
public interface ScrollViewCallback {
    void onScrollViewEvent(NestedScrollView view);
}
