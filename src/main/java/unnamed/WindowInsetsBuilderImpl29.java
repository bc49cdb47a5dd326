/*
 * Seeds a platform insets builder from an existing WindowInsetsCompat, or starts it empty, and
 * turns the collected values into a new WindowInsetsCompat on build. The base class holds the
 * per-type insets array that build hands to the result.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

/**
 * Builds insets through the platform WindowInsets.Builder. Each setter converts Insets to
 * platform insets.
 */
public class WindowInsetsBuilderImpl29 extends WindowInsetsImplBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl29(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets insets = windowInsetsCompat.toWindowInsets();
        // toWindowInsets may return null, and then an empty builder is used instead of a copy.
        this.builder = insets != null ? GraphicsFactory.newInsetsBuilderFrom(insets) : GraphicsFactory.newInsetsBuilder();
    }

    @Override // unnamed.WindowInsetsImplBase
    public WindowInsetsCompat build() {
        // applyInsetTypes runs before builder.build(), so whatever it sets through these setters
        // ends up in the built insets.
        applyInsetTypes();
        WindowInsetsCompat ofAttached = WindowInsetsCompat.ofAttached(null, this.builder.build());
        Insets[] typeInsets = this.typeInsets;
        // The base class's per-type insets are handed to the new object as overrides.
        ofAttached.impl.setOverriddenInsets(typeInsets);
        return ofAttached;
    }

    @Override // unnamed.WindowInsetsImplBase
    public void setMandatorySystemGestureInsets(Insets insetValues) {
        this.builder.setMandatorySystemGestureInsets(insetValues.toPlatformInsets());
    }

    @Override // unnamed.WindowInsetsImplBase
    public void setStableInsets(Insets insetValues) {
        this.builder.setStableInsets(insetValues.toPlatformInsets());
    }

    @Override // unnamed.WindowInsetsImplBase
    public void setSystemGestureInsets(Insets insetValues) {
        this.builder.setSystemGestureInsets(insetValues.toPlatformInsets());
    }

    @Override // unnamed.WindowInsetsImplBase
    public void setSystemWindowInsets(Insets insetValues) {
        this.builder.setSystemWindowInsets(insetValues.toPlatformInsets());
    }

    @Override // unnamed.WindowInsetsImplBase
    public void setTappableElementInsets(Insets insetValues) {
        this.builder.setTappableElementInsets(insetValues.toPlatformInsets());
    }

    /**
     * Starts from an empty builder with no source insets.
     */
    public WindowInsetsBuilderImpl29() {
        this.builder = GraphicsFactory.newInsetsBuilder();
    }
}
