/*
 * Base for the store's tab pages. Subclasses must build their content in onCreate and reload it in
 * update, while onStart and onDestroy do nothing by default.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A page of the store's tab pages: created, then shown (onStart), refreshed by update and
 * released by onDestroy.
 */
public abstract class TabView extends FrameLayout {
    public TabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void onCreate();

    public void onStart() {
    }

    public abstract void update();

    public void onDestroy() {
    }
}
