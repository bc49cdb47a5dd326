/*
 * Plain state of the favourites grid: items and colors start empty, and cache stays null and
 * padding zero until assigned. showEmptySlots is static, so one setting covers every holder.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The favourites grid's data: its FavoriteItems, one placeholder tint per slot, the icon cache
 * (IconCacheEntry) and the placeholders' padding.
 */
public final class FavoritesHolder {
    /** True shows empty slots with the plain empty sign, untinted; false shows the tinted add sign. */
    public static boolean showEmptySlots;

    public final Context context;
    public final ArrayList items = new ArrayList();
    public int[] colors = new int[0];
    public ArrayList cache;
    public int padding;

    public FavoritesHolder(Context context) {
        this.context = context;
    }
}
