/*
 * Offers one static loader that takes a context and an asset manager; as written it returns
 * without reading either.
 */
package com.torrovex.launcher;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * The launcher's favourites store, filled from the app's assets at first start (ActionRunnable
 * kind 15). The favourites database and its default layout asset are not in the tree, so loading
 * finds nothing to add.
 */
public class LauncherProvider {
    public static void loadFromAssets(Context context, AssetManager assets) {
    }
}
