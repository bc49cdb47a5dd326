/*
 * Describes a wallpaper that comes from the app's own resources, identified by an asset name plus
 * colour and variant indices, with a localized title and the on-device collection ID.
 */
package com.android.wallpaper.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.welrovan.oreo.R;

import java.util.Arrays;
import java.util.List;

import unnamed.KotlinInteropUtils;
import unnamed.ParcelCreator;

public class AppResourceWallpaperInfo extends WallpaperInfo {
  public String mAssetName;
  public int mColorIndex;
  public int mVariantIndex;

  public AppResourceWallpaperInfo(Parcel in) {
    super(in);
  }

  @Override
  public final int getVersion() {
    return 0;
  }

  @Override
  public final List getTitles(Context context) {
    return Arrays.asList(context.getResources().getString(R.string.on_device_wallpaper_title));
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppResourceWallpaperInfo) {
      AppResourceWallpaperInfo other = (AppResourceWallpaperInfo) o;
      // Two infos are equal only when the asset name, colour index and variant index all match,
      // and hashCode mixes the same three fields so equal objects hash alike.
      return mAssetName.equals(other.mAssetName)
          && mColorIndex == other.mColorIndex
          && mVariantIndex == other.mVariantIndex;
    }
    return false;
  }

  @Override
  public final String getCollectionId(Context context) {
    return context.getString(R.string.on_device_wallpaper_collection_id);
  }

  @Override
  public final int hashCode() {
    // The asset name is mixed in from seed 527, then the colour index is added, the sum is
    // multiplied by 31 and the variant index is added. Swapping the colour and variant values
    // therefore changes the hash unless they are equal.
    return (KotlinInteropUtils.mixHash(527, 31, mAssetName) + mColorIndex) * 31 + mVariantIndex;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The parent's colour data goes first, followed by the three fields in this order.
    super.writeToParcel(out, flags);
    out.writeString(mAssetName);
    out.writeInt(mColorIndex);
    out.writeInt(mVariantIndex);
  }

  public static final Parcelable.Creator<AppResourceWallpaperInfo> CREATOR = new ParcelCreator(0);
}
