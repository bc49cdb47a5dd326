/*
 * Holds an icon mark's tag and preview as two strings, parcelled in that order.
 */
package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/** The resource of an icon mark (decoration or themed-icon entry): its tag ("dec" for decorations) and preview. */
public class IconMarkBean implements Parcelable {
    public String tag;
    public String previewUrl;

    /**
     * Reads tag first, then previewUrl, matching writeToParcel.
     */
    public IconMarkBean(Parcel in) {
        tag = in.readString();
        previewUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(tag);
        out.writeString(previewUrl);
    }

    /**
     * The creator comes from a shared ParcelCreator, selected by the number passed to it.
     */
    public static final Parcelable.Creator<IconMarkBean> CREATOR = new ParcelCreator(4);
}
