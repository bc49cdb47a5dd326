/*
 * Holds what the picker knows about the wallpaper currently set. Titles, collection ID, summary
 * and sort order are plain fields, and the icon and title resources fall back to the explore
 * defaults while their fields are zero.
 */
package com.android.wallpaper.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CurrentInfoCreator;

public class CurrentWallpaperInfoVN extends WallpaperInfo {
    public int iconResId;
    public ArrayList titles;
    public String collectionId;
    public int titleResId;
    public String summary;
    public int sortOrder;

    @Override
    public final int getIconResId() {
        // Zero means no icon was set, so the default explore icon is returned, the same one the
        // base class uses.
        int i = this.iconResId;
        return i != 0 ? i : R.drawable.ic_explore_24px;
    }

    @Override
    public final int getTitleResId() {
        int i = this.titleResId;
        return i != 0 ? i : R.string.explore;
    }

    @Override
    public final String getSummary() {
        return summary;
    }

    @Override
    public final List getTitles(Context context) {
        return titles;
    }

    @Override
    public final String getCollectionId(Context context) {
        return collectionId;
    }

    /**
     * Every instance reports this same fixed ID, whatever wallpaper it describes.
     */
    @Override
    public final String getWallpaperId() {
        return "unknown_current_wallpaper_id";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // After the parent's colour data, the fields are written as titles, sort order, summary,
        // collection ID, title resource, icon resource, and a reader has to consume them in that
        // order.
        super.writeToParcel(out, flags);
        out.writeStringList(titles);
        out.writeInt(sortOrder);
        out.writeString(summary);
        out.writeString(collectionId);
        out.writeInt(titleResId);
        out.writeInt(iconResId);
    }

    public static final Parcelable.Creator<CurrentWallpaperInfoVN> CREATOR = new CurrentInfoCreator(3);

    public CurrentWallpaperInfoVN(Parcel in) {
        super(in);
    }
}
