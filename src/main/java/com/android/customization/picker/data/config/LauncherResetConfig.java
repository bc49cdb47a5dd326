/*
 * Holds an immutable reset layout. writeToParcel writes the widget count, then each widget's
 * fields inline, then the gravity's name, the flag, the count and the time.
 */
package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ParcelCreatorDispatcher;

/**
 * A launcher layout to reset to: its widgets, their gravity, a flag, a count and a time (the last
 * three are named from their types only).
 */
public class LauncherResetConfig implements Parcelable {
    public final List<WidgetConfig> widgets;
    public final LayoutGravity gravity;
    public final boolean enabled;
    public final int count;
    public final long time;

    public LauncherResetConfig(List<WidgetConfig> widgets, LayoutGravity gravity, boolean enabled, int count, long time) {
        this.widgets = widgets;
        this.gravity = gravity;
        this.enabled = enabled;
        this.count = count;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the size first, so a reader knows how many widget records follow. A null list
        // would fail here.
        out.writeInt(widgets.size());
        for (WidgetConfig widget : widgets) {
            // Each widget writes its fields directly, with no class name ahead of them.
            widget.writeToParcel(out, flags);
        }
        // The enum goes in by its constant name, so renaming START, CENTER or END changes the
        // parcelled form.
        out.writeString(gravity.name());
        out.writeInt(enabled ? 1 : 0);
        out.writeInt(count);
        out.writeLong(time);
    }

    /**
     * The creator comes from a shared dispatcher, selected by the number passed to it.
     */
    public static final Parcelable.Creator<LauncherResetConfig> CREATOR = new ParcelCreatorDispatcher(8);
}
