/*
 * Extends the parent's parcel layout. The parent's name and pid come first, then foreground as one
 * byte and uid. The Parcel constructor reads in the same order, so it and writeToParcel must
 * change together.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatcher;

/** A running app process: a process with the app's user id and whether it is in the foreground. */
public class AndroidAppProcess extends AndroidProcess {
    public final boolean foreground;
    public final int uid;

    public AndroidAppProcess(Parcel in) {
        super(in);
        // Any nonzero byte reads as true.
        foreground = in.readByte() != 0;
        uid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((byte) (foreground ? 1 : 0));
        out.writeInt(uid);
    }

    public static final Parcelable.Creator<AndroidAppProcess> CREATOR = new ParcelCreatorDispatcher(2);
}
