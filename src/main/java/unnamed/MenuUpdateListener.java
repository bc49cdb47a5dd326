/*
 * A mutable flag holder, shared by reference, with no behaviour of its own.
 */
package unnamed;

/**
 * The cascading menu popup of BillingQueryTask kind 1 (appcompat's own CascadingMenuPopup is
 * package-private): updatingMenu is true while it closes a submenu itself.
 */
public class MenuUpdateListener {
    public boolean updatingMenu;
}
