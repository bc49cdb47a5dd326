/*
 * Adds nothing to SectionView; one class serves several layouts, each inflated through the
 * two-argument constructor.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

/** A section card with no behaviour of its own (the decoration, colour, grid and icon colour cards). */
public final class SimpleSectionView extends SectionView {
    public SimpleSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
