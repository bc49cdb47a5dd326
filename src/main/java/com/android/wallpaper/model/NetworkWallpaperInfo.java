/*
 * Describes an image wallpaper loaded from a URI, and hands out a single network fetcher per
 * instance that is created on first request and then reused.
 */
package com.android.wallpaper.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.PriorityQueue;

import unnamed.AssetFetcher;
import unnamed.ColorInfo;
import unnamed.NetworkAssetFetcher;
import unnamed.ParcelCreatorDispatcher;

public class NetworkWallpaperInfo extends ImageWallpaperInfo {

  public NetworkWallpaperInfo(Uri uri) {
    colorInfo = new ColorInfo();
    new PriorityQueue<>();
    this.uri = uri;
  }

  @Override
  public final AssetFetcher getAssetFetcher(Context context) {
    // The fetcher is built from the first caller's context and the stored URI. Later calls return
    // that same fetcher, even when they pass a different context.
    if (assetFetcher == null) {
      assetFetcher = new NetworkAssetFetcher(context, uri, 0);
    }
    return assetFetcher;
  }

  public static final Parcelable.Creator<NetworkWallpaperInfo> CREATOR = new ParcelCreatorDispatcher(9);

  public NetworkWallpaperInfo(Parcel in) {
    super(in);
  }
}
