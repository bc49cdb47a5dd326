/*
 * Wraps platform WindowInsets in an implementation chosen by SDK level: 30 and up, 29, 28, or
 * older. The wrapper exposes system window insets, equality and an inset builder through that
 * implementation. CONSUMED is taken at class load from the API 30 implementation, or below 30 from
 * the no-insets one. ofAttached also records the root insets and root view when the view is
 * attached.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import androidx.core.graphics.Insets;

public final class WindowInsetsWrapper {
    public static WindowInsetsWrapper CONSUMED;
    /**
     * Answers all size and equality queries for the wrapper.
     */
    public final WindowInsetsImplNone impl;

    static {
        if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = WindowInsetsImpl30.CONSUMED;
        } else {
            CONSUMED = WindowInsetsImplNone.CONSUMED;
        }
    }

    public WindowInsetsWrapper() {
        this.impl = new WindowInsetsImplNone(this);
    }

    public WindowInsetsWrapper(WindowInsets windowInsets) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            this.impl = new WindowInsetsImpl30(this, windowInsets);
        } else if (sdkInt >= 29) {
            this.impl = new WindowInsetsImpl29(this, windowInsets);
        } else if (sdkInt >= 28) {
            this.impl = new WindowInsetsImpl28(this, windowInsets);
        } else {
            this.impl = new WindowInsetsImplLegacy(this, windowInsets);
        }
    }

    public static Insets subtractInsets(Insets insets, int left, int top, int right, int bottom) {
        // Each side is reduced and clamped at zero; for example, a left of 10 minus 15 gives 0,
        // not -5.
        int max = Math.max(0, insets.left - left);
        int max2 = Math.max(0, insets.top - top);
        int max3 = Math.max(0, insets.right - right);
        int max4 = Math.max(0, insets.bottom - bottom);
        // The input is returned as it is only when each result equals the original value, e.g.
        // insets 10 minus 0 leaves 10.
        if (max == insets.left && max2 == insets.top && max3 == insets.right && max4 == insets.bottom) {
            return insets;
        }
        return Insets.of(max, max2, max3, max4);
    }

    public static WindowInsetsWrapper ofAttached(View view, WindowInsets windowInsets) {
        // A null platform insets object throws NullPointerException here.
        WindowInsetsWrapper wrapper = new WindowInsetsWrapper((WindowInsets) Objects.requireNonNull(windowInsets));
        // Root insets and root view are filled in only for a view attached to a window; otherwise
        // the wrapper holds just the given insets.
        if (view != null && view.isAttachedToWindow()) {
            WindowInsetsWrapper rootInsets = ViewStateCache.get(view);
            WindowInsetsImplNone impl = wrapper.impl;
            impl.setRootWindowInsets(rootInsets);
            impl.setRootView(view.getRootView());
        }
        return wrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsWrapper)) {
            return false;
        }
        // Equal when both impls are equal by their own equals, or when both are null.
        return java.util.Objects.equals(this.impl, ((WindowInsetsWrapper) obj).impl);
    }

    public final int getSystemWindowInsetBottom() {
        // Each of the four getters reads one side of the impl's system insets.
        return this.impl.getSystemInsets().bottom;
    }

    public final int getSystemWindowInsetLeft() {
        return this.impl.getSystemInsets().left;
    }

    public final int getSystemWindowInsetRight() {
        return this.impl.getSystemInsets().right;
    }

    public final int getSystemWindowInsetTop() {
        return this.impl.getSystemInsets().top;
    }

    public final WindowInsets getWindowInsets() {
        WindowInsetsImplNone impl = this.impl;
        // Only impls extending WindowInsetsImplWithInsets hold platform insets, and any other impl
        // gives null.
        if (impl instanceof WindowInsetsImplWithInsets) {
            return ((WindowInsetsImplWithInsets) impl).windowInsets;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        WindowInsetsImplNone impl = this.impl;
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }

    /**
     * Passes the four values as system window insets to a builder seeded with this wrapper and
     * returns what it builds; below API 29 the API 28 builder is used.
     */
    public final WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsImplBase builder;
        if (sdkInt >= 30) {
            builder = new WindowInsetsBuilderImpl30(this);
        } else if (sdkInt >= 29) {
            builder = new WindowInsetsBuilderImpl29(this);
        } else {
            builder = new WindowInsetsBuilderImpl28(this);
        }
        builder.setSystemWindowInsets(Insets.of(left, top, right, bottom));
        return builder.build();
    }
}
