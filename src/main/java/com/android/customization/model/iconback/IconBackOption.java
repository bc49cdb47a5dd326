/*
 * Holds an icon back and its placement. Fields are parcelled in declaration order, and the Parcel
 * constructor mirrors writeToParcel exactly.
 */
package com.android.customization.model.iconback;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/** An icon back (the plate behind an icon): its title, preview, mask scale, offsets and whether it is a prime item. */
public class IconBackOption implements Parcelable {
    public String backTitle;
    public String previewUrl;
    /**
     * Defaults to a mask scale of 1 with zero offsets.
     */
    public float maskScale = 1f;
    public float offsetX;
    public float offsetY;
    public boolean primeTag;

    /**
     * Only the title is set; the preview stays null and the prime flag false.
     */
    public IconBackOption(String backTitle) {
        this.backTitle = backTitle;
    }

    /**
     * Reads title, preview, scale, x, y and the prime flag, in the same order writeToParcel writes
     * them.
     */
    public IconBackOption(Parcel in) {
        backTitle = in.readString();
        previewUrl = in.readString();
        maskScale = in.readFloat();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
        primeTag = in.readInt() != 0;
    }

    public void setPrimeTag(boolean primeTag) {
        this.primeTag = primeTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(backTitle);
        out.writeString(previewUrl);
        out.writeFloat(maskScale);
        out.writeFloat(offsetX);
        out.writeFloat(offsetY);
        // The prime flag is written as 1 or 0.
        out.writeInt(primeTag ? 1 : 0);
    }

    /**
     * The creator comes from a shared ParcelCreator, selected by the number passed to it.
     */
    public static final Parcelable.Creator<IconBackOption> CREATOR = new ParcelCreator(3);
}
