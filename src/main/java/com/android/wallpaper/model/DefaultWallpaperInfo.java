/*
 * Represents the built-in fallback wallpaper: a fixed ID, one localized fallback title, and the
 * same on-device collection ID the app-resource wallpaper uses.
 */
package com.android.wallpaper.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.welrovan.oreo.R;

import java.util.Arrays;
import java.util.List;

import unnamed.ParcelCreator;

public class DefaultWallpaperInfo extends WallpaperInfo {

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final List getTitles(Context context) {
        return Arrays.asList(context.getResources().getString(R.string.fallback_wallpaper_title));
    }

    /**
     * Return the collection ID as WallpaperInfo of built-in wallpaper
     */
    @Override
    public final String getCollectionId(Context context) {
        return context.getString(R.string.on_device_wallpaper_collection_id);
    }

    @Override
    public final String getWallpaperId() {
        return "built-in-wallpaper";
    }

    public static final Parcelable.Creator<DefaultWallpaperInfo> CREATOR = new ParcelCreator(1);

    public DefaultWallpaperInfo(Parcel in) {
        super(in);
    }
}
