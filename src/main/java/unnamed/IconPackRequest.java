/*
 * Bundles what one icon pack download needs so it travels as a single object: the manager doing
 * the work, a context, the pack, and the delegate that receives the pack's options.
 */
package unnamed;

import android.content.Context;

import com.android.wallpaper.util.IconAdapterBeanV2;

/** One icon pack download of the icon pack manager: the pack, and who is told of its options. */
public final class IconPackRequest {
    public final IconPackManager manager;
    public final Context context;
    public final IconAdapterBeanV2 iconPack;
    public final TypedDelegate callback;

    public IconPackRequest(IconPackManager manager, Context context, IconAdapterBeanV2 iconPack, TypedDelegate callback) {
        this.manager = manager;
        this.context = context;
        this.iconPack = iconPack;
        this.callback = callback;
    }
}
