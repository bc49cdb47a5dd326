/*
 * Dispatches one click to one of eighteen numbered behaviours or a default, chosen by the integer
 * given at construction. Each branch casts the stored target to the type that branch expects. A
 * mismatched target makes onClick throw ClassCastException. The branches cover dialog button
 * messages, opening a store listing, returning or cancelling app selection, saving a corner style,
 * downloading or applying a theme, toggling a floating menu, and opening weather, battery and
 * camera screens. They also cover finishing or hiding screens, stepping a pager back and flipping
 * the weather unit. Apart from the target's own fields, no state is shared between branches.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.da.config.activity.AppRecommendActivity;
import com.da.config.view.NativeRootView;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.welrovan.oreo.R;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.sidebar.SidebarContainerView;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;
import com.material.widget.FloatingActionMenu;
import com.torrovex.ad.billing.PrimeActivityNew;
import com.torrovex.ad.billing.UpgradePrimeDialogActivity;
import com.torrovex.launcher.util.Themes;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import rounded.corners.roundcorner.CornerStyleActivity;

// Shared click listener; actionType selects which handler runs on the target.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 17 have their own cases, and any other value
     * falls through to the unit-toggle default.
     */
    public final int actionType;
    /**
     * The object the chosen branch casts and acts on; its runtime type must match what that
     * actionType's branch expects.
     */
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        switch (this.actionType) {
            case 0:
                // For a dialog button click, a copy of the clicked button's stored message is
                // sent, if it has one. Message 1 carrying the dialog is then posted to the
                // controller's handler.
                LayoutProvider controller = (LayoutProvider) this.target;
                Message messageToSend = null;
                if (clickedView == controller.positiveButton && controller.positiveMessage != null) {
                    // Message.obtain(orig) sends a copy, because sendToTarget recycles the message
                    // it sends; the stored original stays usable for later clicks.
                    messageToSend = Message.obtain(controller.positiveMessage);
                } else if (clickedView == controller.negativeButton && controller.negativeMessage != null) {
                    messageToSend = Message.obtain(controller.negativeMessage);
                } else if (clickedView == controller.neutralButton) {
                    Message message3 = controller.neutralMessage;
                    if (message3 != null) {
                        messageToSend = Message.obtain(message3);
                    }
                }
                if (messageToSend != null) {
                    messageToSend.sendToTarget();
                }
                // This runs after every click, even when the view matched no button or the button
                // had no message.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            case 1:
                // For a recommended-app click, the Play Store app is tried first, then the web
                // listing; after either, the package is added to the clicked set.
                AppRecommendActivity recommendActivity = (AppRecommendActivity) this.target;
                String pkgName = recommendActivity.appInfo.packageName;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=" + pkgName));
                intent.setPackage("com.android.vending");
                // resolveActivity returns null when nothing handles the market URI in the store
                // package, which sends the flow to the web URL branch.
                ComponentName componentNameResolveActivity = intent.resolveActivity(recommendActivity.getPackageManager());
                if (componentNameResolveActivity != null) {
                    intent.setComponent(componentNameResolveActivity);
                    try {
                        recommendActivity.startActivity(intent);
                    } catch (Exception e) {
                        // If starting the store app throws, the intent is reset to a plain VIEW of
                        // the https listing for the same package, with no component or package.
                        intent.setComponent(null);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
                        intent.setPackage(null);
                        WindowUtils.startActivitySafely(recommendActivity, intent);
                    }
                } else {
                    intent.setComponent(null);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
                    intent.setPackage(null);
                    WindowUtils.startActivitySafely(recommendActivity, intent);
                }
                String appPackageName = recommendActivity.appInfo.packageName;
                SharedPreferences sharedPreferences = recommendActivity.getSharedPreferences("mix_ad_pref", 0);
                // The stored set is copied because the set returned by getStringSet must not be
                // modified. For example, stored {a} plus a click on b saves {a, b}, and a repeated
                // package leaves the set unchanged.
                Set<String> stringSet = new HashSet<>(sharedPreferences.getStringSet("pref_last_click_pkg", new HashSet<>()));
                stringSet.add(appPackageName);
                // commit writes synchronously, before the debug log line runs.
                sharedPreferences.edit().putStringSet("pref_last_click_pkg", stringSet).commit();
                Loggers.instance.tag("AppRecommend").debug("click " + recommendActivity.appInfo.packageName);
                break;
            case 2:
                // Returns the chosen apps under the intent_key_apps extra with result code -1
                // (RESULT_OK), then closes.
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) this.target;
                Intent intent2 = new Intent();
                intent2.putParcelableArrayListExtra("intent_key_apps", choseAppsActivity.selectedApps);
                choseAppsActivity.setResult(-1, intent2);
                choseAppsActivity.finish();
                break;
            case 3:
                CornerStyleActivity cornerStyleActivity = (CornerStyleActivity) this.target;
                // Saves the adapter's selected index as pref_style_selected, applies the same
                // index to the preview, and then closes the screen.
                int index = cornerStyleActivity.styleAdapter.selectedIndex;
                PreferenceManager.getDefaultSharedPreferences(cornerStyleActivity).edit().putInt("pref_style_selected", index).commit();
                cornerStyleActivity.stylePreview.applyStyle(cornerStyleActivity.styleAdapter.selectedIndex);
                cornerStyleActivity.finish();
                break;
            case 4:
                // Handles the theme download button. Button state 0 starts a download and state 2
                // applies the downloaded theme; other states do nothing. Without a connection,
                // only the network error toast shows.
                DownLoadButton downLoadButton = (DownLoadButton) this.target;
                ThemeDownloadActivity themeDownloadActivityParent = downLoadButton.downloadActivity;
                // A button with no attached activity ignores the click.
                if (themeDownloadActivityParent != null) {
                    int theme_button_state = downLoadButton.state;
                    if (!NetworkUtils.isConnected(themeDownloadActivityParent.getApplicationContext())) {
                        ToastUtils.makeText(themeDownloadActivityParent, R.string.network_error, 0).show();
                    } else {
                        if (theme_button_state != 0) {
                            if (theme_button_state == 2) {
                                ThemeData themeData = themeDownloadActivityParent.themeData;
                                // The applying flag blocks repeat clicks from sending the apply
                                // broadcasts again; this branch never sets it back to false.
                                if (!themeData.applying) {
                                    themeData.applying = true;
                                    Intent intent3 = new Intent("action_download_and_apply_theme");
                                    intent3.putExtra("extra_theme_package_name", themeDownloadActivityParent.themeData.packageName);
                                    intent3.setPackage(themeDownloadActivityParent.getPackageName());
                                    // setPackage limits each broadcast to receivers in this app.
                                    themeDownloadActivityParent.sendBroadcast(intent3);
                                    themeDownloadActivityParent.loadingDialog = new LoadingDialog(themeDownloadActivityParent, R.style.ThemeCustomDialog, R.layout.theme_download_dialog);
                                    themeDownloadActivityParent.loadingDialog.setProgressStyle(0);
                                    themeDownloadActivityParent.loadingDialog.setCancelable(true);
                                    Window window = themeDownloadActivityParent.loadingDialog.getWindow();
                                    if (window != null) {
                                        WindowManager.LayoutParams attributes = window.getAttributes();
                                        // 17 is Gravity.CENTER, so the loading dialog is centred.
                                        attributes.gravity = 17;
                                    }
                                    themeDownloadActivityParent.loadingDialog.setCanceledOnTouchOutside(true);
                                    themeDownloadActivityParent.loadingDialog.show();
                                    Intent intent4 = new Intent(themeDownloadActivityParent.getPackageName() + ".ACTION_APPLY_THEME");
                                    intent4.putExtra("EXTRA_THEME_FILE_NAME", themeDownloadActivityParent.themeData.themeName);
                                    intent4.putExtra("EXTRA_THEME_PKG", themeDownloadActivityParent.themeData.packageName);
                                    intent4.putExtra("EXTRA_THEME_NAME", themeDownloadActivityParent.themeData.themeName);
                                    intent4.setPackage(themeDownloadActivityParent.getPackageName());
                                    themeDownloadActivityParent.sendBroadcast(intent4);
                                    ThemeData themeData2 = themeDownloadActivityParent.themeData;
                                    ThemeEvents.appliedTheme.postValue(themeData2);
                                    ThemeStats.record(themeDownloadActivityParent, SizeSpecUtils.themeDir, themeDownloadActivityParent.themeData.themeName);
                                    // After 500 ms, a ThemeActivityTask runs on the activity's
                                    // download button view.
                                    themeDownloadActivityParent.downloadButton.postDelayed(new ThemeActivityTask(themeDownloadActivityParent, 0), 500L);
                                    String themeFolderName = themeDownloadActivityParent.themeData.themeName.trim();
                                    // The theme folder is themeDir followed by the trimmed theme
                                    // name. wallpaper.jpg is preferred over wallpaper.png. If
                                    // neither exists, success is shown at once instead of after
                                    // the background wallpaper load.
                                    String themePath = SizeSpecUtils.themeDir + themeFolderName;
                                    String wallpaperPathJPG = themePath + "/wallpaper.jpg";
                                    String wallpaperPathPNG = themePath + "/wallpaper.png";
                                    if (SizeSpecUtils.fileExists(wallpaperPathJPG)) {
                                        BackgroundTask3 wallpaperLoadTask = new BackgroundTask3(1);
                                        // The task holds the activity only weakly, so a pending
                                        // load does not keep a closed activity reachable.
                                        wallpaperLoadTask.target = new WeakReference<>(themeDownloadActivityParent);
                                        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                                        wallpaperLoadTask.executeOnExecutor(executor, wallpaperPathJPG);
                                    } else if (SizeSpecUtils.fileExists(wallpaperPathPNG)) {
                                        BackgroundTask3 wallpaperLoadTask2 = new BackgroundTask3(1);
                                        wallpaperLoadTask2.target = new WeakReference<>(themeDownloadActivityParent);
                                        Executor executor2 = AsyncTask.THREAD_POOL_EXECUTOR;
                                        wallpaperLoadTask2.executeOnExecutor(executor2, wallpaperPathPNG);
                                    } else {
                                        themeDownloadActivityParent.showApplySuccess();
                                    }
                                }
                            }
                        } else {
                            // A prime theme opens the unlock dialog when the user is not prime or
                            // when themeEnabled is false. Non-prime themes skip both checks.
                            boolean locked = themeDownloadActivityParent.themeData.isPrime;
                            if (locked && !Themes.isPrimeUser(themeDownloadActivityParent)) {
                                ThemeDownloadActivity.showUnlockDialog(themeDownloadActivityParent);
                            } else if (locked && !KKStoreTabHostActivity.themeEnabled) {
                                ThemeDownloadActivity.showUnlockDialog(themeDownloadActivityParent);
                            } else if (!NetworkUtils.isConnected(themeDownloadActivityParent.getApplicationContext()) || TextUtils.isEmpty(themeDownloadActivityParent.themeData.zipUrl)) {
                                ToastUtils.makeText(themeDownloadActivityParent, R.string.network_error, 0).show();
                            } else if (themeDownloadActivityParent.downloadButton.state == 0) {
                                ThemeViewModel themeViewModel = themeDownloadActivityParent.viewModel;
                                final ThemeData data = themeDownloadActivityParent.themeData;
                                final String zipUrl = data.zipUrl;
                                final String themePath = data.themePath;
                                // The getClass calls act as null checks: a null view model, URL or
                                // path throws NullPointerException before the download starts.
                                themeViewModel.getClass();
                                zipUrl.getClass();
                                themePath.getClass();
                                ThemeDownloadCoroutineKt.downloadAndExtractTheme(themeViewModel, zipUrl, themePath, data);
                            }
                        }
                        break;
                    }
                }
                break;
            case 5:
                // Toggles the floating menu. An open menu closes. A closed menu marks itself open,
                // replays the icon animation and shows each child except the menu button, with
                // staggered delays.
                FloatingActionMenu actionMenu = (FloatingActionMenu) this.target;
                boolean opened = actionMenu.opened;
                if (opened) {
                    actionMenu.close();
                    break;
                } else if (!opened) {
                    actionMenu.opened = true;
                    int delayBetweenChildren = actionMenu.animationDelay;
                    MenuIconAnimation animationHelper = actionMenu.iconAnimation;
                    int duration = actionMenu.animationDuration;
                    ValueAnimator animator = animationHelper.animator;
                    // Cancelling first stops any run still in progress before the from/to values,
                    // duration and interpolator are reset.
                    animator.cancel();
                    animator.setFloatValues(animationHelper.fromValue, animationHelper.toValue);
                    animator.setDuration(duration);
                    animator.setInterpolator(animationHelper.interpolator);
                    animator.start();
                    int clickCount = 0;
                    // Children are walked from index buttonCount - 1 down to 0, so the last child
                    // appears first. With a delay of 50, the first non-menu child gets 0 ms, the
                    // next 50 ms and the next 100 ms.
                    for (int i6 = actionMenu.buttonCount - 1; i6 >= 0; i6 += -1) {
                        View label = actionMenu.getChildAt(i6);
                        if (label != actionMenu.menuButton) {
                            actionMenu.handler.postDelayed(new MultiRunnable(label, 13), delayBetweenChildren * clickCount);
                            // Only shown children are counted, so skipping the menu button leaves
                            // no gap in the delay sequence.
                            clickCount++;
                        }
                    }
                    actionMenu.requestFocus();
                    break;
                }
                break;
            case 6:
                GalaxyWeatherWidget galaxyWeatherWidget = (GalaxyWeatherWidget) this.target;
                // The widget is registered as current before the weather activity is launched with
                // the widget's stored context.
                WidgetWeatherActivity.setCurrentWidget(galaxyWeatherWidget);
                galaxyWeatherWidget.getContext();
                Context widgetContext = galaxyWeatherWidget.context;
                WidgetWeatherActivity.launch(widgetContext);
                break;
            case 7:
                ((IconShapeSettingActivity) this.target).finish();
                break;
            case 8:
                ((NativeRootView) this.target).setVisibility(8);
                break;
            case 9:
                // Moves the strip's pager (its parent) one page back; no lower bound is applied
                // before setCurrentItem.
                ViewPager viewPager = (ViewPager) ((PagerTabStrip) this.target).getParent();
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case 10:
                PrimeActivityNew primeActivityNew = (PrimeActivityNew) this.target;
                primeActivityNew.finish();
                break;
            case 11:
                ((PromptDialog) this.target).dismiss();
                break;
            case 12:
                SelectAppsActivity selectAppsActivity = (SelectAppsActivity) this.target;
                // Result code 0 is RESULT_CANCELED, so the caller gets no selection.
                selectAppsActivity.setResult(0);
                selectAppsActivity.finish();
                break;
            case 13:
                // Opens the battery usage screen. 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets
                // the start succeed from a context that is not an activity.
                Intent intent5 = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                intent5.setFlags(268435456);
                try {
                    ((SidebarContainerView) this.target).getContext().startActivity(intent5);
                    break;
                } catch (Exception e2) {
                    break;
                }
            case 14:
                // Opens the still-image camera. If that throws, a toast shows the disabled
                // message; an exception while showing the toast is only printed.
                CameraLauncher cameraLauncher = (CameraLauncher) this.target;
                try {
                    Context cameraContext = cameraLauncher.context;
                    try {
                        cameraContext.startActivity(new Intent("android.media.action.STILL_IMAGE_CAMERA"));
                    } catch (Exception e3) {
                        String number_text3 = cameraContext.getString(R.string.show_disable_open);
                        Toast.makeText(cameraContext, number_text3, 0).show();
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                break;
            case 15:
                UpgradePrimeDialogActivity upgradePrimeDialogActivity = (UpgradePrimeDialogActivity) this.target;
                // The no_show_popup_prime flag is written only when the checkbox is ticked; the
                // dialog closes either way.
                if (upgradePrimeDialogActivity.noShowCheckBox.isChecked()) {
                    PreferenceUtils preferenceUtils = PreferenceUtils.get(upgradePrimeDialogActivity);
                    String PREF_KEY_NO_SHOW_POPUP_PRIME = "no_show_popup_prime";
                    String SWITCH_PREF = "launcher_extra_pre_name";
                    preferenceUtils.putBoolean(SWITCH_PREF, PREF_KEY_NO_SHOW_POPUP_PRIME, true);
                }
                Context applicationContext = upgradePrimeDialogActivity.getApplicationContext();
                upgradePrimeDialogActivity.finish();
                break;
            case 16:
                ((VideoPreviewActivity) this.target).finish();
                break;
            case 17:
                ((WidgetWeatherActivity) this.target).refresh();
                break;
            default:
                // Flips the checkbox, then stores and caches C when it is now checked, or F when
                // it is not. For example, an unchecked box becomes checked and unit becomes C.
                UnitToggleHolder toggleHolder = (UnitToggleHolder) this.target;
                toggleHolder.unitCheck.setChecked(!toggleHolder.unitCheck.isChecked());
                if (toggleHolder.unitCheck.isChecked()) {
                    WidgetWeatherActivity widgetWeatherActivity = toggleHolder.activity;
                    widgetWeatherActivity.settings.putString("unit", "C");
                    widgetWeatherActivity.unit = "C";
                } else {
                    WidgetWeatherActivity widgetWeatherActivity3 = toggleHolder.activity;
                    widgetWeatherActivity3.settings.putString("unit", "F");
                    widgetWeatherActivity3.unit = "F";
                }
                break;
        }
    }
}
