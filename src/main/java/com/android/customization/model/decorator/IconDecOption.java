/*
 * Holds one icon decoration and its placement. It is parcelled field by field, and the Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatcher;

/** An icon decoration: its name and mark, with its scale, offsets, index and whether it is a prime item. */
public class IconDecOption implements Parcelable {
    public final String name;
    public final IconMarkBean markBean;
    /**
     * Defaults to a scale of 1 with zero offsets.
     */
    public float decScale = 1f;
    public float offsetX;
    public float offsetY;
    /**
     * Starts at -1.
     */
    public int index = -1;
    public boolean primeTag;

    public IconDecOption(String name, IconMarkBean markBean) {
        this.name = name;
        this.markBean = markBean;
    }

    /**
     * Reads back in write order: name, mark, scale, x, y, index, then the prime flag.
     */
    public IconDecOption(Parcel in) {
        name = in.readString();
        markBean = in.readParcelable(IconMarkBean.class.getClassLoader());
        decScale = in.readFloat();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
        index = in.readInt();
        // The boolean travels as an int, 1 or 0.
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
        out.writeString(name);
        // The mark is written as a nested Parcelable and read back with its own class loader.
        out.writeParcelable(markBean, flags);
        out.writeFloat(decScale);
        out.writeFloat(offsetX);
        out.writeFloat(offsetY);
        out.writeInt(index);
        out.writeInt(primeTag ? 1 : 0);
    }

    /**
     * The creator comes from a shared dispatcher, selected by the number passed to it.
     */
    public static final Parcelable.Creator<IconDecOption> CREATOR = new ParcelCreatorDispatcher(4);
}
