/*
 * Reads the wallpaper's colour hints once, on the first getColor call, into a four-slot table that
 * later calls reuse.
 */
package com.torrovex.launcher.dynamicui;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

/**
 * Colours taken from the wallpaper (on first use), by index; an index with none gives the caller's
 * default.
 */
public final class ExtractedColors {
    /** Text over the wallpaper: black when the wallpaper says dark text reads on it, else white. */
    public static final int WALLPAPER_TEXT_INDEX = 3;
    private final Context mContext;
    private int[] mColors;

    public ExtractedColors(Context context) {
        mContext = context;
    }

    /**
     * A slot left at 0 means no colour. For example, below Android 12 (S), or when the system
     * wallpaper reports no colours, every index returns defaultColor, WALLPAPER_TEXT_INDEX
     * included.
     */
    public int getColor(int index, int defaultColor) {
        if (mColors == null) {
            // The table is built only while it is null, so this instance does not pick up a later
            // wallpaper change.
            mColors = new int[4];
            WallpaperColors colors = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? null
                    : WallpaperManager.getInstance(mContext).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
            if (colors != null) {
                boolean darkText = (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
                mColors[WALLPAPER_TEXT_INDEX] = darkText ? Color.BLACK : Color.WHITE;
            }
        }
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return mColors[index] != 0 ? mColors[index] : defaultColor;
    }
}
