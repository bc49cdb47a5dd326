/*
 * Pairs a toolbar with a window callback. getMenu asks the toolbar on every call, so callers
 * always get its current menu rather than one stored here.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar standing in for the action bar (AppCompat keeps ToolbarActionBar package-private): its
 * menu and the window callback that fills it (TaggedRunnable 27) and gets its clicks.
 */
public final class MenuPanelHolder {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;

    public MenuPanelHolder(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
