/*
 * Builds one shared instance lazily on the first getInstance call and keeps it for the process;
 * the device profile is made once in the constructor and returned unchanged afterwards.
 */
package com.torrovex.launcher;

import android.content.Context;

/** The launcher's process-wide state: one per application, holding the device profile. */
public final class LauncherAppState {
    private static LauncherAppState sInstance;
    private final InvariantDeviceProfile mInvariantDeviceProfile;

    private LauncherAppState(Context context) {
        mInvariantDeviceProfile = new InvariantDeviceProfile(context);
    }

    public static synchronized LauncherAppState getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept, so an activity passed in is not held for the life
            // of the process.
            sInstance = new LauncherAppState(context.getApplicationContext());
        }
        return sInstance;
    }

    public InvariantDeviceProfile getInvariantDeviceProfile() {
        return mInvariantDeviceProfile;
    }
}
