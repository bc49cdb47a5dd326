/*
 * A FrameLayout that sets up its own click handling during inflation, passing itself and kind 5 to
 * ClickListener.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of a free-style widget on the desktop; a tap opens its style choice (ClickListener kind 5). */
public class WidgetHost extends FrameLayout {
    public int appWidgetId;

    public WidgetHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so any later setOnClickListener call on this view replaces it.
        setOnClickListener(new ClickListener(this, 5));
    }
}
