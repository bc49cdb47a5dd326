/*
 * Recreates a CurrentWallpaperInfoVN from a parcel, and makes arrays of it for the Parcelable
 * machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.wallpaper.model.CurrentWallpaperInfoVN;

/**
 * Creator of CurrentWallpaperInfoVN: after the base fields it reads titles, sort order, summary,
 * collection id, title and icon resource ids, in the order writeToParcel writes them.
 */
public final class CurrentInfoCreator implements Parcelable.Creator<CurrentWallpaperInfoVN> {
    public final int type;

    public CurrentInfoCreator(int type) {
        this.type = type;
    }

    @Override
    public CurrentWallpaperInfoVN createFromParcel(Parcel parcel) {
        // The parcel constructor reads the base fields first, so the reads below start right after
        // them. Reordering any read, or any mismatch with writeToParcel, shifts every later field.
        CurrentWallpaperInfoVN info = new CurrentWallpaperInfoVN(parcel);
        info.titles = parcel.createStringArrayList();
        info.sortOrder = parcel.readInt();
        info.summary = parcel.readString();
        info.collectionId = parcel.readString();
        info.titleResId = parcel.readInt();
        info.iconResId = parcel.readInt();
        return info;
    }

    @Override
    public CurrentWallpaperInfoVN[] newArray(int size) {
        // Every slot of the new array starts null.
        return new CurrentWallpaperInfoVN[size];
    }
}
