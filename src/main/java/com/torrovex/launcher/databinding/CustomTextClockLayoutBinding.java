/*
 * Wraps the inflated container view of a text layer, which callers reach through getRoot.
 */
package com.torrovex.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.oreo.R;

/** Binding of custom_text_clock_layout: the container of a text layer's views. */
public final class CustomTextClockLayoutBinding {
    private final View rootView;

    private CustomTextClockLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * The root is inflated detached and is added to parent only when attachToParent is true, so
     * the binding always holds the container itself.
     */
    public static CustomTextClockLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_text_clock_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return new CustomTextClockLayoutBinding(root);
    }
}
