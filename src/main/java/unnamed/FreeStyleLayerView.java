/*
 * A FrameLayout that records which widget it belongs to; the id is fixed at construction and adds
 * no layout behaviour.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The free-style layer of a widget: the area over the widget in which the free-style shortcuts of
 * the widget (widgetId) are placed.
 */
public class FreeStyleLayerView extends FrameLayout {
    public final int widgetId;

    public FreeStyleLayerView(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
    }
}
