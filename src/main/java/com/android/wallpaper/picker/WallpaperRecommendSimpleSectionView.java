/*
 * Adds nothing to SectionView; unlike the other cards it is not final, so it can be subclassed.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

/** The recommended-wallpaper card in its plain form (no fixed row height). */
public class WallpaperRecommendSimpleSectionView extends SectionView {
    public WallpaperRecommendSimpleSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
