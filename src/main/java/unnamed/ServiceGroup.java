/*
 * Groups wallpaper entries under one resolved service, with a fixed icon size and an entry list
 * that starts empty.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import java.util.ArrayList;

/** The live wallpapers of one package, shown as one tile with an icon of the given size. */
public final class ServiceGroup {
    public final ResolveInfo resolveInfo;
    public final int iconSize;
    /**
     * Callers add entries; the list itself is never replaced.
     */
    public final ArrayList<ServiceEntry> entries = new ArrayList<>();

    public ServiceGroup(ResolveInfo resolveInfo, int iconSize) {
        this.resolveInfo = resolveInfo;
        this.iconSize = iconSize;
    }
}
