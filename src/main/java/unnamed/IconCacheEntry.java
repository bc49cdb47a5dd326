/*
 * Pairs an app's key with its drawable icon and a colour int; all three fields are final and set
 * once in the constructor.
 */
package unnamed;

import com.torrovex.launcher.FastBitmapDrawable;

/** A cached app icon and its colour, found by the app's key. */
public final class IconCacheEntry {
    public final String key;
    public final FastBitmapDrawable icon;
    public final int color;

    public IconCacheEntry(String key, FastBitmapDrawable icon, int color) {
        this.key = key;
        this.icon = icon;
        this.color = color;
    }
}
