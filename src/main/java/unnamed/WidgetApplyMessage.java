/*
 * An immutable wrapper for one WidgetApplyInfo, fixed at construction. A null value is not
 * rejected.
 */
package unnamed;

import com.android.customization.picker.data.bean.WidgetApplyInfo;

/** The picker's widget-apply event. */
public final class WidgetApplyMessage {
    public final WidgetApplyInfo widgetInfo;

    public WidgetApplyMessage(WidgetApplyInfo widgetInfo) {
        this.widgetInfo = widgetInfo;
    }
}
