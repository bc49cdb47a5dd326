/*
 * Describes a launchable app for the selection screens.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/** One app of the select-apps screens: what it shows, what it starts, and whether it is ticked. */
public final class AppItem {
    public final String label;
    public final Drawable icon;
    public final String packageName;
    public final UserHandle user;
    public final Intent intent;
    public final ComponentName component;
    /**
     * This is the only mutable field, so ticking or unticking an app changes this object in place
     * and does not create a new item.
     */
    public boolean selected;

    public AppItem(String label, Drawable icon, String packageName, UserHandle user, Intent intent, ComponentName component) {
        this.label = label;
        this.icon = icon;
        this.packageName = packageName;
        this.user = user;
        this.intent = intent;
        this.component = component;
    }
}
