/*
 * Looks up an option row's title and icon views once, when the binding is built, so a holder can
 * reuse them without searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of one icon-editor option (layout lib_icon_edit_item_layout: ids title, icon). */
public final class ListItemBinding {
    public final View root;
    public final TextView title;
    public final ImageView icon;

    public ListItemBinding(View root) {
        this.root = root;
        // findViewById returns null for any id the inflated layout lacks.
        this.title = root.findViewById(com.welrovan.oreo.R.id.title);
        this.icon = root.findViewById(com.welrovan.oreo.R.id.icon);
    }
}
