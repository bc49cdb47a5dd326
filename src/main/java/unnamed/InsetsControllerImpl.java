/*
 * Controls system bar and keyboard visibility and appearance for a window by combining a platform
 * WindowInsetsController with a SoftwareKeyboardControllerCompat. Keyboard requests go to the
 * keyboard controller and the rest go to the insets controller. When the object is built with a
 * Window, the light-bar setters and setImmersiveBehavior also edit the decor view's legacy system
 * UI visibility flags. When it is built from the controller alone, window stays null and only the
 * controller is used.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import com.welrovan.oreo.R;

public class InsetsControllerImpl extends DispatcherProvider {
    public final SoftwareKeyboardControllerCompat callbacks;
    public final WindowInsetsController insetsController;
    /**
     * Null after the controller-only constructor; the setters check it before touching legacy
     * flags.
     */
    public Window window;

    public InsetsControllerImpl(Window window, SoftwareKeyboardControllerCompat insetsControllerCallbacks) {
        // The delegated constructor sets only the controller and the callbacks, so the window has
        // to be assigned afterwards.
        this(window.getInsetsController(), insetsControllerCallbacks);
        this.window = window;
    }

    /**
     * ORs the bits into the decor view's visibility, so 0 combined with 16 gives 16; the window
     * must be non-null.
     */
    public final void addSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
    }

    public final void clearSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Clears only the given bits, for example 8208 with i = 16 becomes 8192.
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }

    @Override // unnamed.DispatcherProvider
    public final void hide(int i) {
        // Bit 8 goes to the keyboard callbacks and is masked out with -9 before the rest reach the
        // controller, so hide(9) hides the keyboard and passes 1.
        if ((i & 8) != 0) {
            this.callbacks.hide();
        }
        this.insetsController.hide(i & -9);
    }

    @Override // unnamed.DispatcherProvider
    public boolean isAppearanceLightBars() {
        // A zero mask changes no appearance bits; the method then reports whether bit 8 of the
        // current appearance is set.
        this.insetsController.setSystemBarsAppearance(0, 0);
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override // unnamed.DispatcherProvider
    public final void setLightNavigationBars(boolean z) {
        // True sets legacy flag 16 when a window exists, plus appearance bit 16 through the
        // controller; false clears both. The mask 16 limits the change to that one bit.
        if (z) {
            Window window = this.window;
            if (window != null) {
                addSystemUiFlags(16);
            }
            this.insetsController.setSystemBarsAppearance(16, 16);
            return;
        }
        Window window2 = this.window;
        if (window2 != null) {
            clearSystemUiFlags(16);
        }
        this.insetsController.setSystemBarsAppearance(0, 16);
    }

    @Override // unnamed.DispatcherProvider
    public final void setLightStatusBars(boolean z) {
        // Same pattern as the navigation setter, using legacy flag 8192 and appearance bit 8.
        if (z) {
            Window window = this.window;
            if (window != null) {
                addSystemUiFlags(8192);
            }
            this.insetsController.setSystemBarsAppearance(8, 8);
            return;
        }
        Window window2 = this.window;
        if (window2 != null) {
            clearSystemUiFlags(8192);
        }
        this.insetsController.setSystemBarsAppearance(0, 8);
    }

    @Override // unnamed.DispatcherProvider
    public void setImmersiveBehavior() {
        // With a window, the method tags the decor view with 2, swaps legacy flag 2048 for 4096
        // and returns without calling the controller. Without a window, only
        // setSystemBarsBehavior(2) runs.
        Window window = this.window;
        if (window != null) {
            window.getDecorView().setTag(R.id.tag_compat_insets_controller, 2);
            clearSystemUiFlags(2048);
            addSystemUiFlags(4096);
            return;
        }
        this.insetsController.setSystemBarsBehavior(2);
    }

    @Override // unnamed.DispatcherProvider
    public final void show() {
        // The keyboard is shown through the callbacks before the controller's show call.
        this.callbacks.show();
        this.insetsController.show(0);
    }

    public InsetsControllerImpl(WindowInsetsController windowInsetsController, SoftwareKeyboardControllerCompat insetsControllerCallbacks) {
        this.insetsController = windowInsetsController;
        this.callbacks = insetsControllerCallbacks;
    }
}
