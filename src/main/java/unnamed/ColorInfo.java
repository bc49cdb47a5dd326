/*
 * Pairs a wallpaper's colour wrapper with the index of one colour in it. The no-argument
 * constructor leaves the wrapper null and the index 0.
 */
package unnamed;

import com.android.wallpaper.util.WallpaperColorWrap;

/** The colours of a wallpaper model and the index of the colour chosen from them. */
public final class ColorInfo {
    public WallpaperColorWrap colorWrap;
    public int colorIndex;

    public ColorInfo() {
    }

    public ColorInfo(WallpaperColorWrap colorWrap, int colorIndex) {
        this.colorWrap = colorWrap;
        this.colorIndex = colorIndex;
    }
}
