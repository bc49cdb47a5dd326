/*
 * Holds picker objects as fields; the wallpaper preferences are built here lazily, and the
 * wallpaper manager comes from MultiplexedWrapper's own getInstance.
 */
package unnamed;

import android.content.Context;

import com.welrovan.theme.store.config.ThemeConfigService;

/**
 * The picker's shared objects, created on first use: the section controller, the wallpaper
 * persister and status checker, the display configuration, the wallpaper preferences and the
 * wallpaper manager.
 */
public final class Injector {
    /** Where the picker's server lists live: the server that the "oreo.server" setting names. */
    public static final String requestConfig = ThemeConfigService.serverUrl("picker/");

    public Object sectionController;
    public Object wallpaperPersister;
    public Object statusChecker;
    public Object displayConfig;
    public WallpaperPreferences preferences;

    /**
     * Synchronized, so two threads making the first call share one object; it keeps the
     * application context, not the caller's.
     */
    public synchronized WallpaperPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = new WallpaperPreferences(context.getApplicationContext());
        }
        return preferences;
    }

    public MultiplexedWrapper getWallpaperManagerCompat(Context context) {
        return MultiplexedWrapper.getInstance(context);
    }
}
