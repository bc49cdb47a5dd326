// Stand-in for Meta Audience Network's AdNativeComponentView (com.facebook.ads.internal.api, which no registry
// serves): a FrameLayout whose own ViewGroup calls its view-parent API forwards to, through the access$N01
// bridges (numbered as MultiplexedWrapper calls them).
package com.facebook.ads.internal.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Overrides nothing and holds no view-parent API, so every bridge reaches FrameLayout's own
 * method, unlike the SDK view, which forwards its calls to a delegate.
 */
public class AdNativeComponentView extends FrameLayout {
    public AdNativeComponentView(Context context) {
        super(context);
    }

    public static void access$001(AdNativeComponentView view, ViewGroup.LayoutParams params) {
        view.superSetLayoutParams(params);
    }

    public static void access$101(AdNativeComponentView view, int widthMeasureSpec, int heightMeasureSpec) {
        view.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void access$201(AdNativeComponentView view, int width, int height) {
        view.setMeasuredDimension(width, height);
    }

    public static void access$301(AdNativeComponentView view) {
        view.onAttachedToWindow();
    }

    public static void access$401(AdNativeComponentView view) {
        view.onDetachedFromWindow();
    }

    public static void access$501(AdNativeComponentView view, View child) {
        view.bringChildToFront(child);
    }

    public static void access$601(AdNativeComponentView view, boolean hasWindowFocus) {
        view.onWindowFocusChanged(hasWindowFocus);
    }

    public static void access$701(AdNativeComponentView view, View changedView, int visibility) {
        view.onVisibilityChanged(changedView, visibility);
    }

    public static void access$801(AdNativeComponentView view, View child, int index, ViewGroup.LayoutParams params) {
        view.addView(child, index, params);
    }

    public static void access$901(AdNativeComponentView view, View child) {
        view.addView(child);
    }

    public static void access$1001(AdNativeComponentView view, View child, int index) {
        view.addView(child, index);
    }

    public static void access$1101(AdNativeComponentView view, View child, ViewGroup.LayoutParams params) {
        view.addView(child, params);
    }

    public static void access$1201(AdNativeComponentView view, View child, int width, int height) {
        view.addView(child, width, height);
    }

    private void superSetLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }
}
