/*
 * Reads the workspace's row and column counts from integer resources and fixes the label size;
 * getDeviceProfile turns these into pixel sizes for one display.
 */
package com.torrovex.launcher;

import android.content.Context;

/** The workspace grid and icon label size, the same on every display of the device. */
public final class InvariantDeviceProfile {
    public final int numRows;
    public final int numColumns;
    /** Icon label size in sp. */
    public final float iconTextSize;

    public InvariantDeviceProfile(Context context) {
        numRows = context.getResources().getInteger(R.integer.workspace_rows);
        numColumns = context.getResources().getInteger(R.integer.workspace_columns);
        // The label size is fixed at 12 sp, and DeviceProfile converts it to pixels.
        iconTextSize = 12f;
    }

    /** The profile of the display the context shows on. */
    public DeviceProfile getDeviceProfile(Context context) {
        // A new profile is built on every call; nothing is cached.
        return new DeviceProfile(context, this);
    }
}
