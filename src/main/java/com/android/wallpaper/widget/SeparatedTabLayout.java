/*
 * Adds only constructors to TabLayout: one for views built in code and the two-argument one that
 * layout inflation calls.
 */
package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The tab row of the icon pack section, one tab per group of options. */
public class SeparatedTabLayout extends TabLayout {
    public SeparatedTabLayout(Context context) {
        super(context);
    }

    public SeparatedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
