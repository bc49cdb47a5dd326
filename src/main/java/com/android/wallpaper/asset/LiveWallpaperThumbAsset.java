/*
 * Wraps a WallpaperInfo so that its thumbnail can be loaded through the package manager, and so
 * that two wrappers of the same wallpaper component are equal and hash alike.
 */
package com.android.wallpaper.asset;

import android.app.WallpaperInfo;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Glide model of a live wallpaper's thumbnail, as its service declares it; it loads as a Drawable.
 */
public final class LiveWallpaperThumbAsset {
    public final Context context;
    public final WallpaperInfo info;

    public LiveWallpaperThumbAsset(Context context, WallpaperInfo info) {
        // Keeps the application context, so a kept wrapper holds no activity.
        this.context = context.getApplicationContext();
        this.info = info;
    }

    public Drawable loadThumbnail() {
        return info.loadThumbnail(context.getPackageManager());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LiveWallpaperThumbAsset
                && info.getComponent().equals(((LiveWallpaperThumbAsset) obj).info.getComponent());
    }

    @Override
    public int hashCode() {
        return info.getComponent().hashCode();
    }
}
