/*
 * One click listener shared by many screens: the constructor stores a target object and a kind
 * number, and onClick casts the target to the type that kind expects and runs that screen's
 * action. Most branches open a dialog or sheet on a FragmentManager, start an activity or service,
 * or reset a slider, and any kind outside 0 to 17 goes to the default branch. The caller must pair
 * kind and target correctly, because a mismatched pair fails with a ClassCastException on the
 * first click.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.search.SearchView;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.galnerel.edit.studio.bean.ColorInfo;
import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.welrovan.auto.wallpaper.ArtDetailFragment;
import com.welrovan.auto.wallpaper.IntroFragment;
import com.welrovan.auto.wallpaper.MuzeiWallpaperService;
import com.welrovan.auto.wallpaper.settings.AboutActivity;
import com.welrovan.auto.wallpaper.sync.TaskQueueService;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.torrovex.ad.billing.UpgradePrimeDialogActivity;
import com.torrovex.launcher.flip.FlipWidgetConfigBottomSheet;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidgetView;
import com.weather.widget.LiuDigtalClock;

public final class ClickActionListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 to 17 have their own case, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; each case casts it without checking, so its runtime
     * class must match the kind.
     */
    public final Object target;

    /**
     * The arguments come target first, then kind, the reverse of the field order.
     */
    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        final int kind = this.kind;
        final Object owner = this.target;
        switch (kind) {
            case 0: {
                final AboutActivity aboutActivity = (AboutActivity)owner;
                final int i = AboutActivity.initMarker;
                aboutActivity.onNavigateUp();
                return;
            }
            case 1: {
                final ArtDetailFragment artDetailFragment = (ArtDetailFragment)owner;
                // Marks a refresh as pending and restarts a 10 second delayed task; removing the
                // callback first keeps a single copy queued, so repeated clicks push the deadline
                // back instead of stacking runs.
                artDetailFragment.pendingRefresh = true;
                final Handler i2 = artDetailFragment.handler;
                final DrawRunnable task = artDetailFragment.delayedTask;
                i2.removeCallbacks(task);
                i2.postDelayed(task, 10000L);
                // Refreshes the UI at once, then starts the task queue service with the intent
                // built for this context.
                artDetailFragment.updateUi();
                artDetailFragment.getContext().startService(TaskQueueService.createIntent(artDetailFragment.getContext()));
                return;
            }
            case 2: {
                final ColorEditFragment colorEditFragment = (ColorEditFragment)owner;
                final FragmentManager parentFragmentManager = colorEditFragment.getParentFragmentManager();
                // getClass on a null manager would throw a NullPointerException here, before any
                // dialog is built.
                parentFragmentManager.getClass();
                final ColorInfo colorInfo = colorEditFragment.getColorInfo();
                final ColorSelectCallback colorSelectCallback = new ColorSelectCallback(colorEditFragment, 1);
                final ColorSelectDialog dialog = new ColorSelectDialog();
                // Mode 1 here against mode 0 for the texture fill in kind 5; the dialog is
                // configured through its fields before show, and both kinds use the tag
                // ColorSelectFragment.
                dialog.mode = 1;
                dialog.colorInfo = colorInfo;
                dialog.callback = colorSelectCallback;
                dialog.show(parentFragmentManager, "ColorSelectFragment");
                return;
            }
            case 3: {
                final ComposeClockWeatherWidgetView composeClockWeatherWidgetView = (ComposeClockWeatherWidgetView)owner;
                final int zeroValue = ComposeClockWeatherWidgetView.ZERO_VALUE;
                // The clock intent can be null, and then the click does nothing; otherwise the
                // intent is started through WindowUtils.startActivitySafely.
                final Intent clockIntent = LiuDigtalClock.getClockIntent(composeClockWeatherWidgetView.getContext());
                if (clockIntent != null) {
                    WindowUtils.startActivitySafely(composeClockWeatherWidgetView.getContext(), clockIntent);
                }
                return;
            }
            case 4: {
                final DrawerHost drawerHost = (DrawerHost)owner;
                // Uses the activity's support manager rather than a parent fragment manager, and
                // gives the new sheet the recommend section view before showing it.
                final FragmentManager supportFragmentManager = drawerHost.getActivity().getSupportFragmentManager();
                final WallpaperRecommendSectionView sectionView = drawerHost.recommandSectionView;
                sectionView.getClass();
                final WallpaperBottomSheetFragment sheet = new WallpaperBottomSheetFragment();
                sheet.sectionView = sectionView;
                sheet.show(supportFragmentManager, "WallpaperRecommendBottomSheetFragment");
                return;
            }
            case 5: {
                final TextureConfigFragment colorPickerFragment = (TextureConfigFragment)owner;
                final FragmentManager parentFragmentManager2 = colorPickerFragment.getParentFragmentManager();
                parentFragmentManager2.getClass();
                // Edits the texture's fill colour; fill.getClass() throws if the texture has no
                // fill, before the dialog is created.
                final ColorInfo fill = colorPickerFragment.getTexture().getFill();
                final ColorChangeCallback colorChangeCallback = new ColorChangeCallback(colorPickerFragment, 3);
                fill.getClass();
                final ColorSelectDialog fillDialog = new ColorSelectDialog();
                fillDialog.mode = 0;
                fillDialog.colorInfo = fill;
                fillDialog.callback = colorChangeCallback;
                fillDialog.show(parentFragmentManager2, "ColorSelectFragment");
                return;
            }
            case 6: {
                final EyeProtectionActivity eyeProtectionActivity = (EyeProtectionActivity)owner;
                final int o = EyeProtectionActivity.requestCode;
                // Permission checks run first. On the Xiaomi brand, with a ROM version above 8 or
                // a special ROM and no float permission, the MIUI dialog shows. Otherwise a
                // special ROM without overlay permission gets the overlay dialog, and the time
                // picker opens only when neither case applies.
                if (TextUtils.equals((CharSequence)"Xiaomi", (CharSequence)Build.BRAND) && (RomUtils.getRomVersion() > 8 || RomUtils.isSpecialRom) && !RomUtils.hasFloatPermission(eyeProtectionActivity)) {
                    eyeProtectionActivity.showMiuiPermissionDialog();
                }
                else if (RomUtils.isSpecialRom && !OverlayPermissionUtils.hasPermission((Context)eyeProtectionActivity)) {
                    eyeProtectionActivity.showOverlayPermissionDialog();
                }
                else {
                    // stored as "hour:minute"
                    final String[] split = LogUtils.getScheduleTime((Context)eyeProtectionActivity).split(":");
                    // This expects LogUtils.getScheduleTime to return "hour:minute", for example "22:30",
                    // giving hour 22 and minute 30; a value without a colon or with non-numeric
                    // parts throws here.
                    final int intValue = Integer.valueOf(split[0]);
                    final int intValue2 = Integer.valueOf(split[1]);
                    // The picker starts at the stored time; setTimeFormat(1) selects the 24 hour
                    // format and setInputMode(0) selects clock input.
                    final MaterialTimePicker picker = new MaterialTimePicker.Builder().setHour(intValue).setMinute(intValue2).setTimeFormat(1).setInputMode(0).build();
                    picker.addOnPositiveButtonClickListener(new PickerClickListener(0, eyeProtectionActivity, picker));
                    picker.show(eyeProtectionActivity.getSupportFragmentManager(), "time_set");
                }
                return;
            }
            case 7: {
                // Hands the sheet and the clicked view to a static handler on the bottom sheet.
                FlipWidgetConfigBottomSheet.onConfigClick((FlipWidgetConfigBottomSheet)owner, v);
                return;
            }
            case 8: {
                final ColorSettingsHolder colorSettingsHolder = (ColorSettingsHolder)owner;
                // Opens the icon edit sheet only when the selected options are not empty;
                // otherwise the click does nothing.
                if (CollectionUtils.isNotEmpty(colorSettingsHolder.selectedOptions)) {
                    // The holder's activity is cast to AppCompatActivity to reach its support
                    // fragment manager.
                    DrawerHost.showIconEditSheet(((AppCompatActivity)colorSettingsHolder.activity).getSupportFragmentManager(), 0, colorSettingsHolder.listener);
                }
                return;
            }
            case 9: {
                final IntroFragment introFragment = (IntroFragment)owner;
                try {
                    // First asks the system to preview this app's live wallpaper service directly;
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    introFragment.startActivity(new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER").putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(introFragment.getContext(), MuzeiWallpaperService.class)).addFlags(268435456));
                }
                catch (ActivityNotFoundException ex3) {
                    // If no activity handles that intent, falls back to the general live wallpaper
                    // chooser; if that is missing too, shows a long toast (length 1) with the
                    // error text.
                    try {
                        introFragment.startActivity(new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER").addFlags(268435456));
                    }
                    catch (ActivityNotFoundException ex2) {
                        Toast.makeText(introFragment.getContext(), R.string.error_wallpaper_chooser, 1).show();
                    }
                }
                return;
            }
            case 10: {
                // Hands the clock view and the clicked view to a static click handler on the
                // clock.
                LiuDigtalClock.onClockClick((LiuDigtalClock)owner, v);
                return;
            }
            case 11: {
                final IconPackFragment iconPackFragment = (IconPackFragment)owner;
                final FragmentManager parentFragmentManager3 = iconPackFragment.getParentFragmentManager();
                parentFragmentManager3.getClass();
                // Same pattern as kinds 2 and 5, except that the icon pack dialog needs only its
                // callback before it is shown.
                final IconPackSelectCallback iconPackSelectCallback = new IconPackSelectCallback(iconPackFragment, 1);
                final IconPackSelectDialog iconPackDialog = new IconPackSelectDialog();
                iconPackDialog.callback = iconPackSelectCallback;
                iconPackDialog.show(parentFragmentManager3, "IconPackSelectFragment");
                return;
            }
            case 12: {
                // The header toggle between calendar and text input; Material keeps it private.
                try {
                    final java.lang.reflect.Method toggle = MaterialDatePicker.class.getDeclaredMethod("lambda$initHeaderToggle$0", View.class);
                    toggle.setAccessible(true);
                    // The target date picker is the receiver and the clicked view is the lambda's
                    // argument; any other reflection failure is rethrown as an unchecked
                    // IllegalStateException.
                    toggle.invoke(owner, v);
                } catch (NoSuchMethodException e) {
                    // When the private lambda is absent from this build, the toggle is left as it is.
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 13: {
                ((SearchView)owner).hide();
                return;
            }
            case 14: {
                final SeekbarContainerView seekbarContainerView = (SeekbarContainerView)owner;
                final String key = seekbarContainerView.key;
                final SeekbarContainerView.SliderBinding settings = seekbarContainerView.sliderBinding;
                // Resets the slider to the default for its key, for example opacity to 255 and
                // angle to 180; keys not listed keep their progress, and a null key makes this
                // string switch throw a NullPointerException.
                switch (key) {
                    case "opacity": {
                        settings.seekBar.setProgress(255);
                        break;
                    }
                    case "vertical_dist": {
                        settings.seekBar.setProgress(2);
                        break;
                    }
                    case "move_x":
                    case "move_y":
                    case "radius": {
                        settings.seekBar.setProgress(50);
                        break;
                    }
                    case "angle": {
                        settings.seekBar.setProgress(180);
                        break;
                    }
                    case "scale": {
                        settings.seekBar.setProgress(100);
                        break;
                    }
                    case "width": {
                        settings.seekBar.setProgress(18);
                        break;
                    }
                    case "position_1":
                    case "position_2": {
                        settings.seekBar.setProgress(50);
                        break;
                    }
                    case "horizon_dist": {
                        settings.seekBar.setProgress(0);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // A customProgress other than -1 overrides the key default, so -1 means no custom
                // value; with key scale and customProgress 70, the bar is set to 100 and then ends
                // at 70.
                final int customProgress = seekbarContainerView.customProgress;
                if (customProgress != -1) {
                    settings.seekBar.setProgress(customProgress);
                }
                return;
            }
            case 15: {
                final DismissableDialog dismissableDialog = (DismissableDialog)owner;
                // Marks the dialog confirmed and reports result 0 to its listener before
                // dismissing, so both are already set when dismissal runs.
                dismissableDialog.confirmed = true;
                dismissableDialog.listener.onResult(0);
                dismissableDialog.dismiss();
                return;
            }
            case 16: {
                final FragmentManager parentFragmentManager4 = ((TextureConfigFragment)owner).getParentFragmentManager();
                parentFragmentManager4.getClass();
                final ImageSelectDialog imageDialog = new ImageSelectDialog();
                // The type field tells the image dialog to pick a texture image.
                imageDialog.type = "texture";
                imageDialog.show(parentFragmentManager4, "ImageSelectDialog");
                return;
            }
            case 17: {
                final UpgradePrimeDialogActivity upgradePrimeDialogActivity = (UpgradePrimeDialogActivity)owner;
                final int f = UpgradePrimeDialogActivity.defaultFlag;
                // Closes the upgrade dialog activity.
                upgradePrimeDialogActivity.finish();
                return;
            }
            default: {
                // Any other kind passes the target and the clicked view to a static handler.
                ads_mobile_sdk.xo1.a((ads_mobile_sdk.xo1)owner, v);
                return;
            }
        }
    }
}
