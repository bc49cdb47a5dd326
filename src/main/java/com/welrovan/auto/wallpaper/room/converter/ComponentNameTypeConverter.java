/*
 * Converts in both directions and passes null through. A string that unflattenFromString cannot
 * read comes back as null.
 */
package com.welrovan.auto.wallpaper.room.converter;

import android.content.ComponentName;

/**
 * Stores a ComponentName as its flattened string.
 */
public final class ComponentNameTypeConverter {
    public static String a(ComponentName componentName) {
        return componentName == null ? null : componentName.flattenToString();
    }

    public static ComponentName b(String flattened) {
        return flattened == null ? null : ComponentName.unflattenFromString(flattened);
    }
}
