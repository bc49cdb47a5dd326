/*
 * Tells a GridLayoutManager how many columns each position spans by reading the style's span_x
 * from a shared list. It returns either 2 or 1.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lib.request.NodeBean;
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean;

import java.util.ArrayList;

/** Columns of a style in the widget style sheet: a wide layout (4 cells or more) takes the whole row. */
public final class WidgetSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ArrayList list;

    public WidgetSpanSizeLookup(ArrayList list) {
        this.list = list;
    }

    @Override
    public int getSpanSize(int position) {
        // A position past the end of the list yields null, which falls through to one column
        // instead of throwing.
        Object item = position < list.size() ? list.get(position) : null;
        // Non-NodeBean items and nodes without resources both end up as a null bean.
        ClockFreeStyleBean bean = item instanceof NodeBean ? (ClockFreeStyleBean) ((NodeBean) item).getResources() : null;
        // Example: span_x of 4 or 5 gives 2; span_x of 3 or a null bean gives 1.
        return bean != null && bean.getSpan_x() >= 4 ? 2 : 1;
    }
}
