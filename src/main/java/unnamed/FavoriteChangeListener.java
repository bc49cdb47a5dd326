/*
 * Two callbacks, one for each kind of change, so listeners can react to each separately.
 */
package unnamed;

/** Told when the app-use records change: recently used apps, or newly installed ones. */
public interface FavoriteChangeListener {
    void onRecentChange();

    void onAppInstallChange();
}
