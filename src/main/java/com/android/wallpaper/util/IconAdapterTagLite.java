/*
 * Plain holder of parsed JSON. The field keeps the JSON key's snake_case name while its getter is
 * getColorOptions, and the list starts empty rather than null.
 */
package com.android.wallpaper.util;

import java.util.ArrayList;
import java.util.List;

/** A tag of an icon pack's colour options (server JSON): its name and the options filed under it. */
public class IconAdapterTagLite {
    private String name;
    private List<IconColorOptionBeanLite> color_options = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<IconColorOptionBeanLite> getColorOptions() {
        return color_options;
    }
}
