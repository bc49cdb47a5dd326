/*
 * Base for every wallpaper description. Subclasses supply titles and a collection ID and may
 * override the icon, title, summary, version and ID. This class parcels the shared colour
 * information. The Parcel constructor reads the colour wrapper and then its index, the order
 * writeToParcel writes them, and the subclasses shown write their own fields after calling super.
 */
package com.android.wallpaper.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.welrovan.oreo.R;

import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ColorInfo;

public abstract class WallpaperInfo implements Parcelable {
  /**
   * A single process-wide cached pool: threads are created on demand without a fixed limit, and
   * idle ones are reused.
   */
  public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
  public ColorInfo colorInfo;

  public WallpaperInfo() {
  }

  public WallpaperInfo(Parcel in) {
    colorInfo = new ColorInfo();
    new PriorityQueue<>();
    WallpaperColorWrap colorWrap = (WallpaperColorWrap) in.readParcelable(WallpaperColorWrap.class.getClassLoader());
    int colorIndex = in.readInt();
    colorInfo = new ColorInfo(colorWrap, colorIndex);
  }

  public abstract List getTitles(Context context);

  public int getIconResId() {
    return R.drawable.ic_explore_24px;
  }

  public int getTitleResId() {
    return R.string.explore;
  }

  public String getSummary() {
    return null;
  }

  public abstract String getCollectionId(Context context);

  @Override
  public final int describeContents() {
    return 0;
  }

  public int getVersion() {
    return 1;
  }

  public String getWallpaperId() {
    return null;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    ColorInfo info = colorInfo;
    out.writeParcelable(info.colorWrap, flags);
    out.writeInt(info.colorIndex);
  }
}
