/*
 * Broadcast receiver shared by many owners. The constructor's kind decides how target is cast and
 * which broadcast it reacts to. Each branch checks the intent's action, or in one case whether a
 * service is running, and then updates its owner: forwarding to a listener, finishing a widget,
 * fanning package events out to callbacks, refreshing clock weather, merging feedback, reloading
 * wallpapers, updating a sidebar, reloading themes, applying a video wallpaper or rebinding a
 * workspace widget view. When its checks fail, a branch returns without doing anything. A target
 * whose type does not match its kind throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.SidebarContainerView;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.WallpaperLocalView;
import com.welrovan.theme.store.livewallpaper.videowallpaper.DownloadProgressButton;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;
import com.weather.widget.LiuDigtalClock;

import java.util.Iterator;

public final class MultiActionReceiver extends BroadcastReceiver {
    /**
     * Kinds 0 to 8 each map to one owner type; any other value is handled as a WidgetViewUpdater.
     */
    public final int kind;
    public final Object target;

    public MultiActionReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object target = this.target;
        // The kind selects which owner type this receiver handles broadcasts for.
        switch (kind) {
            case 0:
                ((BroadcastListener) target).onBroadcast();
                return;
            case 1:
                FreeStyleWidgetView widgetView = (FreeStyleWidgetView) target;
                if (TextUtils.equals(intent.getAction(), "com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE")) {
                    // The extra defaults to the view's own id, so an intent without appWidgetId
                    // counts as a match and is handled as this view's creation.
                    int intExtra = intent.getIntExtra("appWidgetId", widgetView.appWidgetId);
                    int widgetId = widgetView.appWidgetId;
                    if (intExtra == widgetId) {
                        widgetView.onWidgetCreated(widgetId);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PackageChangeMonitor monitor = (PackageChangeMonitor) target;
                String action = intent.getAction();
                // Callbacks receive the current process's user, not a user read from the intent.
                UserHandle user = Process.myUserHandle();
                // Package add, remove and change events carry the package in the data URI.
                // External-storage events carry a package list and are handled in this first
                // branch.
                if (!"android.intent.action.PACKAGE_CHANGED".equals(action) && !"android.intent.action.PACKAGE_REMOVED".equals(action) && !"android.intent.action.PACKAGE_ADDED".equals(action)) {
                    if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE".equals(action)) {
                        // The REPLACING default here is true unless WindowUtils.isNewApi is set,
                        // unlike the unavailable case below, which defaults to false.
                        boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", !WindowUtils.isNewApi);
                        String[] packages = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                        for (PackageChangeMonitor.Callback callback : monitor.getCallbacks()) {
                            callback.onPackagesAvailable(packages, user, replacing);
                        }
                        return;
                    } else if ("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE".equals(action)) {
                        boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                        String[] packages = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                        for (PackageChangeMonitor.Callback callback : monitor.getCallbacks()) {
                            callback.onPackagesUnavailable(packages, user, replacing);
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    // These three actions must carry data, because a null getData() throws
                    // NullPointerException. The scheme-specific part of the package URI is the
                    // package name, and an empty one is ignored.
                    String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
                    boolean booleanExtra = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    if (schemeSpecificPart != null && schemeSpecificPart.length() != 0) {
                        if ("android.intent.action.PACKAGE_CHANGED".equals(action)) {
                            for (PackageChangeMonitor.Callback callback : monitor.getCallbacks()) {
                                callback.onPackageChanged(schemeSpecificPart, user);
                            }
                        } else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                            // A removal that is part of a reinstall is not reported; the ADDED
                            // broadcast with REPLACING set reaches the else branch below and is
                            // reported as a change.
                            if (!booleanExtra) {
                                for (PackageChangeMonitor.Callback callback : monitor.getCallbacks()) {
                                    callback.onPackageRemoved(schemeSpecificPart, user);
                                }
                            }
                        } else if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                            if (!booleanExtra) {
                                for (PackageChangeMonitor.Callback callback : monitor.getCallbacks()) {
                                    callback.onPackageAdded(schemeSpecificPart, user);
                                }
                            } else {
                                // A replacing add is an update, so callbacks see a change rather
                                // than a new package.
                                for (PackageChangeMonitor.Callback callback : monitor.getCallbacks()) {
                                    callback.onPackageChanged(schemeSpecificPart, user);
                                }
                            }
                        }
                    }
                }
                return;
            case 3:
                LiuDigtalClock liuDigtalClock = (LiuDigtalClock) target;
                // The clock refreshes only on USER_PRESENT, and only while a network is available.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                String action2 = intent.getAction();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && "android.intent.action.USER_PRESENT".equals(action2)) {
                    long now = System.currentTimeMillis();
                    long lastUpdate = 0;
                    try {
                        // A stored value of the wrong type makes getLong throw. The key is then
                        // removed and lastUpdate stays 0, so no refresh happens on this broadcast.
                        lastUpdate = LiuDigtalClock.getPreferences(liuDigtalClock).getLong("time_stamp", 0);
                    } catch (Exception e) {
                        LiuDigtalClock.getPreferences(liuDigtalClock).edit().remove("time_stamp").commit();
                    }
                    // Refresh the weather once more than four hours have passed.
                    if (lastUpdate != 0 && (now - lastUpdate) / 3600000 > 4) {
                        LiuDigtalClock.automaticUpdateWeather(context, liuDigtalClock);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) target;
                if (TextUtils.equals(intent.getAction(), GetFeedBackService.feedbackAction)) {
                    // The data extra is parsed into feedback items, which are put at the front of
                    // the list. A missing or empty extra changes nothing.
                    String stringExtra = intent.getStringExtra("data");
                    if (!TextUtils.isEmpty(stringExtra)) {
                        mainActivity.feedbackList.addAll(0, LogUtils.parseFeedbackList(stringExtra));
                        if (!mainActivity.feedbackList.isEmpty()) {
                            long latest = 0;
                            // Scans the whole list, older items included, for the newest time and
                            // stores it under "time". For example, times 100, 300 and 200 store
                            // 300. Because latest starts at 0, a negative time is never stored.
                            Iterator iterator = mainActivity.feedbackList.iterator();
                            while (iterator.hasNext()) {
                                long itemTime = ((FeedbackItem) iterator.next()).time;
                                if (latest < itemTime) {
                                    latest = itemTime;
                                }
                            }
                            mainActivity.editor.putLong("time", latest).commit();
                        }
                        // The adapter is refreshed even when parsing added no items.
                        mainActivity.adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                MineWallpaperView mineWallpaperView = (MineWallpaperView) target;
                // Any broadcast reloads the local wallpapers and rebuilds the list items. The
                // receiver stored on the view is then unregistered and its field cleared.
                mineWallpaperView.wallpapers = WallpaperLocalView.getLocalWallpapers();
                mineWallpaperView.items = MineWallpaperView.toItems(mineWallpaperView.wallpapers);
                mineWallpaperView.adapter.notifyDataSetChanged();
                mineWallpaperView.context.unregisterReceiver(mineWallpaperView.receiver);
                mineWallpaperView.receiver = null;
                return;
            case 6:
                SidebarContainerView sidebarContainerView = (SidebarContainerView) target;
                if (TextUtils.equals(intent.getAction(), "action_update_sidebar")) {
                    // View.post queues the work on the view's UI thread instead of running it
                    // inside onReceive.
                    sidebarContainerView.post(new DrawRunnable(this, 18));
                    return;
                } else if (TextUtils.equals(intent.getAction(), "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                    // Of the CLOSE_SYSTEM_DIALOGS broadcasts, only those with the homekey reason
                    // are handled.
                    if ("homekey".equals(intent.getStringExtra("reason"))) {
                        sidebarContainerView.post(new DispatchRunnable(this, 27));
                        return;
                    }
                    return;
                } else if (sidebarContainerView.toolsAdapter != null && TextUtils.equals(intent.getAction(), "action_update_tools_view_eye_protection")) {
                    SidebarToolsAdapter toolsAdapter = sidebarContainerView.toolsAdapter;
                    if (toolsAdapter.items != null) {
                        toolsAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 7:
                ThemeEachCategoryActivity themeEachCategoryActivity = (ThemeEachCategoryActivity) target;
                intent.getDataString();
                String action3 = intent.getAction();
                if (TextUtils.equals(action3, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(action3, "com.welrovan.themeaction_installed_theme")) {
                    int noValue = ThemeEachCategoryActivity.NO_VALUE;
                    // The loading dialog appears only when nothing has loaded yet: no dialog, no
                    // config and an empty theme list.
                    if (themeEachCategoryActivity.progressDialog == null && themeEachCategoryActivity.configJson == null && themeEachCategoryActivity.themeList.size() == 0) {
                        if (!NetworkUtils.isNetworkAvailable()) {
                            // Without a network, a toast is shown instead of the dialog, but the
                            // themes are still reloaded below.
                            ToastUtils.makeToast(themeEachCategoryActivity, 0, "Network is not available, please check").show();
                        } else {
                            ProgressDialog progressDialog = new ProgressDialog(themeEachCategoryActivity);
                            themeEachCategoryActivity.progressDialog = progressDialog;
                            progressDialog.setMessage("Loading...");
                            themeEachCategoryActivity.progressDialog.show();
                            themeEachCategoryActivity.handler.postDelayed(new TaggedRunnable(themeEachCategoryActivity, 24), 10000);
                        }
                    }
                    // Themes reload for both install and uninstall broadcasts, whether or not the
                    // dialog was shown.
                    themeEachCategoryActivity.loadThemes();
                    BaseAdapter baseAdapter = themeEachCategoryActivity.adapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                    }
                    Dialog dialog = themeEachCategoryActivity.progressDialog;
                    // The dialog is dismissed only once a config exists; otherwise it stays up and
                    // the runnable posted 10000 ms earlier is still pending.
                    if (dialog != null && dialog.isShowing() && themeEachCategoryActivity.configJson != null) {
                        Dialog dialog2 = themeEachCategoryActivity.progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                VideoPreviewActivity videoPreviewActivity = (VideoPreviewActivity) target;
                // If the wallpaper service is already running, the preview resumes: playback
                // restarts, the video is shown over the cover and the button is relabelled.
                // Otherwise the path and option are saved, the wallpaper is set and the activity
                // finishes.
                if (CollectionUtils.isServiceRunning(videoPreviewActivity, VideoWallpaperService.class.getName())) {
                    String videoPath = videoPreviewActivity.videoPath;
                    if (videoPath != null) {
                        videoPreviewActivity.playVideo(videoPath);
                    }
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the cover keeps its layout
                    // space while hidden.
                    videoPreviewActivity.videoView.setVisibility(0);
                    videoPreviewActivity.coverView.setVisibility(4);
                    videoPreviewActivity.progressButton.setClickable(true);
                    String string = videoPreviewActivity.getResources().getString(R.string.set_to_wallpaper);
                    DownloadProgressButton downloadProgressButton = videoPreviewActivity.progressButton;
                    downloadProgressButton.currentText = string;
                    // currentText is assigned as a plain field, so invalidate is what requests a
                    // redraw to show the new label.
                    downloadProgressButton.invalidate();
                    if (videoPreviewActivity.videoView.isPlaying()) {
                        // wasPlaying is only ever set to TRUE here; a video that is not playing
                        // leaves it unchanged.
                        videoPreviewActivity.wasPlaying = Boolean.TRUE;
                        return;
                    }
                    return;
                }
                CollectionUtils.saveVideoPath(videoPreviewActivity.previewActivity, videoPreviewActivity.videoPath);
                CollectionUtils.saveVideoOption(videoPreviewActivity.previewActivity, videoPreviewActivity.videoOption);
                VideoPreviewActivity previewInstance = videoPreviewActivity.previewActivity;
                VideoWallpaperService.setWallpaper(previewInstance);
                videoPreviewActivity.finish();
                return;
            default:
                WidgetViewUpdater updater = (WidgetViewUpdater) target;
                if ("workspace_update_immediately".equals(intent.getAction())) {
                    // The view is looked up in a static map by the updater's widget id. If no view
                    // is registered, the broadcast is ignored.
                    View view = (View) WidgetViewUpdater.views.get(updater.widgetId);
                    if (view != null) {
                        updater.bindView(view);
                        // The update runs after bindView, so it acts on the view that was just
                        // found.
                        updater.update(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
