/*
 * Holds the stroke flags and colour. The no-arg constructor lets Gson build it from JSON.
 * Parcelling writes the four fields as ints in declaration order, and the Parcel constructor reads
 * them back in that same order.
 */
package com.android.customization.model.stroke;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatcher;

/**
 * The icon stroke setting, stored as JSON (Gson): whether icons get a stroke, whether its colour
 * follows the icon, the fixed stroke colour, and whether the auto-fit switch is the control in use.
 */
public class IconStrokeOption implements Parcelable {
    public boolean strokeShape;
    public boolean autoFitColor;
    /**
     * Starts at -1 until a colour is set.
     */
    public int strokeColor = -1;
    public boolean autoFitColorOption;

    /**
     * Left empty, so the field initializers above supply the defaults.
     */
    public IconStrokeOption() {
    }

    /**
     * Booleans come back true for any non-zero int, in the order strokeShape, autoFitColor,
     * strokeColor, autoFitColorOption.
     */
    public IconStrokeOption(Parcel in) {
        strokeShape = in.readInt() != 0;
        autoFitColor = in.readInt() != 0;
        strokeColor = in.readInt();
        autoFitColorOption = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(strokeShape ? 1 : 0);
        out.writeInt(autoFitColor ? 1 : 0);
        out.writeInt(strokeColor);
        out.writeInt(autoFitColorOption ? 1 : 0);
    }

    /**
     * The creator comes from a shared dispatcher, selected by the number passed to it.
     */
    public static final Parcelable.Creator<IconStrokeOption> CREATOR = new ParcelCreatorDispatcher(6);
}
