/*
 * An immutable pair of a target object and a kind number. Both are fixed when it is constructed,
 * and nothing else is stored.
 */
package unnamed;

/** Kind 2: the wallpaper preview's listener, kept by the screen (its target); nothing registers it. */
public final class WallpaperListener {
    public final Object target;
    public final int kind;

    public WallpaperListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
