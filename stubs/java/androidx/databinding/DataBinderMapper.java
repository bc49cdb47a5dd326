// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime, which the
// registry does not serve: maps a layout to the binding class generated for it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding of root for the layout layoutId, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId);
}
