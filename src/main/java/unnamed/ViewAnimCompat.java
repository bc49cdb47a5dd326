package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewAnimCompat {
    public static final ViewRectProperty CLIP_BOUNDS;
    public static final ViewFloatProperty TRANSLATION_ALPHA;
    public static ViewUtilsBase sImpl;

    static {
        // Picks the implementation for the running API level, checking the highest level first.
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            sImpl = new ViewUtilsApi29(25);
        } else if (i >= 23) {
            sImpl = new ViewUtilsApi23(25);
        } else if (i >= 22) {
            sImpl = new ViewUtilsApi22(25);
        } else {
            sImpl = new ViewUtilsBase(25);
        }
        TRANSLATION_ALPHA = new ViewFloatProperty("translationAlpha", 4, Float.class);
        CLIP_BOUNDS = new ViewRectProperty("clipBounds", 1, Rect.class);
    }

    /**
     * All calls go to the implementation chosen at class load.
     */
    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        sImpl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    public static void setTranslationAlpha(View view, float f) {
        sImpl.setTranslationAlpha(view, f);
    }

    public static void setClipBounds(View view, int i) {
        sImpl.setClipBounds(view, i);
    }
}
