/*
 * Holds an immutable widget placement. writeToParcel writes the four strings, then cellX, cellY,
 * spanX and spanY as ints. Because LauncherResetConfig writes these fields inline, their order is
 * the record layout inside a reset config.
 */
package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatcher;

/**
 * A widget of a launcher reset layout: four strings (the provider's package and class, a title and
 * its extra data) and its cell and span.
 */
public class WidgetConfig implements Parcelable {
    public final String packageName;
    public final String className;
    public final String title;
    public final String extra;
    /**
     * The cell gives the widget's grid position, and the span gives how many cells it covers in
     * each direction.
     */
    public final int cellX;
    public final int cellY;
    public final int spanX;
    public final int spanY;

    public WidgetConfig(String packageName, String className, String title, String extra, int cellX, int cellY, int spanX, int spanY) {
        this.packageName = packageName;
        this.className = className;
        this.title = title;
        this.extra = extra;
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this order changes the layout of every parcelled LauncherResetConfig.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(className);
        out.writeString(title);
        out.writeString(extra);
        out.writeInt(cellX);
        out.writeInt(cellY);
        out.writeInt(spanX);
        out.writeInt(spanY);
    }

    /**
     * The creator comes from a shared dispatcher, selected by the number passed to it.
     */
    public static final Parcelable.Creator<WidgetConfig> CREATOR = new ParcelCreatorDispatcher(15);
}
