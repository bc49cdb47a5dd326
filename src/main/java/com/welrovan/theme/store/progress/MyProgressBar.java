/*
 * Passes the horizontal style attribute as the default style, so the bar draws horizontally even
 * when the layout sets no style of its own.
 */
package com.welrovan.theme.store.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The wallpaper preview's download bar: a horizontal progress bar. */
public class MyProgressBar extends ProgressBar {
    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
