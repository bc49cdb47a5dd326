/*
 * Adapts a platform View.OnApplyWindowInsetsListener to an androidx one: each dispatch is wrapped
 * as WindowInsetsCompat and passed to the delegate. Below API 30 it first forwards the raw insets
 * to any insets-animation callback stored in the view's tag. If the insets equal the last ones
 * seen, it returns the delegate's result at once. Otherwise it records them and calls
 * requestApplyInsets for another pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    /**
     * Insets from the previous recorded dispatch. It is null until the first call, so the first
     * dispatch on older releases never matches.
     */
    public WindowInsetsCompat lastInsets;
    public final OnApplyWindowInsetsListener delegate;

    public InsetsListener(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.delegate = listener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {

        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, v);

        if (Build.VERSION.SDK_INT < 30) {
            // The insets-animation callback of older releases hears of the insets first.
            View.OnApplyWindowInsetsListener animationCallback = (View.OnApplyWindowInsetsListener)
                    this.view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
            if (animationCallback != null) {
                animationCallback.onApplyWindowInsets(this.view, insets);
            }
            // Repeated insets still reach the delegate, but they skip the new apply request. So
            // the pass started by requestApplyInsets ends here instead of requesting yet another
            // pass.
            if (compat.equals(this.lastInsets)) {
                return delegate.onApplyWindowInsets(v, compat).toWindowInsets();
            }
        }

        this.lastInsets = compat;
        WindowInsetsCompat result = delegate.onApplyWindowInsets(v, compat);
        // From API 30 the delegate's result is returned without requesting another pass.
        if (Build.VERSION.SDK_INT >= 30) {
            return result.toWindowInsets();
        }
        ViewCompat.requestApplyInsets(v);
        return result.toWindowInsets();
    }
}
