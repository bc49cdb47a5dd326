/*
 * Hosts a three-tab store screen whose pages sit in a ViewPager2 that only code moves. onCreate
 * sets up the environment, theme, storage paths, status bar style and tab icons, then picks the
 * starting page from the EXTRA_TAB_STRING extra and registers a visual media picker.
 * setupStoragePaths also sets the static directory fields on SizeSpecUtils and LayoutUtils. When
 * running outside the process named after the package, onDestroy posts a delayed action or kills
 * the process, and window focus changes are sent to the app as a broadcast.
 */
package com.welrovan.theme.store;

import androidx.activity.result.ActivityResultLauncher;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.welrovan.oreo.R;
import com.liblauncher.ToolbarActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import com.welrovan.theme.ThemeEnvironment;
import unnamed.DelayedAction;
import unnamed.ToastUtils;
import unnamed.TabCheckedListener;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SizeSpecUtils;
import unnamed.StorePagerAdapter;
import unnamed.ListCallback;
import com.torrovex.launcher.Utilities;
import unnamed.LayoutUtils;
import unnamed.WindowUtils;

public class KKStoreTabHostActivity extends ToolbarActivity {
    public static String storagePath;
    public static boolean themeEnabled;
    public ViewPager2 viewPager;
    public RadioGroup tabGroup;
    public StorePagerAdapter pagerAdapter;
    public String initialTab;
    public float iconScale;
    public boolean winnerBuild;
    public ViewGroup rootView;
    public ActivityResultLauncher pickerLauncher;

    /**
     * Prefers the app-specific external files directory and falls back to the shared external
     * storage root; a base of /base gives a themeDir of /base/.ThemePlay/. When both are null
     * nothing is assigned, so earlier values remain and storagePath may stay null, which onCreate
     * reports with a toast.
     */
    public static void setupStoragePaths(ContextWrapper context) {
        File externalDir = context.getExternalFilesDir(null);
        if (externalDir != null) {
            storagePath = externalDir.getPath();
            SizeSpecUtils.themeDir = storagePath + "/.ThemePlay/";
            LayoutUtils.wallpaperDir = SizeSpecUtils.themeDir + "/wallpaper/";
        } else {
            externalDir = Environment.getExternalStorageDirectory();
            if (externalDir != null) {
                storagePath = externalDir.getPath();
                SizeSpecUtils.themeDir = storagePath + "/.ThemePlay/";
                LayoutUtils.wallpaperDir = SizeSpecUtils.themeDir + "/wallpaper/";
            }
        }
    }

    /**
     * Places the drawable above the tab text at size by size pixels, with no gap. Unless
     * WindowUtils.keepButtonDrawable is set, an empty StateListDrawable replaces the radio
     * button's check mark so only the icon shows.
     */
    public static void applyTabDrawable(RadioButton tab, Drawable drawable, int size) {
        drawable.setBounds(0, 0, size, size);
        tab.setCompoundDrawablePadding(0);
        tab.setCompoundDrawables(null, drawable, null, null);
        if (!WindowUtils.keepButtonDrawable) {
            tab.setButtonDrawable(new StateListDrawable());
        }
    }

    /**
     * Opens the splash activity with the tab and dialog flag as extras. startActivity throws when
     * called from a non-activity context without FLAG_ACTIVITY_NEW_TASK, so on any exception it is
     * retried once with that flag, and a second failure propagates.
     */
    public static void startSplash(Context context, String tab, boolean showDialog) {
        Intent i = new Intent(context, ThemeStoreSplashActivity.class);
        i.putExtra("show_dialog_key", showDialog);
        if (tab != null) {
            i.putExtra("EXTRA_TAB_STRING", tab);
        }

        try {
            context.startActivity(i);
        } catch (Exception e) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    /**
     * Tints the first two state drawables of a selector with the primary color using SRC_IN, which
     * keeps each image's alpha shape and replaces its color. When Utilities.ATLEAST_Q is false,
     * getStateDrawable is looked up by reflection. Only the newer path also tints a third state,
     * using the unselected color. Lookup failures are swallowed and leave the drawables untinted.
     */
    public final void tintStateDrawables(StateListDrawable drawable) {
        final int tintColor = getResources().getColor(R.color.theme_color_primary);

        if (Utilities.ATLEAST_Q) {
            Drawable selected = drawable.getStateDrawable(0);
            if (selected != null) {
                selected.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
            }
            Drawable notSelected = drawable.getStateDrawable(1);
            if (notSelected != null) {
                notSelected.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
            }
            try {
                // A failure here is caught on its own, so the tints already applied to the first
                // two states stay in place.
                Drawable background = drawable.getStateDrawable(2);
                if (background != null) {
                    int backgroundColor = getResources().getColor(R.color.theme_text_unselected_color);
                    background.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
                }
            } catch (Exception e) {
                // Ignore
            }
        } else {
            try {
                Method getStateDrawableMethod = StateListDrawable.class.getMethod("getStateDrawable", int.class);
                getStateDrawableMethod.setAccessible(true);
                Object selected = getStateDrawableMethod.invoke(drawable, 0);
                if (selected instanceof Drawable) {
                    ((Drawable) selected).setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
                }
                Object notSelected = getStateDrawableMethod.invoke(drawable, 1);
                if (notSelected instanceof Drawable) {
                    ((Drawable) notSelected).setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
                }
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Ignore
            }
        }
    }

    /**
     * Tries a dark status bar icon mode through a LayoutParams class and flag looked up by name,
     * which exist only on some system builds. Any missing class, field or method returns false, so
     * the caller can try the next approach. On success it also asks the window to draw the system
     * bar background, clears translucency and sets the light status bar flag.
     */
    private boolean setDarkStatusBarMiui() {
        Window window = getWindow();
        if (window == null) {
            return false;
        }
        Class<?> windowClass = window.getClass();
        try {
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            windowClass.getMethod("setExtraFlags", int.class, int.class).invoke(window, darkModeFlag, darkModeFlag);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same contract as the method above, using a hidden flag constant and flags field on
     * WindowManager.LayoutParams. The flag is ORed into the current field value so other bits
     * survive, and setAttributes applies the change to the window.
     */
    private boolean setDarkStatusBarFlyme() {
        Window window = getWindow();
        if (window == null) {
            return false;
        }
        try {
            WindowManager.LayoutParams attributes = window.getAttributes();
            Field darkIconFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkIconFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            meizuFlags.setInt(attributes, darkIconFlag.getInt(null) | meizuFlags.getInt(attributes));
            window.setAttributes(attributes);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs first, before the theme is set or any view is inflated.
        ThemeEnvironment.init(this);

        // setTheme must come before super.onCreate and setContentView for the theme to apply to
        // this window. overridePendingTransition(0, 0) turns off the opening animation.
        setTheme(R.style.Launcher_DayNight_NoActionBar);
        overridePendingTransition(0, 0);
        super.onCreate(bundle);
        setContentView(R.layout.kkstore_main_activity_new);
        rootView = findViewById(R.id.root_view);
        setupStoragePaths(this);

        if (TextUtils.isEmpty(storagePath)) {
            ToastUtils.makeToast(this, 1, "SD card no ready, please check").show();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
        }

        // Falls through three ways to get dark status bar icons. The two name-based attempts come
        // first, then, on API 23 and later, the standard light status bar flag, combined with
        // LAYOUT_FULLSCREEN so content is laid out under the status bar.
        if (!setDarkStatusBarMiui()) {
            if (!setDarkStatusBarFlyme()) {
                // Unsupported
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    );
                }
            }
        }

        if (getIntent() != null) {
            getIntent().getBooleanExtra("show_dialog_key", false);
        }

        // Only an exact package name match selects the alternate tab artwork and text colors
        // below.
        winnerBuild = "com.winner.launcher".equals(getPackageName());
        initialTab = getIntent().getStringExtra("EXTRA_TAB_STRING");
        // Child position within the requested tab, 0 when absent. It is passed on for THEME and
        // WALLPAPER, while MINE always gets 1.
        int innerPosition = getIntent().getIntExtra("EXTRA_TAB_CHILD_STRING", 0);

        viewPager = findViewById(R.id.view_pager);
        // Swiping is off, so pages change only through setCurrentItem calls such as the ones
        // below.
        viewPager.setUserInputEnabled(false);

        pagerAdapter = new StorePagerAdapter(this);

        if (TextUtils.equals("THEME", initialTab)) {
            Bundle args = new Bundle();
            args.putInt("EXTRA_CURRENT_THEME", innerPosition);
            pagerAdapter.themeArgs = args;
        }
        if (TextUtils.equals("WALLPAPER", initialTab)) {
            Bundle args = new Bundle();
            args.putInt("EXTRA_CURRENT_THEME", innerPosition);
            pagerAdapter.wallpaperArgs = args;
        }
        if (TextUtils.equals("MINE", initialTab)) {
            Bundle args = new Bundle();
            args.putInt("EXTRA_CURRENT_THEME", 1);
            pagerAdapter.mineArgs = args;
        }

        viewPager.setAdapter(pagerAdapter);
        // Pages 0 to 2 are used here, so a limit of 2 keeps all three alive from any position.
        viewPager.setOffscreenPageLimit(2);

        tabGroup = findViewById(R.id.radio_group);
        tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        getBottomMarginViews().add(tabGroup);
        float iconSizeDefault = getResources().getDimension(R.dimen.app_icon_size_new);
        float iconSizeLarge = getResources().getDimension(R.dimen.app_icon_size_large_new);
        Utilities.pxFromDp(2f, getResources().getDisplayMetrics());
        // Ratio that shrinks the tab icons: 48 px over 60 px gives 0.8, so a 60 px wide selector
        // is drawn 48 px square.
        iconScale = iconSizeDefault / iconSizeLarge;

        // Theme tab
        RadioButton themeTab = findViewById(R.id.theme_tab);
        Drawable themeDrawable = getResources().getDrawable(R.drawable.theme_theme_tab_selector);
        // The alternate build swaps in its own selector and a text color state list parsed from
        // XML, and a parse failure keeps the default text color. Otherwise the cast requires the
        // resource to be a StateListDrawable, or a ClassCastException ends onCreate.
        if (winnerBuild) {
            themeDrawable = getResources().getDrawable(R.drawable.theme_theme_tab_selector_winner);
            int colorResId = R.drawable.theme_theme_tab_textcolor_selector_winner;
            XmlResourceParser parser = getResources().getXml(colorResId);
            try {
                themeTab.setTextColor(ColorStateList.createFromXml(getResources(), parser));
            } catch (Exception e) {
                // Ignore
            }
        } else {
            tintStateDrawables((StateListDrawable) themeDrawable);
        }
        applyTabDrawable(themeTab, themeDrawable, (int) (themeDrawable.getMinimumWidth() * iconScale));

        // Wallpaper tab
        RadioButton wallpaperTab = findViewById(R.id.wallpaper_tab);
        Drawable wallpaperDrawable = getResources().getDrawable(R.drawable.theme_wallpaper_tab_selector);
        if (winnerBuild) {
            wallpaperDrawable = getResources().getDrawable(R.drawable.theme_wallpaper_tab_selector_winner);
            int colorResId = R.drawable.theme_theme_tab_textcolor_selector_winner;
            XmlResourceParser parser = getResources().getXml(colorResId);
            try {
                wallpaperTab.setTextColor(ColorStateList.createFromXml(getResources(), parser));
            } catch (Exception e) {
                // Ignore
            }
        } else {
            tintStateDrawables((StateListDrawable) wallpaperDrawable);
        }
        applyTabDrawable(wallpaperTab, wallpaperDrawable, (int) (wallpaperDrawable.getMinimumWidth() * iconScale));

        // Mine tab
        RadioButton mineTab = findViewById(R.id.mine_tab);
        Drawable mineDrawable = getResources().getDrawable(R.drawable.theme_mine_tab_selector);
        if (winnerBuild) {
            mineDrawable = getResources().getDrawable(R.drawable.theme_mine_tab_selector_winner);
            int colorResId = R.drawable.theme_theme_tab_textcolor_selector_winner;
            XmlResourceParser parser = getResources().getXml(colorResId);
            try {
                mineTab.setTextColor(ColorStateList.createFromXml(getResources(), parser));
            } catch (Exception e) {
                // Ignore
            }
        } else {
            tintStateDrawables((StateListDrawable) mineDrawable);
        }
        applyTabDrawable(mineTab, mineDrawable, (int) (mineDrawable.getMinimumWidth() * iconScale));

        // Only WALLPAPER and THEME map to their own tabs. Any other non-null value, not just MINE,
        // opens the third tab, and null opens the first. The radio check and the page change are
        // done together, without smooth scrolling.
        if (initialTab != null) {
            if (TextUtils.equals(initialTab, "WALLPAPER")) {
                tabGroup.check(R.id.wallpaper_tab);
                viewPager.setCurrentItem(1, false);
            } else if (TextUtils.equals(initialTab, "THEME")) {
                tabGroup.check(R.id.theme_tab);
                viewPager.setCurrentItem(0, false);
            } else {
                tabGroup.check(R.id.mine_tab);
                viewPager.setCurrentItem(2, false);
            }
        } else {
            tabGroup.check(R.id.theme_tab);
            viewPager.setCurrentItem(0, false);
        }
        // Registered in onCreate because activity result launchers must be registered before the
        // activity reaches STARTED.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ListCallback(this, 8));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ToastUtils.release(this);

        // Finds this process's name by matching the pid against the running process list. If
        // nothing matches, processName stays null.
        int pid = Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> runningApps =
            ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningAppProcesses();
        String processName = null;

        if (runningApps != null) {
            for (ActivityManager.RunningAppProcessInfo appInfo : runningApps) {
                if (appInfo.pid == pid) {
                    processName = appInfo.processName;
                    break;
                }
            }
        }

        // Runs only when this process is not the one named after the package, including when its
        // name could not be found. A DelayedAction is then posted on the decor view to run after
        // 200 ms, or, without a decor view, the process is killed at once.
        if (!TextUtils.equals(processName, getPackageName())) {
            View decorView = getWindow() != null ? getWindow().getDecorView() : null;
            if (decorView != null) {
                decorView.postDelayed(new DelayedAction(2), 200L);
            } else {
                Process.killProcess(Process.myPid());
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The action is the package name plus _ACTION_FOCUS_STATE, and setPackage limits delivery
        // to receivers in this application.
        Intent broadcastIntent = new Intent(getPackageName() + "_ACTION_FOCUS_STATE");
        broadcastIntent.putExtra("has_focus", hasFocus);
        broadcastIntent.setPackage(getApplication().getPackageName());
        sendBroadcast(broadcastIntent);
    }

    @Override
    public final void setupWindowInsets(View view, boolean adjustMargins) {
        // Ignores both arguments: insets always go to rootView, with margin adjustment on.
        super.setupWindowInsets(rootView, true);
    }
}
