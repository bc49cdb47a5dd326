/*
 * Records the last blur flag and loader it was given and counts refresh calls. The artDetailMode
 * argument is not kept.
 */
package com.welrovan.auto.wallpaper.render;

/**
 * Plain stand-in for the auto wallpaper's GL renderer (blurred artwork), which is not rebuilt: it keeps
 * what it is told to show.
 */
public class MuzeiBlurRenderer {
    public boolean blurred;
    public Object bitmapRegionLoader;
    public int refreshCount;

    public void setBlurred(boolean blurred, boolean artDetailMode) {
        this.blurred = blurred;
    }

    public void setBitmapRegionLoader(Object loader) {
        this.bitmapRegionLoader = loader;
    }

    public void refresh() {
        refreshCount++;
    }
}
