// Stand-in for com.facebook.ads.internal.util.parcelable.WrappedParcelable of Meta's Audience Network
// SDK, which the registry does not serve: a parcelled value carried as raw bytes.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public class WrappedParcelable implements Parcelable {
    private final byte[] mBytes;

    public WrappedParcelable(Parcel in) {
        mBytes = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(mBytes);
    }

    public static final Parcelable.Creator<WrappedParcelable> CREATOR = new ParcelCreator(12);
}
