/*
 * Holds only the thumbnail source of one live wallpaper entry.
 */
package com.liveeffectlib.wallpaper;

/** A live wallpaper of the wallpaper library: what its thumbnail is loaded from. */
public final class WallpaperItem {
    public String thumbnail;
}
