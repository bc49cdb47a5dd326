/*
 * Plain holder of parsed JSON: its snake_case fields and getters keep the key names, icon_colors
 * starts as an empty list, and pre_method stays null until set.
 */
package com.android.wallpaper.util;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;
import java.util.List;

/** The full JSON of an icon pack colour option: its colour sets and how child options are derived. */
public class IconColorOptionBean {
    private List<ColorCustomOption> icon_colors = new ArrayList<>();
    private String pre_method;

    public List<ColorCustomOption> getIcon_colors() {
        return icon_colors;
    }

    public String getPre_method() {
        return pre_method;
    }
}
