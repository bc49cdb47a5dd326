/*
 * Holds one colour option as Gson fills it from JSON, either from an asset file or from JSON built
 * for wallpaper colours. It has a tag, foreground and background colour slots, and a raw list of
 * child options. Every list and array starts out empty, so a key missing from the JSON leaves an
 * empty value rather than null.
 */
package com.android.customization.model.color;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour option of an icon colour pack, read from the pack's JSON: its tag (the tab it shows under), the
 * foreground and background colours, and the child options expanded from it.
 */
public class ColorCustomOption extends ColorOption {
    /** One colour slot: its type ("color_custom" opens the picker) and its colours. */
    public static class ColorCustomInfo {
        private String type;
        /**
         * Starts empty, so getColors returns a zero-length array when the JSON has no colors key.
         */
        private int[] colors = new int[0];

        public String getType() {
            return type;
        }

        public int[] getColors() {
            return colors;
        }

        public void setColors(int[] colors) {
            this.colors = colors;
        }
    }

    private String tag;
    /**
     * Read by the section's swatch, which uses the first colour of the first entry.
     */
    private List<ColorCustomInfo> foregroundColors = new ArrayList<>();
    private List<ColorCustomInfo> backgroundColors = new ArrayList<>();
    /**
     * Raw list whose element type is not fixed here; it only changes through
     * setColorOptionsChilds.
     */
    private List colorOptionsChilds = new ArrayList();

    public String getTag() {
        return tag;
    }

    public List<ColorCustomInfo> getForegroundColors() {
        return foregroundColors;
    }

    public List<ColorCustomInfo> getBackgroundColors() {
        return backgroundColors;
    }

    public List getColorOptionsChilds() {
        return colorOptionsChilds;
    }

    public void setColorOptionsChilds(List colorOptionsChilds) {
        this.colorOptionsChilds = colorOptionsChilds;
    }
}
