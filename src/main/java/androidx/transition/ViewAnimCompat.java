/*
 * Routes view layout, transition-alpha and transition-visibility changes to one ViewUtils
 * implementation, chosen by SDK level in the static initializer. It also exposes two property
 * handles built there. Each static method forwards straight to sImpl, which the JVM fills in
 * before the first static call returns.
 */
package androidx.transition;

import android.graphics.Rect;
import android.util.Property;
import android.os.Build;
import android.view.View;

import unnamed.ViewPropertyAdapter;

public abstract class ViewAnimCompat {
    public static final ViewPropertyAdapter CLIP_BOUNDS;
    public static final Property TRANSLATION_ALPHA;
    public static ViewUtilsApi21 sImpl;

    static {
        int i = Build.VERSION.SDK_INT;
        // Checks run from the newest level down, so SDK 26 fails the 29 test and gets
        // ViewUtilsApi23; anything below 22 falls back to ViewUtilsApi21.
        if (i >= 29) {
            sImpl = new ViewUtilsApi29();
        } else if (i >= 23) {
            sImpl = new ViewUtilsApi23();
        } else if (i >= 22) {
            sImpl = new ViewUtilsApi22();
        } else {
            sImpl = new ViewUtilsApi21();
        }
        TRANSLATION_ALPHA = ViewUtils.TRANSITION_ALPHA;
        CLIP_BOUNDS = new ViewPropertyAdapter("clipBounds", 1, Rect.class);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        sImpl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    public static void setTranslationAlpha(View view, float f) {
        sImpl.setTransitionAlpha(view, f);
    }

    /**
     * Forwards i as a transition visibility value, not as clip bounds.
     */
    public static void setClipBounds(View view, int i) {
        sImpl.setTransitionVisibility(view, i);
    }
}
