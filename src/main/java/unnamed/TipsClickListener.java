/*
 * The flag is written before the tips view is hidden, and apply() saves it without blocking the
 * click.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

/** Kind 4: the wallpaper preview's first-time tips close on a tap and are not shown again. */
public final class TipsClickListener implements View.OnClickListener {
    public final int kind;
    public final SharedPreferences prefs;
    public final View tipsView;

    public TipsClickListener(int kind, SharedPreferences prefs, View tipsView) {
        this.kind = kind;
        this.prefs = prefs;
        this.tipsView = tipsView;
    }

    @Override
    public final void onClick(View v) {
        // Whatever screen reads this key sees false from now on and skips the tips.
        prefs.edit().putBoolean("is_first_wallpaper_tips", false).apply();
        tipsView.setVisibility(View.GONE);
    }
}
