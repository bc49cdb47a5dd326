/*
 * Parcelable wrapper around the raw statm text. Only the string is parcelled, and nothing parses
 * it into numbers here.
 */
package com.liblauncher.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

/** A process's /proc/[pid]/statm line (memory sizes in pages), as the cleaner read it. */
public class Statm implements Parcelable {
    /**
     * Kept unsplit, so readers must parse the fields themselves.
     */
    public final String content;

    public Statm(Parcel in) {
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(content);
    }

    public static final Parcelable.Creator<Statm> CREATOR = new ParcelCreator(11);
}
