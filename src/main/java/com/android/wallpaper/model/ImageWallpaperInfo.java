/*
 * Describes a wallpaper picked as an image Uri. It has no titles, takes its collection id from a
 * string resource, and builds one NetworkAssetFetcher for the Uri on first use.
 */
package com.android.wallpaper.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssetFetcher;
import unnamed.NetworkAssetFetcher;
import unnamed.ParcelCreatorDispatcher;

/** A wallpaper image named by a Uri (a picked photo); after the base fields it parcels the Uri. */
public class ImageWallpaperInfo extends WallpaperInfo {
    public Uri uri;
    public AssetFetcher assetFetcher;

    public ImageWallpaperInfo() {
    }

    public ImageWallpaperInfo(Parcel in) {
        super(in);
        // Read after the base fields, matching the order writeToParcel writes them; any other
        // order would misread the parcel.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public List getTitles(Context context) {
        return new ArrayList();
    }

    @Override
    public String getCollectionId(Context context) {
        return context.getString(R.string.image_wallpaper_collection_id);
    }

    public AssetFetcher getAssetFetcher(Context context) {
        // Created on the first call only; later calls return it unchanged, whatever context they
        // pass.
        if (assetFetcher == null) {
            assetFetcher = new NetworkAssetFetcher(context, uri, 1);
        }
        return assetFetcher;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(uri, flags);
    }

    public static final Parcelable.Creator<ImageWallpaperInfo> CREATOR = new ParcelCreatorDispatcher(7);
}
