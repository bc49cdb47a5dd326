/*
 * Holds a single boolean, parcelled as an int.
 */
package com.android.customization.model.shadow;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatcher;

/** The icon shadow setting of the picker's 3D icon-pack section: whether icons get a shadow. */
public class IconShadowOption implements Parcelable {
    public boolean shadow;

    public IconShadowOption(Parcel in) {
        // Any non-zero int reads back as true, and writeToParcel writes 1 or 0.
        shadow = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(shadow ? 1 : 0);
    }

    /**
     * The creator comes from a shared dispatcher, selected by the number passed to it.
     */
    public static final Parcelable.Creator<IconShadowOption> CREATOR = new ParcelCreatorDispatcher(5);
}
