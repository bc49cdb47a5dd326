/*
 * One broadcast receiver class serves several owners. The kind fixed at construction picks a
 * branch in onReceive, and owner is cast to the type that branch expects, so pairing a kind with
 * the wrong owner type throws ClassCastException on the first broadcast. Kinds 0 to 5 handle
 * battery updates for a widget, connectivity changes for Glide requests, theme download or
 * uninstall refreshes, a finish request, configuration changes, and wallpaper install or
 * uninstall. Any other kind reloads local wallpapers.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.BaseAdapter;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestTracker;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.WallpaperEachCategoryActivity;
import com.welrovan.theme.store.WallpaperLocalView;
import com.torrovex.ad.billing.PrimeActivity;
import com.weather.widget.BatteryClockWeather4x2;

public final class AppEventReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive; values other than 0 to 5 fall to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match kind.
     */
    public final Object owner;

    public AppEventReceiver(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                String action = intent.getAction();
                if (TextUtils.equals(action, "android.intent.action.BATTERY_CHANGED")) {
                    int batteryLevel = intent.getIntExtra("level", 100);
                    // Status 2 is BatteryManager.BATTERY_STATUS_CHARGING, so a full battery
                    // (status 5) counts as not charging. When the extras are absent, the widget is
                    // told level 100 and charging.
                    boolean isCharging = intent.getIntExtra("status", 2) == 2;
                    ((BatteryClockWeather4x2) owner).updateBattery(batteryLevel, isCharging);
                }
                return;
            }
            case 1: {
                ConnectivityState conn = (ConnectivityState) owner;
                boolean wasConnected = conn.isConnected;
                // The previous state is read before refreshing, so only a change between connected
                // and disconnected triggers the work below.
                conn.isConnected = ConnectivityState.checkConnected(context);
                boolean isNowConnected = ((ConnectivityState) owner).isConnected;
                if (wasConnected != isNowConnected) {
                    Log.isLoggable("ConnectivityMonitor", 3);

                    ConnectivityState conn2 = (ConnectivityState) owner;
                    boolean justConnected = conn2.isConnected;
                    TypedHolder t = conn2.listener;

                    // On reconnecting, the tracker's requests are restarted while holding the
                    // RequestManager's monitor; losing the connection restarts nothing.
                    if (justConnected) {
                        synchronized ((RequestManager) t.second) {
                            ((RequestTracker) t.first).restartRequests();
                        }
                    } else {
                        t.getClass();
                    }
                }
                return;
            }
            case 2: {
                NewThemeTabActivity activity = (NewThemeTabActivity) owner;
                String action = intent.getAction();
                int i2 = NewThemeTabActivity.currentTabIndex;

                // A theme download and a theme uninstall trigger the same reload, state update and
                // adapter refresh, in that order, so the adapter redraws from the reloaded data.
                if (TextUtils.equals(action, ".action_theme_download_label")) {
                    activity.loadThemeData();
                    activity.updateThemeState();
                    activity.adapter.notifyDataSetChanged();
                } else if (TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme")) {
                    activity.loadThemeData();
                    activity.updateThemeState();
                    activity.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 3: {
                PrimeActivity act = (PrimeActivity) owner;
                // A null intent ends here, before getAction would be called on it.
                if (intent == null) return;

                if ("receiver_finish".equals(intent.getAction())) {
                    act.finish();
                    // Called right after finish, so the closing uses the activity_out exit
                    // animation with no enter animation (0).
                    act.overridePendingTransition(0, R.anim.activity_out);
                }
                return;
            }
            case 4: {
                String action = intent.getAction();
                // Only configuration changes reach the owner here; other actions are ignored.
                if ("android.intent.action.CONFIGURATION_CHANGED".equals(action)) {
                    ((PathFactory) ((WorkRequestBuilder) owner).spec).getClass();
                }
                return;
            }
            case 5: {
                WallpaperEachCategoryActivity activity = (WallpaperEachCategoryActivity) owner;
                String action = intent.getAction();

                if (TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme") ||
                        TextUtils.equals(action, "com.welrovan.themeaction_installed_theme")) {

                    int i2 = WallpaperEachCategoryActivity.categoryIndex;
                    // A loading dialog is started only when nothing is shown yet: no dialog open,
                    // no wallpaper data and an empty list. Without a network, a toast is shown
                    // instead and no dialog is created.
                    if (activity.progressDialog == null &&
                            activity.wallpaperData == null &&
                            activity.wallpaperList.size() == 0) {

                        if (!NetworkUtils.isNetworkAvailable()) {
                            ToastUtils.makeToast(activity, 0, "Network is not available, please check").show();
                        } else {
                            activity.progressDialog = new ProgressDialog(activity);
                            activity.progressDialog.setMessage("Loading...");
                            activity.progressDialog.show();
                            // The time-out check is posted 10 seconds later.
                            activity.handler.postDelayed(new UpdateRunnable(activity, 25), 10_000);
                        }
                    }

                    // The list and adapter are refreshed whether or not loading was started, and
                    // the adapter may still be null at this point.
                    activity.refreshWallpapers();
                    BaseAdapter adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    Dialog dialog = activity.progressDialog;
                    // The dialog is dismissed only once wallpaper data exists, so a dialog opened
                    // just above stays up while data is still missing.
                    if (dialog != null
                            && dialog.isShowing()
                            && activity.wallpaperData != null) {

                        Dialog dialog2 = activity.progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                }
                return;
            }
            default: {
                WallpaperLocalView view = (WallpaperLocalView) owner;
                view.wallpapers = WallpaperLocalView.getLocalWallpapers();
                view.adapter.notifyDataSetChanged();
                // Context.unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered, so view.receiver must hold a live registration when this
                // branch runs; the field is cleared afterwards.
                view.context.unregisterReceiver(view.receiver);
                view.receiver = null;
            }
        }
    }
}
