/*
 * Immutable pair of a setting's key and its new value. value is Object so any preference type
 * fits.
 */
package com.welrovan.auto.wallpaper.event;

/** Posted on the EventBus when an auto-wallpaper setting changes: its key and new value. */
public final class WallpaperPrefChangeEvent {
    public final String key;
    public final Object value;

    public WallpaperPrefChangeEvent(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
