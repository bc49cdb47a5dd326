package unnamed;

import android.view.WindowInsetsAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class InsetsAnimationBounds {

    @NonNull
    public final Insets2 lower;

    @NonNull
    public final Insets2 upper;

    public InsetsAnimationBounds(@NonNull Insets2 insets, @NonNull Insets2 insets2) {
        this.lower = insets;
        this.upper = insets2;
    }

    /**
     * Needs API 30 because it reads the platform WindowInsetsAnimation.Bounds.
     */
    @RequiresApi(30)
    public InsetsAnimationBounds(@NonNull WindowInsetsAnimation.Bounds bounds) {
        this.lower = InsetsFactory.getLowerBound(bounds);
        this.upper = InsetsFactory.getUpperBound(bounds);
    }

    @Override
    public final String toString() {
        // Renders as "Bounds{lower=A upper=B}", where A and B are the insets' own strings.
        return "Bounds{lower=" + this.lower + " upper=" + this.upper + "}";
    }
}
