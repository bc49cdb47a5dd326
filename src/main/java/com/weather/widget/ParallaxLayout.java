/*
 * A FrameLayout that applies each child's shift from its own layout params when the child is
 * added; children with other params are not shifted.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Layers placed by their margins, each shifted by its own translation so the layers stand apart.
 */
public class ParallaxLayout extends FrameLayout {

    public ParallaxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Read once, when the child is added, so later changes to the params fields do not move
        // the child.
        if (child.getLayoutParams() instanceof ParallaxLayoutParams) {
            ParallaxLayoutParams params = (ParallaxLayoutParams) child.getLayoutParams();
            child.setTranslationX(params.translationX);
            child.setTranslationY(params.translationY);
        }
    }

    /** A layer's place: size and margins from the top left, and its shift in pixels. */
    public static class ParallaxLayoutParams extends FrameLayout.LayoutParams {
        /**
         * Pixels, applied as view translation, which moves the drawing without changing margins or
         * measured size.
         */
        public int translationX;
        public int translationY;

        public ParallaxLayoutParams() {
            // Both dimensions wrap content; the caller sets margins and shifts after construction.
            super(WRAP_CONTENT, WRAP_CONTENT);
        }
    }
}
