/*
 * Adds nothing to SectionView but its own type, built through the two-argument constructor that
 * layout inflation calls.
 */
package com.android.customization.picker.iconback;

import android.content.Context;
import android.util.AttributeSet;

import com.android.wallpaper.picker.SectionView;

/** The icon back card (layout icon_back_section_layout). */
public final class IconBackSectionView extends SectionView {
    public IconBackSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
