/*
 * Keeps references to a usage row's root layout and its five child views, so they can be set
 * without looking each one up again. All fields are final and are set only by the constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one row of the app usage list (ids app_icon, app_name, index, use_count, use_time),
 * bound once when MultiViewAdapter makes the row.
 */
public final class UsedTimeItemBinding {
    public final RelativeLayout root;
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView index;
    public final TextView useCount;
    public final TextView useTime;

    public UsedTimeItemBinding(RelativeLayout root, ImageView appIcon, TextView appName, TextView index, TextView useCount, TextView useTime) {
        this.root = root;
        this.appIcon = appIcon;
        this.appName = appName;
        this.index = index;
        this.useCount = useCount;
        this.useTime = useTime;
    }
}
