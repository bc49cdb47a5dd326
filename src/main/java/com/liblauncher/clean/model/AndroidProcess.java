/*
 * Parcelable record of a process name and pid. writeToParcel writes the name and then the pid, and
 * the Parcel constructor reads them back in that order. Subclasses such as AndroidAppProcess
 * append their own fields after these.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatcher;

/** A running process, as the cleaner lists it: its name and process id. */
public class AndroidProcess implements Parcelable {
    public final String name;
    public final int pid;

    public AndroidProcess(Parcel in) {
        name = in.readString();
        pid = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(pid);
    }

    public static final Parcelable.Creator<AndroidProcess> CREATOR = new ParcelCreatorDispatcher(3);
}
