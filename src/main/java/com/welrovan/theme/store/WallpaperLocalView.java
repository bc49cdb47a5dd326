package com.welrovan.theme.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import com.welrovan.oreo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppEventReceiver;
import unnamed.BackgroundTask2;
import unnamed.LayoutUtils;
import unnamed.ThemeData;
import unnamed.WallpaperLocalHolder;

/**
 * The local wallpapers page: the pictures saved in the store's wallpaper folder (LayoutUtils.wallpaperDir,
 * each "name.jpg" with its thumbnail "thumb/name.png"), a long press deletes one. The wallpapers of
 * installed third-party launcher themes are copied there with their thumbnails (BackgroundTask2
 * kind 2), as are pictures picked in the store (ListCallback kind 8); a theme install or uninstall
 * reloads the list once (AppEventReceiver).
 */
public class WallpaperLocalView extends TabView {
    public final Context context;
    /** Thumbnail paths of the local wallpapers. */
    public ArrayList wallpapers = new ArrayList();
    /** The installed third-party launcher themes whose wallpapers are copied. */
    public ArrayList themes;
    public WallpaperLocalHolder adapter;
    public BroadcastReceiver receiver;

    public WallpaperLocalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /** Thumbnails of the saved wallpapers, newest first. */
    public static ArrayList getLocalWallpapers() {
        ArrayList list = new ArrayList();
        File[] files = new File(LayoutUtils.wallpaperDir, "thumb").listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                if (file.getName().endsWith(".png")) {
                    list.add(file.getPath());
                }
            }
        }
        return list;
    }

    public static void deleteJpgFile(String name) {
        new File(LayoutUtils.wallpaperDir, name).delete();
    }

    /** Deletes the thumbnail, and the picture itself where it was a png. */
    public static void deletePngFile(String name) {
        new File(new File(LayoutUtils.wallpaperDir, "thumb"), name).delete();
        new File(LayoutUtils.wallpaperDir, name).delete();
    }

    /** Adds each theme app of infos not listed yet; its wallpaper is to be copied to the wallpaper folder. */
    public final void addThemes(PackageManager packageManager, List<ResolveInfo> infos) {
        for (ResolveInfo info : infos) {
            String packageName = info.activityInfo.packageName;
            boolean listed = false;
            for (Object theme : themes) {
                listed |= packageName.equals(((ThemeData) theme).packageName);
            }
            if (!listed) {
                ThemeData theme = new ThemeData();
                theme.packageName = packageName;
                theme.themeName = String.valueOf(info.loadLabel(packageManager));
                theme.wallpaperPath = LayoutUtils.wallpaperDir + packageName + ".jpg";
                themes.add(theme);
            }
        }
    }

    @Override
    public void onCreate() {
        GridView grid = new GridView(context);
        grid.setNumColumns(getResources().getInteger(R.integer.theme_grid_columns_online));
        adapter = new WallpaperLocalHolder(this);
        grid.setAdapter(adapter);
        grid.setOnItemLongClickListener(adapter);
        addView(grid);
        receiver = new AppEventReceiver(this, 6);
        IntentFilter filter = new IntentFilter("com.welrovan.themeaction_installed_theme");
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        update();
    }

    @Override
    public void update() {
        new Thread(new BackgroundTask2(this, 2)).start();
        showLocalWallpapers();
    }

    /** Lists the saved wallpapers: on update, and again once BackgroundTask2 kind 2 has copied the themes' ones. */
    public final void showLocalWallpapers() {
        wallpapers = getLocalWallpapers();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
