package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The store's latest-wallpapers page; LoadTask's wallpaper kind reads the wallpaper manifest for it. */
public class WallpaperLatestView extends FrameLayout {
    public WallpaperLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
