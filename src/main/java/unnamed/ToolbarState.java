/*
 * One object per delegate that groups what the action-mode runnables and callbacks share; only
 * menu invalidation and the back-callback toggle have behaviour here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The action-mode and panel state of an activity's AppCompat delegate (AppCompat keeps it in a
 * package-private class): what SwitchTask 5, TaggedRunnable 2 and TaskHolder's action-mode
 * callback act on.
 */
public final class ToolbarState {
    public final AppCompatDelegate delegate;
    public final Window window;
    public final AppCompatCallback appCompatCallback;
    /**
     * The content root that AppCompat builds; subDecorInstalled records whether it has been built
     * yet.
     */
    public ViewGroup subDecor;
    public boolean subDecorInstalled;
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    /**
     * Built during field initialisation with this, before the constructor has set delegate and the
     * other fields.
     */
    public final Runnable showPopupRunnable = new SwitchTask(this, 5);
    public ViewPropertyAnimatorCompat fadeAnimation;
    public ActionMode currentMode;
    /** Enabled while an action mode is up, so back ends the mode first. */
    public OnBackPressedCallback backCallback;
    /**
     * These two fields are left for the runnables that rebuild the menu.
     */
    public boolean invalidatePending;
    public int invalidatedFeatures;

    public ToolbarState(AppCompatDelegate delegate, Window window, AppCompatCallback callback) {
        this.delegate = delegate;
        this.window = window;
        this.appCompatCallback = callback;
    }

    /** Rebuilds the options panel (feature 0) or the action bar's menu (feature 108). */
    public void invalidateFeature(int featureId) {
        // Window.FEATURE_OPTIONS_PANEL is 0 and AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR is
        // 108; any other id is ignored.
        if (featureId == Window.FEATURE_OPTIONS_PANEL || featureId == AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR) {
            delegate.invalidateOptionsMenu();
        }
    }

    /** After an action mode ends, back no longer goes to it. */
    public void updateAfterActionMode() {
        if (backCallback != null) {
            // Enabled exactly while a mode is current; with no callback set there is nothing to
            // update.
            backCallback.setEnabled(currentMode != null);
        }
    }

}
