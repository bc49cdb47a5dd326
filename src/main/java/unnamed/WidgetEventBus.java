/*
 * One static LiveData for the whole process. Until a value is set, observers are not called.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The launcher's bus of widget-apply events, which the widgets on the workspace observe. */
public final class WidgetEventBus {
    public static final MutableLiveData<WidgetApplyEvent> widgetEvents = new MutableLiveData<>();
}
