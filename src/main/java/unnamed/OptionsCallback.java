/*
 * Routes the answer to a request for the chosen icon pack. A usable first result goes to the
 * manager's loadIconPack, and every other outcome, a failure included, goes to useDefaultOptions
 * with the same callback. An upgraded list is treated like a result.
 */
package unnamed;

import com.android.wallpaper.util.IconAdapterBeanV2;
import com.lib.request.NodeBean;
import com.lib.request.Request;

import java.util.ArrayList;

/**
 * Receives the server's description of the chosen icon pack (ActionRunnable kind 13): the pack is
 * handed to the manager to download, and a failed or empty answer falls back to the built-in
 * options.
 */
public final class OptionsCallback implements Request.Callback<IconAdapterBeanV2> {
    public final IconPackManager manager;
    public final TypedDelegate callback;

    public OptionsCallback(IconPackManager manager, TypedDelegate callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFail(Throwable t) {
        manager.useDefaultOptions(callback);
    }

    @Override
    public void onResult(ArrayList<NodeBean<IconAdapterBeanV2>> list) {
        // Only the first node is read; a null list, an empty list or a first node without
        // resources all fall back to the defaults.
        if (list == null || list.isEmpty() || list.get(0).getResources() == null) {
            manager.useDefaultOptions(callback);
        } else {
            manager.loadIconPack(list.get(0).getResources(), callback);
        }
    }

    @Override
    public void onUpgrade(ArrayList<NodeBean<IconAdapterBeanV2>> list) {
        onResult(list);
    }

    /**
     * A version-only upgrade carries no pack, so it is ignored.
     */
    @Override
    public void onUpgrade(String version) {
    }
}
