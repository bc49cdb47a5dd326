/*
 * Compares its package name with the stored "theme_icon_pack" value on every call, so activeness
 * follows later changes without refreshing the option; toString gives the package name.
 */
package unnamed;

import android.content.Context;

/** An icon pack the picker offers, under the title of its tab; active when it is the applied pack. */
public class IconPackOption implements OptionItem {
    public final String title;
    public final String packageName;

    public IconPackOption(String title, String packageName) {
        this.title = title;
        this.packageName = packageName;
    }

    public boolean isActive(Context context) {
        return packageName.equals(LoadState.getPrefs(context).getString("theme_icon_pack", ""));
    }

    @Override
    public String toString() {
        return packageName;
    }
}
