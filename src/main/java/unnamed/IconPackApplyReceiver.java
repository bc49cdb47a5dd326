/*
 * Ties a broadcast receiver to the Launcher's lifecycle: it registers on create and unregisters on
 * destroy. On each apply_icon_pack broadcast it stores the named pack and refreshes the drawer
 * icons.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torrovex.launcher.Launcher;

/**
 * The Launcher's receiver of apply_icon_pack (the icon editor's Apply, its home screen's, the
 * picker's), registered while the Launcher lives: it keeps the pack named by extra_icon_pack as the
 * launcher's icon pack ("theme_icon_pack"; the drawer's IconCache draws its icons with it) and redraws the drawer.
 */
public final class IconPackApplyReceiver extends BroadcastReceiver implements DefaultLifecycleObserver {
    public final Launcher launcher;

    public IconPackApplyReceiver(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Registered as not exported, so other apps cannot deliver this broadcast to it.
        ContextCompat.registerReceiver(launcher, this, new IntentFilter("apply_icon_pack"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        launcher.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String pack = intent.getStringExtra("extra_icon_pack");
        // A broadcast without the extra is ignored entirely, so it can't clear the stored pack.
        if (pack != null) {
            LoadState.getPrefs(context).edit().putString("theme_icon_pack", pack).apply();
            // The drawer may not exist yet; then only the preference is written.
            if (launcher.mAppsView != null) {
                launcher.mAppsView.refreshIcons();
            }
        }
    }
}
