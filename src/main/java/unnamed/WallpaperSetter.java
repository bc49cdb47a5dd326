package unnamed;

import android.app.Dialog;

import java.util.Optional;

/**
 * Sets a picked wallpaper from the customisation screen: the persister that writes it, the
 * picker's wallpaper preferences, the progress dialog shown meanwhile and the screen orientation
 * to give back once it is set.
 */
public final class WallpaperSetter {
    public final Object persister;
    public final WallpaperPreferences favorites;
    public Dialog progressDialog;
    public Optional orientation = Optional.empty();

    public WallpaperSetter(Object persister, WallpaperPreferences favorites) {
        this.persister = persister;
        this.favorites = favorites;
    }
}
