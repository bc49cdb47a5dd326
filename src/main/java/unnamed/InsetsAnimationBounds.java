/*
 * Holds the lower and upper inset bounds of a window insets animation as AndroidX Insets. The
 * object is built either directly from two Insets or, on API 30 and above, by converting a
 * platform WindowInsetsAnimation.Bounds.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.Insets;

public final class InsetsAnimationBounds {

    @NonNull
    public final Insets lower;

    @NonNull
    public final Insets upper;

    public InsetsAnimationBounds(@NonNull Insets insets, @NonNull Insets insets2) {
        this.lower = insets;
        this.upper = insets2;
    }

    /**
     * Callable only on API 30 or higher; each platform bound is converted to the compat Insets
     * type.
     */
    @RequiresApi(30)
    public InsetsAnimationBounds(@NonNull WindowInsetsAnimation.Bounds bounds) {
        this.lower = Insets.toCompatInsets(bounds.getLowerBound());
        this.upper = Insets.toCompatInsets(bounds.getUpperBound());
    }

    @Override
    public final String toString() {
        return "Bounds{lower=" + this.lower + " upper=" + this.upper + "}";
    }
}
