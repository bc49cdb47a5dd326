/*
 * One class serves four callback interfaces, and the type of owner depends on kind: the editor
 * home screen, the icon back section, the store activity or the theme store fragment. Each method
 * casts owner to the type it needs, so a callback built with a mismatched kind and owner throws a
 * ClassCastException when it is called.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.galnerel.edit.studio.HomeActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.WallpaperSetActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks the job: 3 shows the editor's saved icon packs on its home screen, 6 refreshes the
 * icon back cards once the app icons they show are loaded, 8 keeps a photo picked in the store and
 * opens the set-wallpaper screen for it, 9 and 14 switch the store's theme page to its first or
 * second tab.
 */
public final class ListCallback implements Function1, IconBackCallback, ActivityResultCallback, TabClickListener {
    public final Object owner;
    public final int kind;

    public ListCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The list goes straight to the adapter of the home screen's icon pack list, which must be a
     * HomeAdapter.
     */
    @Override
    public Object invoke(Object packs) {
        ((HomeAdapter) ((HomeActivity) owner).getBinding().iconPackList.getAdapter()).setItems((List) packs);
        return Unit.INSTANCE;
    }

    @Override
    public void onLoaded(List icons) {
        IconBackAdapter adapter = ((IconBackSectionController) owner).adapter;
        // The section may have no adapter yet, in which case the load changes nothing on screen.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A photo picked in the store (null when the picker was left without one): kept in the wallpaper
     * folder with its thumbnail, which the WALLPAPER page then lists, and opened to be set.
     */
    @Override
    public void onActivityResult(Object uri) {
        if (uri != null) {
            KKStoreTabHostActivity activity = (KKStoreTabHostActivity) owner;
            // Caching runs on its own thread, and the wallpaper page is updated on the UI thread
            // only after the cache has been written.
            new Thread(() -> {
                WallpaperSetActivity.cacheWallpaperUri(activity, (Uri) uri);
                activity.runOnUiThread(() -> StoreTabFragment.updateWallpaperPage(activity));
            }).start();
            // The set-wallpaper screen opens at once with request code 1, without waiting for the
            // cache thread.
            activity.startActivityForResult(new Intent(activity, WallpaperSetActivity.class).setData((Uri) uri), 1);
        }
    }

    /**
     * Kind 9 selects tab 0, and every other kind, such as 14, selects tab 1.
     */
    @Override
    public void onComplete() {
        ((ThemeStoreFragment) owner).selectTab(kind == 9 ? 0 : 1);
    }
}
