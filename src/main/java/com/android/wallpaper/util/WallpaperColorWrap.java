/*
 * Holds three ARGB colours and sends them through a Parcel as three ints in field order.
 * fromBitmap picks how to derive them by API level, and the fields are final, so each change of
 * colours is a new instance.
 */
package com.android.wallpaper.util;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatcher;

/** The primary, secondary and tertiary colours of a wallpaper (0 where it has none). */
public final class WallpaperColorWrap implements Parcelable {
    /** The colours of the wallpaper the picker showed last. */
    public static WallpaperColorWrap lastColors;
    public final int primaryColor;
    public final int secondaryColor;
    public final int tertiaryColor;

    public WallpaperColorWrap(int primaryColor, int secondaryColor, int tertiaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    public WallpaperColorWrap(Parcel in) {
        // Reads the ints in the order writeToParcel writes them: primary, secondary, tertiary.
        this(in.readInt(), in.readInt(), in.readInt());
    }

    /** The colours of a bitmap: the platform's on API 27 and later, else its average colour. */
    public static WallpaperColorWrap fromBitmap(Bitmap bitmap) {
        // WallpaperColors.fromBitmap exists from API 27 on, so older devices take the averaging
        // path below.
        if (Build.VERSION.SDK_INT >= 27) {
            WallpaperColors colors = WallpaperColors.fromBitmap(bitmap);
            // Either may be null when the platform finds fewer colours; such a colour becomes 0.
            Color secondary = colors.getSecondaryColor();
            Color tertiary = colors.getTertiaryColor();
            return new WallpaperColorWrap(colors.getPrimaryColor().toArgb(),
                    secondary == null ? 0 : secondary.toArgb(), tertiary == null ? 0 : tertiary.toArgb());
        }
        // A filtered scale to 1 x 1 blends the image into one pixel near its mean colour; a
        // half-black, half-white image gives a grey.
        Bitmap pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        return new WallpaperColorWrap(pixel.getPixel(0, 0), 0, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(primaryColor);
        out.writeInt(secondaryColor);
        out.writeInt(tertiaryColor);
    }

    public static final Parcelable.Creator<WallpaperColorWrap> CREATOR = new ParcelCreatorDispatcher(14);
}
