/*
 * One click listener serves many screens. The integer which is fixed at construction and selects
 * one branch of onClick, and target is cast to the type that branch expects. Nothing is checked
 * when the listener is built, so a which value paired with the wrong kind of target fails with
 * ClassCastException only when the view is clicked. Values 0 to 15 pick named actions, and any
 * other value, including a negative one, reaches the default branch.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.search.SearchActivity;
import com.google.android.material.search.SearchView;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.galnerel.edit.studio.HomeActivity;
import com.galnerel.edit.studio.bean.ColorInfo;
import com.welrovan.auto.wallpaper.ArtDetailFragment;
import com.welrovan.auto.wallpaper.TutorialFragment;
import com.welrovan.auto.wallpaper.event.WallpaperPrefChangeEvent;
import com.welrovan.auto.wallpaper.settings.Prefs;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.liblauncher.ToolbarActivity;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.allapps.AllAppsContainerView;
import com.torrovex.launcher.dialog.SetDefaultLauncherDialog;
import com.torrovex.launcher.setting.fragment.AboutPreFragment;
import com.torrovex.launcher.welcomeguide.WallpaperSelectFragment;
import com.weather.widget.LiuDigtalClock;

import org.greenrobot.eventbus.EventBus;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the branch in onClick and never changes after construction.
    */
   public final int which;
   /**
    * Receiver of the action; its runtime type must match the type that the branch for which casts
    * it to.
    */
   public final Object target;

   public ClickDispatcher(Object target, int which) {
      this.which = which;
      this.target = target;
   }

   /**
    * The boolean is never read; this form always selects branch 7 with the launcher as target.
    */
   public ClickDispatcher(Launcher launcher, boolean flag) {
      this.which = 7;
      this.target = launcher;
   }

   @Override
   public void onClick(View view) {
      Object target = this.target;
      switch (this.which) {
         case 0:
            AllAppsContainerView.handleClick((AllAppsContainerView)target);
            break;
         case 1:
            ((ArtDetailFragment)target).popupMenu.show();
            break;
         // Opens a color picker over the color editor and hands it a callback bound to the same
         // editor, so a chosen color flows back there.
         case 2:
            FragmentManager parentManager = ((ColorEditFragment)target).getParentFragmentManager();
            // Throws NullPointerException here if the fragment has no parent manager, before any
            // dialog is built.
            parentManager.getClass();
            ColorInfo colorInfo = ((ColorEditFragment)target).getColorInfo();
            ColorSelectCallback listener = new ColorSelectCallback((ColorEditFragment)target, 0);
            ColorSelectDialog dialog = new ColorSelectDialog();
            // Mode, color and callback are set before show so the dialog already has them when it
            // is created.
            dialog.mode = 0;
            dialog.colorInfo = colorInfo;
            dialog.callback = listener;
            dialog.show(parentManager, "ColorSelectFragment");
            break;
         case 3:
            ((DrawerHost)target).applyOrConfirmWallpaper();
            break;
         case 4:
            EyeProtectionActivity activity = (EyeProtectionActivity)target;
            int code = EyeProtectionActivity.requestCode;
            // Permission checks come before the picker. On the matching brand, with a ROM version
            // above 8 or the special-ROM flag, a missing float permission shows its own dialog.
            // Otherwise, the special-ROM flag with no overlay permission shows the overlay dialog.
            if (TextUtils.equals("Xiaomi", Build.BRAND) && (RomUtils.getRomVersion() > 8 || RomUtils.isSpecialRom) && !RomUtils.hasFloatPermission(activity)) {
               activity.showMiuiPermissionDialog();
            } else if (RomUtils.isSpecialRom && !OverlayPermissionUtils.hasPermission(activity)) {
               activity.showOverlayPermissionDialog();
            } else {
               String time = LogUtils.getScheduleTime(activity);
               // The stored time must hold hour and minute separated by a colon; for example
               // "22:30" gives hour 22 and minute 30, while text without a colon or with
               // non-digits throws before the picker appears.
               String[] parts = time.split(":");
               int hour = Integer.valueOf(parts[0]);
               int minute = Integer.valueOf(parts[1]);
               MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
               // In MaterialTimePicker's constants, time format 1 is the 24-hour clock and input
               // mode 0 is the dial.
               builder.setHour(hour).setMinute(minute).setTimeFormat(1).setInputMode(0);
               MaterialTimePicker picker = builder.build();
               // The positive-button listener gets both the activity and the picker so it can read
               // the chosen time back.
               picker.addOnPositiveButtonClickListener(new PickerClickListener(0, activity, picker));
               picker.show(activity.getSupportFragmentManager(), "time_set");
            }
            break;
         case 5:
            String[] names = HomeActivity.iconPackNames;
            // The broadcast is limited to this app's own package and carries only the first icon
            // pack name.
            Intent intent = new Intent("apply_icon_pack");
            intent.setPackage(((HomeActivity)target).getApplication().getPackageName());
            intent.putExtra("extra_icon_pack", names[0]);
            ((HomeActivity)target).sendBroadcast(intent);
            break;
         case 6:
            LiuDigtalClock.handleClick((LiuDigtalClock)target, view);
            break;
         case 7:
            AboutPreFragment.rate((Launcher)target);
            // The timestamp is stored after the rating call returns.
            RateTracker.lastRateTime = System.currentTimeMillis();
            break;
         // Clearing the search resets the screen: history and suggestions become visible (0) and
         // the clear button is hidden (8).
         case 8:
            ((SearchActivity)target).binding.searchInput.setText("");
            ((SearchActivity)target).binding.historyContainer.setVisibility(0);
            ((SearchActivity)target).binding.suggestContainer.setVisibility(0);
            ((SearchActivity)target).binding.clearButton.setVisibility(8);
            break;
         case 9:
            ((SearchView)target).clearText();
            ((SearchView)target).requestFocusAndShowKeyboard();
            break;
         case 10:
            SetDefaultLauncherDialog.handleClick((SetDefaultLauncherDialog)target);
            break;
         // The confirmed flag is set before the listener runs and before dismiss, so code reached
         // from either already sees it as true; the listener receives result 2.
         case 11:
            ((DismissableDialog)target).confirmed = true;
            ((DismissableDialog)target).listener.onResult(2);
            ((DismissableDialog)target).dismiss();
            break;
         // Opens a color editor sheet on the icon's fill; the null checks throw before the sheet
         // is built if the child manager or the fill is missing.
         case 12:
            FragmentManager childManager = ((IconEditFragment)target).getChildFragmentManager();
            childManager.getClass();
            ColorInfo fill = ((IconEditFragment)target).getEditInfo().getFill();
            fill.getClass();
            ColorEditFragment editFragment = new ColorEditFragment();
            editFragment.colorInfo = fill;
            editFragment.show(childManager, "ColorEditBottomSheetFragment");
            break;
         case 13:
            ComponentActivity toolbarActivity = (ToolbarActivity)target;
            int layout = ToolbarActivity.toolbarLayout;
            // Going through the back-press dispatcher gives registered callbacks the first chance
            // to handle the back action.
            toolbarActivity.getOnBackPressedDispatcher().onBackPressed();
            break;
         case 14:
            // commit writes synchronously, so subscribers reacting to the event read the updated
            // preference.
            Prefs.getPrefs(((TutorialFragment)target).getContext()).edit().putBoolean("seen_tutorial", true).commit();
            EventBus.getDefault().post(new WallpaperPrefChangeEvent("seen_tutorial", Boolean.TRUE));
            break;
         case 15:
            Fragment fragment = (WallpaperSelectFragment)target;
            Boolean[] copyState = WallpaperSelectFragment.wallpaperCopyState;
            // Toast duration 0 is LENGTH_SHORT.
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.quick_set_wallpaper_toast), 0).show();
            break;
         default:
            ads_mobile_sdk.gu.b((ads_mobile_sdk.gu)target, view);
      }

   }
}
