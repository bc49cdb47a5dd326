/*
 * Holds only the submenu's MenuBuilder, fixed when the entry is made.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A submenu open in a cascading menu popup, for BillingQueryTask kind 1 (appcompat's own
 * CascadingMenuInfo is package-private): the menu it shows.
 */
public final class MenuController {
    public final MenuBuilder presenter;

    public MenuController(MenuBuilder presenter) {
        this.presenter = presenter;
    }
}
