/*
 * Wraps the inflated shape image view of a layer, which callers reach through getRoot.
 */
package com.torrovex.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.oreo.R;

/** Binding of custom_widget_shape_image_view_child: one view of a layer. */
public final class CustomWidgetShapeImageViewChildBinding {
    private final View rootView;

    private CustomWidgetShapeImageViewChildBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * The child is inflated detached, so the binding keeps the shape view's own root. It is added
     * to parent only when requested, and parent must then be non-null.
     */
    public static CustomWidgetShapeImageViewChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_widget_shape_image_view_child, parent, false);
        if (attachToParent) parent.addView(root);
        return new CustomWidgetShapeImageViewChildBinding(root);
    }
}
