/*
 * Gives one click handler many unrelated jobs: the integer action picks the branch, and the target
 * object is cast to the type that branch needs. Depending on the action, it opens the store
 * listing, launches an app component, saves a widget's style settings, shows the theme filter
 * popup, toggles theme likes, or sets the wallpaper. Each branch reads only the two constructor
 * fields and the clicked view, so nothing carries over from one click to the next. A target of the
 * wrong type for its action fails with ClassCastException when the view is clicked, not when the
 * listener is built.
 */
package unnamed;

import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.widget.custom.WidgetConfigUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.da.config.activity.AppRecommendActivity;
import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.Gson;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.StorageManageActivity;
import com.welrovan.theme.ThemeUtil;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.util.FlowLayout;
import com.liblauncher.compat.ComponentKey;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.torrovex.ad.billing.PrimeActivity;
import com.torrovex.ad.billing.UpgradePrimeDialogActivity;

import rounded.corners.roundcorner.AboutActivity;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: values 0 to 13 each have a case, and any other value
     * runs the wallpaper branch.
     */
    public final int action;
    /**
     * Each branch casts this object to its own type, so it must match the action it was given
     * with.
     */
    public final Object target;

    public ClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                Context context = view.getContext();
                String packageName = ((AboutActivity) target).getPackageName();
                Intent intent = new Intent("android.intent.action.VIEW");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the start work from the
                // view's context even when that context is not an activity.
                intent.setFlags(268435456);
                intent.setData(Uri.parse("market://details?id=" + packageName));
                intent.setPackage("com.android.vending");
                try {
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // Clearing the package lets any other app that handles the market URI take it
                    // when the Play Store start throws.
                    intent.setPackage(null);
                    try {
                        context.startActivity(intent);
                        return;
                    } catch (Exception ex) {
                        // When no app can take the intent at all, a short toast (duration 0) shows
                        // the no_app_store message.
                        Toast.makeText(context, R.string.no_app_store, 0).show();
                        return;
                    }
                }
            case 1:
                ((AppRecommendActivity) target).finish();
                return;
            case 2:
                // The clicked view's id is stored on the controller on every click, even when the
                // mode is neither 0 nor 1 and nothing else happens.
                int id = view.getId();
                StyleController controller = (StyleController) target;
                controller.clickedViewId = id;
                int mode = controller.mode;
                // Mode 0 always calls handleClick; mode 1 launches the component in the view's
                // tag; any other mode stops after recording the id.
                if (mode != 0) {
                    if (mode == 1) {
                        ComponentKey componentKey = (ComponentKey) view.getTag();
                        // A view without a ComponentKey tag falls back to handleClick, as mode 0
                        // would.
                        if (componentKey == null) {
                            controller.handleClick();
                            return;
                        }
                        // Builds a MAIN intent aimed at the tagged component in a new task and
                        // starts it on the controller's context; a failed start is swallowed, so
                        // the click then does nothing.
                        Intent launchIntent = new Intent();
                        launchIntent.setFlags(268435456);
                        launchIntent.setAction("android.intent.action.MAIN");
                        launchIntent.setComponent(componentKey.componentName);
                        try {
                            controller.context.startActivity(launchIntent);
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                    return;
                }
                controller.handleClick();
                return;
            case 3:
                // Opens the color picker with the palette listener's activity, colors and selected
                // color, and hands the result to a ColorSelectionForwarder wrapping that same
                // listener.
                ColorSelectionListener colorListener = ((ColorPickerPalette) target).colorListener;
                ColorSelectionListener.showColorPicker(colorListener.getActivity(), colorListener.colors, colorListener.selectedColor, new ColorSelectionForwarder(colorListener));
                return;
            case 4:
                FreeStyleSettingActivity activity = (FreeStyleSettingActivity) target;
                activity.adapter.getClass();
                // Only the OK button saves and sets a result; a click on any other view just
                // finishes the activity.
                if (view.getId() == R.id.ok) {
                    // Custom style data is saved as Gson JSON only when the adapter is a
                    // StyleOptionsController whose customData is non-null; every other case saves
                    // an empty string.
                    if (activity.adapter instanceof StyleOptionsController) {
                        StyleOptionsController styleOptionsController = (StyleOptionsController) activity.adapter;
                        if (styleOptionsController.customData != null) {
                            WidgetConfigUtils.saveStyleData(activity, activity.appWidgetId, new Gson().toJson(((StyleOptionsController) activity.adapter).customData));
                        } else {
                            WidgetConfigUtils.saveStyleData(activity, activity.appWidgetId, "");
                        }
                    } else {
                        WidgetConfigUtils.saveStyleData(activity, activity.appWidgetId, "");
                    }
                    // After the data come the style type, the settings and the item count, then
                    // the items and layout commits and the configured flag, all keyed by the same
                    // appWidgetId.
                    WidgetConfigUtils.saveStyleType(activity, activity.appWidgetId, activity.adapter.getStyle());
                    WidgetConfigUtils.saveStyleSetting(activity, activity.appWidgetId, activity.styleSetting);
                    WidgetConfigUtils.saveItemCount(activity, activity.appWidgetId, activity.adapter.getItemCount());
                    WidgetConfigUtils.commitItems(activity, activity.appWidgetId);
                    WidgetConfigUtils.commitLayout(activity, activity.appWidgetId);
                    WidgetConfigUtils.setConfigured(activity, activity.appWidgetId, true);
                    // -1 is Activity.RESULT_OK, and it is set only on the save path.
                    activity.setResult(-1);
                }
                activity.finish();
                return;
            case 5:
                WidgetHost widgetHost = (WidgetHost) target;
                // The desktop icon size passed on is 48 dp converted to pixels with the host's
                // display metrics.
                int iconSize = Utilities.pxFromDp(48.0f, widgetHost.getResources().getDisplayMetrics());
                int appWidgetId = widgetHost.appWidgetId;
                Context hostContext = widgetHost.getContext();
                int requestCode = FreeStyleSelectStyleActivity.REQUEST_CODE;
                // Opens style selection for this widget id, marked as a dropped widget; it uses
                // startActivity, so no result comes back to this listener.
                Intent selectIntent = new Intent(hostContext, FreeStyleSelectStyleActivity.class);
                selectIntent.putExtra("appWidgetId", appWidgetId);
                selectIntent.putExtra("extra_is_drop_widget", true);
                selectIntent.putExtra("extra_desktop_icon_size", iconSize);
                hostContext.startActivity(selectIntent);
                return;
            case 6:
                Dialog dialog = (AlertDialog) target;
                // A null dialog is skipped, so the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 7:
                NewThemeTabActivity themeTabActivity = (NewThemeTabActivity) target;
                int filterRequestCode = NewThemeTabActivity.REQUEST_CODE;
                // The popup is 90% of the display width and 1.4 times that tall. For example, a
                // 1080 px wide display gives 972 by 1360 px, with 1360.8 truncated by the int
                // cast.
                int popupWidth = (int) (((float) themeTabActivity.getWindowManager().getDefaultDisplay().getWidth()) * 0.9f);
                int popupHeight = (int) (((float) popupWidth) * 1.4f);
                View popupView = LayoutInflater.from(themeTabActivity).inflate(R.layout.new_theme_filter_popup, themeTabActivity.rootView, false);
                View bottomBar = (LinearLayout) popupView.findViewById(R.id.pop_filter_bottom);
                View cancelButton = (TextView) popupView.findViewById(R.id.pop_filter_bottom_cancel);
                View confirmButton = (TextView) popupView.findViewById(R.id.pop_filter_bottom_confirm);
                FlowLayout styleLayout = (FlowLayout) popupView.findViewById(R.id.pop_filter_style_fl);
                FlowLayout shapeLayout = (FlowLayout) popupView.findViewById(R.id.pop_filter_shape_fl);
                FlowLayout colorLayout = (FlowLayout) popupView.findViewById(R.id.pop_filter_color_fl);
                FlowLayout lifeLayout = (FlowLayout) popupView.findViewById(R.id.pop_filter_life_fl);
                // All four selections are cleared before matching, so only tags now in
                // selectedTags end up marked.
                themeTabActivity.selectedStyle = null;
                themeTabActivity.selectedShape = null;
                themeTabActivity.selectedColor = null;
                themeTabActivity.selectedLife = null;
                // Each selected tag is looked up in the style, shape, color and life lists in that
                // order. The first list holding an equal entry gets that entry's index as a
                // string, and the later lists are skipped. For example, a tag missing from
                // styleList but equal to shapeList.get(3) sets selectedShape to "3". When two tags
                // match the same list, the later tag's index overwrites the earlier one.
                for (int index = 0; index < themeTabActivity.selectedTags.size(); index++) {
                    String tag = (String) themeTabActivity.selectedTags.get(index);
                    boolean found = false;
                    int j = 0;
                    while (true) {
                        if (j >= themeTabActivity.styleList.size()) {
                            break;
                        } else if (tag.equals((String) themeTabActivity.styleList.get(j))) {
                            themeTabActivity.selectedStyle = String.valueOf(j);
                            found = true;
                            break;
                        } else {
                            j++;
                        }
                    }
                    if (!found) {
                        int k = 0;
                        while (true) {
                            if (k >= themeTabActivity.shapeList.size()) {
                                break;
                            } else if (tag.equals((String) themeTabActivity.shapeList.get(k))) {
                                themeTabActivity.selectedShape = String.valueOf(k);
                                found = true;
                                break;
                            } else {
                                k++;
                            }
                        }
                    }
                    if (!found) {
                        int k = 0;
                        while (true) {
                            if (k >= themeTabActivity.colorList.size()) {
                                break;
                            } else if (tag.equals((String) themeTabActivity.colorList.get(k))) {
                                themeTabActivity.selectedColor = String.valueOf(k);
                                found = true;
                                break;
                            } else {
                                k++;
                            }
                        }
                    }
                    if (!found) {
                        int k = 0;
                        while (true) {
                            if (k >= themeTabActivity.lifeList.size()) {
                                break;
                            } else if (tag.equals((String) themeTabActivity.lifeList.get(k))) {
                                // The life list is the last one tried, so no found flag is set
                                // after a match here.
                                themeTabActivity.selectedLife = String.valueOf(k);
                                break;
                            } else {
                                k++;
                            }
                        }
                    }
                }
                // Each FlowLayout is filled from its list with the matched index as the selection,
                // or with null when no tag matched that list.
                themeTabActivity.fillFilterLayout(themeTabActivity.styleList, styleLayout, themeTabActivity.selectedStyle);
                themeTabActivity.fillFilterLayout(themeTabActivity.shapeList, shapeLayout, themeTabActivity.selectedShape);
                themeTabActivity.fillFilterLayout(themeTabActivity.colorList, colorLayout, themeTabActivity.selectedColor);
                themeTabActivity.fillFilterLayout(themeTabActivity.lifeList, lifeLayout, themeTabActivity.selectedLife);
                // The bottom bar's height is popupHeight / 9.66, so a 1360 px popup gives a 140 px
                // bar.
                bottomBar.getLayoutParams().height = (int) (((float) popupHeight) / 9.66f);
                // The final true makes the popup focusable; with the transparent background and
                // outside touches enabled, a tap outside the popup dismisses it.
                PopupWindow popupWindow = new PopupWindow(popupView, popupWidth, popupHeight, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setAnimationStyle(R.style.animTranslate);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                // 17 is Gravity.CENTER, so the popup is centered over rootView with no offset.
                popupWindow.showAtLocation(themeTabActivity.rootView, 17, 0, 0);
                // ThemeLoader3 starts on a new plain thread once the popup is showing, not on the
                // UI thread.
                new Thread(new ThemeLoader3(themeTabActivity, true)).start();
                // Confirm gets the four layouts and the popup through FilterApplyListener, cancel
                // uses ActionClickListener with action 4, and dismissal reaches
                // FilterDismissListener with the activity.
                confirmButton.setOnClickListener(new FilterApplyListener(themeTabActivity, styleLayout, shapeLayout, colorLayout, lifeLayout, popupWindow));
                cancelButton.setOnClickListener(new ActionClickListener(popupWindow, 4));
                popupWindow.setOnDismissListener(new FilterDismissListener(themeTabActivity));
                return;
            case 8:
                ClickDispatcher clickDispatcher = ((ClickHolder) target).dispatcher;
                // When no dispatcher is set on the holder, the click is dropped.
                if (clickDispatcher != null) {
                    clickDispatcher.onClick(view);
                    return;
                }
                return;
            case 9:
                Context storageContext = (Context) target;
                storageContext.startActivity(new Intent(storageContext, StorageManageActivity.class));
                return;
            case 10:
                // Toggles the like on the theme being applied. A theme with an onlineUrl uses
                // themeId and likeCount, and any other theme uses localThemeId and localLikeCount.
                ThemeApplyActivity applyActivity = (ThemeApplyActivity) target;
                if (applyActivity.themeData.onlineUrl != null) {
                    // The count and the liked flag are fetched again from ThemeUtil on each click,
                    // passing the theme's own count.
                    applyActivity.likeNum = ThemeUtil.getThemeLikeNum(applyActivity, applyActivity.themeData.likeCount, applyActivity.themeData.themeId);
                    applyActivity.isLiked = ThemeUtil.getThemeIsLike(applyActivity, applyActivity.themeData.themeId);
                } else {
                    applyActivity.likeNum = ThemeUtil.getThemeLikeNum(applyActivity, applyActivity.themeData.localLikeCount, applyActivity.themeData.localThemeId);
                    applyActivity.isLiked = ThemeUtil.getThemeIsLike(applyActivity, applyActivity.themeData.localThemeId);
                }
                // When the theme is not liked, the count goes up by one in the view, in ThemeUtil
                // and on themeData, and the filled heart is shown. For example, a likeNum of 5
                // shows and stores 6 and marks the theme liked.
                if (!applyActivity.isLiked) {
                    ThemeUtil.setLikeNumAdd(applyActivity.themeData);
                    applyActivity.likeNumView.setText(String.valueOf(applyActivity.likeNum + 1));
                    if (applyActivity.themeData.onlineUrl != null) {
                        ThemeUtil.setThemeLikeNum(applyActivity, applyActivity.likeNum + 1, applyActivity.themeData.themeId);
                    } else {
                        ThemeUtil.setThemeLikeNum(applyActivity, applyActivity.likeNum + 1, applyActivity.themeData.localThemeId);
                    }
                    if (applyActivity.themeData.onlineUrl != null) {
                        applyActivity.themeData.likeCount = applyActivity.likeNum + 1;
                    } else {
                        applyActivity.themeData.localLikeCount = applyActivity.likeNum + 1;
                    }
                    applyActivity.loveIcon.setImageResource(R.drawable.ic_love_selected);
                    if (applyActivity.themeData.onlineUrl != null) {
                        ThemeUtil.setThemeIsLike(applyActivity, applyActivity.themeData.themeId, true);
                    } else {
                        ThemeUtil.setThemeIsLike(applyActivity, applyActivity.themeData.localThemeId, true);
                    }
                    applyActivity.themeData.liked = true;
                    return;
                }
                // When the theme is already liked, the same steps run with one less and the plain
                // heart.
                ThemeUtil.setLikeNumMin(applyActivity.themeData);
                applyActivity.likeNumView.setText(String.valueOf(applyActivity.likeNum - 1));
                if (applyActivity.themeData.onlineUrl != null) {
                    ThemeUtil.setThemeLikeNum(applyActivity, applyActivity.likeNum - 1, applyActivity.themeData.themeId);
                } else {
                    ThemeUtil.setThemeLikeNum(applyActivity, applyActivity.likeNum - 1, applyActivity.themeData.localThemeId);
                }
                if (applyActivity.themeData.onlineUrl != null) {
                    applyActivity.themeData.likeCount = applyActivity.likeNum - 1;
                } else {
                    applyActivity.themeData.localLikeCount = applyActivity.likeNum - 1;
                }
                applyActivity.loveIcon.setImageResource(R.drawable.ic_love);
                if (applyActivity.themeData.onlineUrl != null) {
                    ThemeUtil.setThemeIsLike(applyActivity, applyActivity.themeData.themeId, false);
                } else {
                    ThemeUtil.setThemeIsLike(applyActivity, applyActivity.themeData.localThemeId, false);
                }
                applyActivity.themeData.liked = false;
                return;
            case 11:
                // Runs the same like toggle for the download screen, but both the count and the
                // liked flag are keyed by themeName.
                ThemeDownloadActivity downloadActivity = (ThemeDownloadActivity) target;
                downloadActivity.likeNum = ThemeUtil.getThemeLikeNum(downloadActivity, downloadActivity.themeData.likeNum, downloadActivity.themeData.themeName);
                downloadActivity.isLiked = ThemeUtil.getThemeIsLike(downloadActivity, downloadActivity.themeData.themeName);
                if (!downloadActivity.isLiked) {
                    ThemeUtil.setLikeNumAdd(downloadActivity.themeData);
                    downloadActivity.likeNumView.setText("" + (downloadActivity.likeNum + 1));
                    ThemeUtil.setThemeLikeNum(downloadActivity, downloadActivity.likeNum + 1, downloadActivity.themeData.themeName);
                    downloadActivity.themeData.likeNum = downloadActivity.likeNum + 1;
                    downloadActivity.loveIcon.setImageResource(R.drawable.ic_love_selected);
                    ThemeUtil.setThemeIsLike(downloadActivity, downloadActivity.themeData.themeName, true);
                    downloadActivity.themeData.isLiked = true;
                } else {
                    ThemeUtil.setLikeNumMin(downloadActivity.themeData);
                    downloadActivity.likeNumView.setText("" + (downloadActivity.likeNum - 1));
                    ThemeUtil.setThemeLikeNum(downloadActivity, downloadActivity.likeNum - 1, downloadActivity.themeData.themeName);
                    downloadActivity.themeData.likeNum = downloadActivity.likeNum - 1;
                    downloadActivity.loveIcon.setImageResource(R.drawable.ic_love);
                    ThemeUtil.setThemeIsLike(downloadActivity, downloadActivity.themeData.themeName, false);
                    downloadActivity.themeData.isLiked = false;
                }
                // The heart animation plays after both a like and an unlike.
                downloadActivity.loveIcon.startAnimation(AnimationUtils.loadAnimation(downloadActivity, R.anim.like_icon_anim));
                return;
            case 12:
                // This acts only when the adapter's activity is the store tab host and page 0 is
                // showing. Then the fragment tagged "f0" is fetched, and if it is a
                // ThemeStoreFragment it switches to tab 1. Every other case does nothing.
                Activity hostActivity = ((LatestThemeAdapter) target).activity;
                ThemeStoreFragment themeStoreFragment = null;
                if (hostActivity instanceof KKStoreTabHostActivity) {
                    KKStoreTabHostActivity tabHostActivity = (KKStoreTabHostActivity) hostActivity;
                    // Both the pager adapter and the pager must be present before the current page
                    // is read.
                    if (!(tabHostActivity.pagerAdapter == null || tabHostActivity.viewPager == null)) {
                        int currentItem = tabHostActivity.viewPager.getCurrentItem();
                        if (currentItem == 0) {
                            Fragment fragment = tabHostActivity.getSupportFragmentManager().findFragmentByTag("f" + currentItem);
                            if (fragment instanceof ThemeStoreFragment) {
                                themeStoreFragment = (ThemeStoreFragment) fragment;
                            }
                        }
                    }
                    if (themeStoreFragment != null) {
                        themeStoreFragment.selectTab(1);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                UpgradePrimeDialogActivity upgradeActivity = (UpgradePrimeDialogActivity) target;
                // A checked box stores no_show_popup_prime as true under launcher_extra_pre_name
                // before PrimeActivity is launched.
                if (upgradeActivity.noShowCheckBox.isChecked()) {
                    PreferenceUtils.get(upgradeActivity).putBoolean("launcher_extra_pre_name", "no_show_popup_prime", true);
                }
                PrimeActivity.launch(upgradeActivity);
                int primeRequestCode = UpgradePrimeDialogActivity.defaultFlag;
                upgradeActivity.getApplicationContext();
                return;
            default:
                // Every action value with no case above, whether 14 or more or negative, sets the
                // wallpaper from the cropper activity.
                WallpaperCropperActivity cropperActivity = (WallpaperCropperActivity) target;
                // Where separate home and lock targets are not offered, SetWallpaperTask with mode
                // 1 starts on the thread pool right away. Otherwise the chooser dialog is shown
                // first.
                if (!Utilities.ATLEAST_NOUGAT) {
                    new SetWallpaperTask(cropperActivity, cropperActivity, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                }
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(cropperActivity, R.style.Theme_MaterialComponents_Light_Dialog_Alert);
                // Choices in the dialog go to a WallpaperOptionListener built with this listener
                // and action 2.
                materialAlertDialogBuilder.setTitle(R.string.wallpaper_instructions).setItems(R.array.which_wallpaper_options, new WallpaperOptionListener(this, 2)).show();
                // After the dialog is shown, a MaterialShapeDrawable background gets its corner
                // size from the round_corner_28 dimension.
                Drawable materialAlertDialogBackground = materialAlertDialogBuilder.getBackground();
                if (materialAlertDialogBackground instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) materialAlertDialogBackground).setCornerSize(cropperActivity.getResources().getDimension(R.dimen.round_corner_28));
                    return;
                }
                return;
        }
    }
}
