/*
 * Reacts to every observed event by updating the fragment's latest and then its category view.
 * When no latest view exists yet, it only sets needsRefresh. The event's value is never read, so
 * any event reloads both views in full.
 */
package unnamed;

import androidx.lifecycle.Observer;

/** Kind 5: the store's theme pages reload when a store event (a downloaded theme) arrives. */
public final class EventObserver implements Observer {
    public final ThemeStoreFragment fragment;
    public final int kind;

    public EventObserver(ThemeStoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object event) {
        // Pages not built yet are refreshed on the fragment's next resume.
        if (fragment.latestView == null) {
            fragment.needsRefresh = true;
            return;
        }
        fragment.latestView.update();
        fragment.categoryView.update();
    }
}
