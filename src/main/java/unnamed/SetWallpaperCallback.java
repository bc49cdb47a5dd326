/*
 * Listens for the result of setting a wallpaper. Success applies the host's pending changes;
 * reportFailure dismisses the progress dialog, restores a saved orientation and shows a failure
 * toast.
 */
package unnamed;

import android.widget.Toast;

import com.welrovan.oreo.R;

import java.util.List;
import java.util.Optional;

/**
 * Kind 7: the picker's wallpaper set from its confirmation dialog. Once the wallpaper is set the
 * pending icon and colour choices are applied too; a failure is shown and gives the orientation
 * back.
 */
public final class SetWallpaperCallback implements ColorSectionListener {
    public final int kind;
    public final DrawerHost host;
    public final WallpaperSetter holder;
    public final Object activity;
    public final ColorSectionListener listener;

    public SetWallpaperCallback(int kind, DrawerHost host, WallpaperSetter holder) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
        // The activity is read once here, so later changes to the host's activity aren't seen.
        this.activity = host.getActivity();
        this.listener = this;
    }

    @Override
    public void onColorOptionsLoaded(List options) {
    }

    @Override
    public void onSuccess() {
        host.applyPendingChanges();
    }

    public void reportFailure(Throwable error) {
        // this.activity must be an Activity here, or the cast fails.
        android.app.Activity activity = (android.app.Activity) this.activity;
        // Dismissed and cleared first, so a second failure skips it; then a saved orientation, if
        // present, is restored through ActivityActionConsumer, and nothing happens when none was
        // saved.
        if (holder.progressDialog != null) {
            ((android.app.Dialog) holder.progressDialog).dismiss();
            holder.progressDialog = null;
        }
        ((Optional) holder.orientation).ifPresent(new ActivityActionConsumer(holder, activity));
        Toast.makeText(activity, R.string.wallpaper_set_fail, Toast.LENGTH_SHORT).show();
    }
}
