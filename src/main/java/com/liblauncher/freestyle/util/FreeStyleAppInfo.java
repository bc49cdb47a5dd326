/*
 * Carries a widget slot and a ComponentKey between components as a Parcelable. writeToParcel
 * writes the position first and the key second, so any reader must take them in that order.
 */
package com.liblauncher.freestyle.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.liblauncher.compat.ComponentKey;

import unnamed.ParcelCreator;

/** An app placed on a free-style widget: its slot (-1 for none) and its component. */
public class FreeStyleAppInfo implements Parcelable {
    public int position = -1;
    public ComponentKey componentKey;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(position);
        // The caller's flags are passed on to the key's own write.
        out.writeParcelable(componentKey, flags);
    }

    public static final Parcelable.Creator<FreeStyleAppInfo> CREATOR = new ParcelCreator(2);
}
