/*
 * An abstract base that ties a widget id to the two steps subclasses supply, bindView and update.
 * views is one static map from widget id to View, shared by every instance.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Keeps a workspace widget's view up to date: on workspace_update_immediately (MultiActionReceiver's
 * default kind) the view registered for its widget id is bound again and updated.
 */
public abstract class WidgetViewUpdater {
    /**
     * One map for the whole process, keyed by widget id, so putting a second view under an
     * existing id replaces the first.
     */
    public static final SparseArray<View> views = new SparseArray<>();
    public final int widgetId;

    protected WidgetViewUpdater(int widgetId) {
        this.widgetId = widgetId;
    }

    public abstract void bindView(View view);

    public abstract void update(boolean animate);
}
