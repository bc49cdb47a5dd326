/*
 * A single static LiveData shared by the whole process. It starts with no value, so observers are
 * not called until one is set.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The customisation picker's bus of widget-apply events. */
public final class WidgetApplyHolder {
    public static final MutableLiveData<WidgetApplyMessage> liveData = new MutableLiveData<>();
}
