/*
 * A TabView whose lifecycle hooks do nothing of their own; only the constructor matters, and it
 * passes no attribute set.
 */
package unnamed;

import android.content.Context;

import com.welrovan.theme.store.TabView;

/** The frame of the store's THEME page, which ThemeStoreFragment fills with its tabs. */
public final class ThemeStoreTabView extends TabView {
    public ThemeStoreTabView(Context context, int defStyle) {
        super(context, null, defStyle);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void update() {
    }
}
