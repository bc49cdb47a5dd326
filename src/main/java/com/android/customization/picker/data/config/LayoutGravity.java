/*
 * Lists three placements, parcelled by their names.
 */
package com.android.customization.picker.data.config;

/** Where a reset launcher layout puts its items; parcelled by name. */
public enum LayoutGravity {
    START,
    CENTER,
    END
}
