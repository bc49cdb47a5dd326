/*
 * Shows the user's themes in a grid and tracks which one is applied. onCreate builds the grid and
 * adapter, registers a receiver for the uninstall, apply and installed broadcasts, and starts the
 * first load. Each update loads on a new background thread. mThemeDataList holds the rows and
 * mApplyMap maps each package to its row index, so refreshThemeList must rebuild the map whenever
 * the list changes. mApplyThemePkg names the applied theme, and checkIsApply$1 compares against
 * it.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import com.welrovan.oreo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DispatchRunnable;
import unnamed.MineThemeAdapter;
import unnamed.ThemeData;

/**
 * The "Mine" themes page: the launcher's own theme, then the downloaded store themes (listed from
 * the cached config by DispatchRunnable case 21), the applied one marked; uninstall, apply and a
 * finished download arrive as broadcasts (ThemeActionReceiver).
 */
public class MineThemeView extends TabView {
    public final Context mContext;
    public final ArrayList mThemeDataList = new ArrayList();
    /** Package of each listed theme to its index in mThemeDataList. */
    public final HashMap mApplyMap = new HashMap();
    public String mApplyThemePkg;
    public MineThemeAdapter mMineThemeAdapter;
    /**
     * One flag for the whole view, set through setApplyingWallpaper.
     */
    public boolean applyingWallpaper;
    public ThemeActionReceiver receiver;

    public MineThemeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // The launcher's own look counts as applied until a store theme is.
        mApplyThemePkg = context.getPackageName();
    }

    public static void setApplyingWallpaper(MineThemeView view, boolean applying) {
        view.applyingWallpaper = applying;
    }

    /** Whether the theme's wallpaper is still being set (WallpaperApplyRunnable). */
    public final boolean needApplyWallpaper(String packageName) {
        // The package name is not consulted; the answer is the view-wide flag.
        return applyingWallpaper;
    }

    public final boolean checkIsApply$1(String packageName) {
        // TextUtils.equals treats two nulls as equal, so a null package matches only while
        // mApplyThemePkg is null.
        return TextUtils.equals(packageName, mApplyThemePkg);
    }

    @Override
    public void onCreate() {
        GridView grid = new GridView(mContext);
        grid.setNumColumns(getResources().getInteger(R.integer.theme_grid_columns_online));
        mMineThemeAdapter = new MineThemeAdapter(this);
        grid.setAdapter(mMineThemeAdapter);
        addView(grid);
        receiver = new ThemeActionReceiver(this);
        IntentFilter filter = new IntentFilter("uninstall_theme");
        filter.addAction(mContext.getPackageName() + ".ACTION_APPLY_THEME");
        filter.addAction("com.welrovan.themeaction_installed_theme");
        // RECEIVER_NOT_EXPORTED accepts broadcasts from this app only; senders such as
        // uninstallTheme address their intents to this package.
        ContextCompat.registerReceiver(mContext, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // update runs last, once the adapter and the receiver are in place.
        update();
    }

    @Override
    public void update() {
        // Every call starts another thread, so two quick updates can run at the same time.
        new Thread(new DispatchRunnable(this, 21)).start();
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            // Nulling the field turns a second onDestroy into a no-op. Unregistering the same
            // receiver twice would throw IllegalArgumentException.
            mContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /** Row 0 of the list (DispatchRunnable case 21): the launcher's own theme, which has no folder. */
    public final ThemeData defaultTheme() {
        ThemeData theme = new ThemeData();
        theme.packageName = mContext.getPackageName();
        theme.themeName = mContext.getString(R.string.theme_default_name);
        // Marked applied only while mApplyThemePkg still holds the launcher's own package, as the
        // constructor sets it.
        theme.isApplied = checkIsApply$1(theme.packageName);
        return theme;
    }

    public final void refreshThemeList() {
        mApplyMap.clear();
        for (int i = 0; i < mThemeDataList.size(); i++) {
            // Example: after row 1 of three is removed, the former third row's package now maps to
            // 1 instead of 2.
            mApplyMap.put(((ThemeData) mThemeDataList.get(i)).packageName, i);
        }
        if (mMineThemeAdapter != null) {
            mMineThemeAdapter.notifyDataSetChanged();
        }
    }

    /** Deletes the theme's folder, drops it from the list and tells the store it is gone. */
    public static void uninstallTheme(MineThemeView view, String packageName, int position, String themeName) {
        // An out-of-range position deletes nothing, but the list is still refreshed and the
        // uninstall broadcast is still sent.
        if (position >= 0 && position < view.mThemeDataList.size()) {
            ThemeData theme = (ThemeData) view.mThemeDataList.remove(position);
            // The folder path joins the row's themePath with the themeName argument, not with the
            // row's own name.
            deleteFolder(new File(theme.themePath + themeName));
        }
        view.refreshThemeList();
        Intent intent = new Intent("com.welrovan.themeaction_uninstalled_theme");
        intent.putExtra("uninstall_pkg", packageName);
        intent.setPackage(view.mContext.getPackageName());
        view.mContext.sendBroadcast(intent);
    }

    private static void deleteFolder(File file) {
        // listFiles returns null for a plain file or an unreadable folder, which ends the
        // recursion there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolder(child);
            }
        }
        // Children go first because File.delete fails on a folder that is not empty. A failed
        // delete is not reported.
        file.delete();
    }
}
