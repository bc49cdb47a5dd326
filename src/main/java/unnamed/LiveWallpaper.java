/*
 * Building the tile and applying the wallpaper are separate steps. createContentView builds the
 * tile from the entry's thumbnail and label. onSetup hands the wallpaper's component to the
 * system, which then shows its own live wallpaper preview where the user can set it.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.wallpaperpicker.WallpaperPickerActivity;

/** A live wallpaper tile of the legacy picker: its thumbnail, and the system preview to set it. */
public final class LiveWallpaper extends WallpaperPickerPlugin {
    public final ServiceEntry entry;

    public LiveWallpaper(ServiceEntry entry) {
        this.entry = entry;
    }

    @Override
    public View createContentView(WallpaperPickerActivity activity, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ImageView thumbnail = new ImageView(activity);
        thumbnail.setImageDrawable(entry.thumbnail);
        // The label becomes the content description, so screen readers announce the wallpaper by
        // name.
        thumbnail.setContentDescription(entry.info.loadLabel(activity.getPackageManager()));
        rootView = thumbnail;
        return thumbnail;
    }

    @Override
    public void onSetup(WallpaperPickerActivity activity) {
        Intent preview = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component is built from the wallpaper service's package and service name, which is
        // how the system finds the live wallpaper to preview.
        preview.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(entry.info.getPackageName(), entry.info.getServiceName()));
        activity.startActivity(preview);
    }
}
