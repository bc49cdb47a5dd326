/*
 * Adds nothing to SectionView but its own type, made through the two-argument constructor that
 * layout inflation uses.
 */
package com.android.customization.picker.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.android.wallpaper.picker.SectionView;

/** The icon shape card (layout icon_shape_section_view). */
public final class IconShapeSectionView extends SectionView {
    public IconShapeSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
