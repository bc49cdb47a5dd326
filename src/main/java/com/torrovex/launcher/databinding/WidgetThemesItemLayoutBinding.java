/*
 * Wraps one style item of the widget themes list: the preview image and the view that marks the
 * chosen style.
 */
package com.torrovex.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrovan.oreo.R;

/** Binding of widget_themes_item_layout: a style's preview and its selected mark. */
public final class WidgetThemesItemLayoutBinding {
    private final View rootView;
    public final ImageView iv;
    public final View selected;

    private WidgetThemesItemLayoutBinding(View rootView) {
        this.rootView = rootView;
        this.iv = rootView.findViewById(R.id.iv);
        this.selected = rootView.findViewById(R.id.selected);
    }

    public View getRoot() {
        return rootView;
    }

    public static WidgetThemesItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_themes_item_layout, parent, false);
        if (attachToParent) parent.addView(root);
        // Goes through bind so that freshly inflated item views and existing ones are wrapped the
        // same way.
        return bind(root);
    }

    /**
     * Wraps a view without inflating it, such as an item view being reused. iv and selected are
     * null when the view lacks those ids.
     */
    public static WidgetThemesItemLayoutBinding bind(View rootView) {
        return new WidgetThemesItemLayoutBinding(rootView);
    }
}
