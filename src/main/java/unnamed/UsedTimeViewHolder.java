/*
 * Fills one usage row from a UsageLog.Usage: the list position, the activity's icon, its short
 * class name, its resume count and its total time in whole seconds.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

/** A row of the app usage-time list. */
public final class UsedTimeViewHolder extends RecyclerView.ViewHolder {
    public UsedTimeViewHolder(RelativeLayout view) {
        super(view);
    }

    /** Shows one screen's use: its place in the list, icon, name, use count and time (MultiViewAdapter's default kind). */
    public void bind(int index, UsageLog.Usage usage) {
        PackageManager packageManager = itemView.getContext().getPackageManager();
        ImageView icon = itemView.findViewById(R.id.app_icon);
        try {
            // The ComponentName is built from the item's context, so the icon is looked up as an
            // activity of this app's own package. A class the package manager does not know falls
            // back to the default activity icon.
            icon.setImageDrawable(packageManager.getActivityIcon(new ComponentName(itemView.getContext(), usage.className)));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageDrawable(packageManager.getDefaultActivityIcon());
        }
        ((TextView) itemView.findViewById(R.id.index)).setText(String.valueOf(index + 1));
        ((TextView) itemView.findViewById(R.id.app_name)).setText(usage.className.substring(usage.className.lastIndexOf('.') + 1));
        ((TextView) itemView.findViewById(R.id.use_count)).setText(String.valueOf(usage.count));
        ((TextView) itemView.findViewById(R.id.use_time)).setText(usage.time / 1000 + " s");
    }
}
