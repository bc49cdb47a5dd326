/*
 * Holds one launchable app's display data for the editor preview; every field but drawable is
 * fixed at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/** An installed app as the icon editor previews it: its label, icon, package, user and launch intent. */
public final class IconInfo {
    public final String label;
    public final Bitmap icon;
    public final String packageName;
    public final UserHandle user;
    public final Intent launchIntent;
    public final ComponentName componentName;
    /**
     * Left null by the constructor and settable later, unlike the other fields, so readers must
     * handle it being unset.
     */
    public Drawable drawable;

    public IconInfo(String label, Bitmap icon, String packageName, UserHandle user, Intent launchIntent, ComponentName componentName) {
        this.label = label;
        this.icon = icon;
        this.packageName = packageName;
        this.user = user;
        this.launchIntent = launchIntent;
        this.componentName = componentName;
    }
}
