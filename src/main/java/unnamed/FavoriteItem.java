/*
 * Plain mutable fields; isEmpty and isAddButton mark the non-app slots, which
 * FavoriteClickListener skips.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** One favourites slot: an app (key, icon, colour), an empty slot or the add button. */
public final class FavoriteItem {
    public String key;
    public Drawable icon;
    public int color;
    public boolean isEmpty;
    public boolean isAddButton;
}
