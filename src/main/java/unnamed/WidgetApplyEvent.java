/*
 * A value-style event that carries one WidgetApplyInfo, with equality, hash code and text all
 * derived from that one field.
 */
package unnamed;

import com.liblauncher.manager.ThemeWidgetEvent;
import com.liblauncher.manager.WidgetApplyInfo;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetApplyEvent extends ThemeWidgetEvent {
    public final WidgetApplyInfo widgetInfo;

    public WidgetApplyEvent(WidgetApplyInfo widgetApplyInfo) {
        super(null);
        this.widgetInfo = widgetApplyInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetApplyEvent)) {
            return false;
        }
        WidgetApplyEvent widgetApplyEvent = (WidgetApplyEvent) obj;
        // areEqual accepts null on either side, so two events that both hold a null widgetInfo are
        // equal.
        return Intrinsics.areEqual(this.widgetInfo, widgetApplyEvent.widgetInfo);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences widgetInfo and so throws NullPointerException when it
        // is null.
        return this.widgetInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "WidgetApply(widgetInfo=" + this.widgetInfo + ")";
    }
}
