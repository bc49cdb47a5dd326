/*
 * Builds the wallpaper page and turns thumbnail paths into typed items. toItems maps each path to
 * a WallpaperItem2 and reads a live-wallpaper type from the file name's prefix. onCreate lets the
 * parent build its grid and moves that grid below a column of category rows. It then fetches the
 * wallpaper config on a background thread and posts the category rows back to the UI thread.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.KeyUtils;
import unnamed.WallpaperItem2;
import unnamed.WallpaperItemClickListener;

/**
 * The store's WALLPAPER page: the categories of the server's wallpaper config (a row opens
 * WallpaperEachCategoryActivity), then the local wallpapers (WallpaperLocalView) after a first cell
 * that picks a picture; a tap opens a wallpaper (WallpaperItemClickListener). A thumbnail named
 * after a live wallpaper's type ("thumb/type_video_wallpaper<name>.png", "thumb/particle<name>.png"
 * ...) stands for that live wallpaper, any other for a picture.
 */
public class MineWallpaperView extends WallpaperLocalView {
    /**
     * Order matters, because toItems takes the first prefix that matches.
     */
    private static final String[] LIVE_TYPES = {"type_water_ripple_wallpaper", "type_video_wallpaper", "gradient",
            "bezier_clock", "hypnotic_clock", "particle", "xperiaz01", "xperiaz02", "xperiaz03", "space"};
    public final Activity activity;
    /** One WallpaperItem2 per thumbnail of wallpapers, in the same order. */
    public List items = new ArrayList();
    /** The video wallpaper tapped last. */
    public String videoPath;
    /** The wallpaper categories of the server's wallpaper config, above the grid. */
    public LinearLayout categoryRows;

    public MineWallpaperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = (Activity) context;
    }

    public static List toItems(List wallpapers) {
        ArrayList list = new ArrayList();
        for (Object path : wallpapers) {
            WallpaperItem2 item = new WallpaperItem2();
            item.type = "normal";
            item.path = (String) path;
            // replace removes every ".png" in the name, not only the one at the end.
            String name = new File(item.path).getName().replace(".png", "");
            for (String type : LIVE_TYPES) {
                // Example: "thumb/particle_blue.png" gives the name "particle_blue". It starts
                // with "particle", so the type is "particle" and the name "_blue".
                // "thumb/beach.png" stays "normal" with no name set.
                if (name.startsWith(type)) {
                    item.type = type;
                    item.name = name.substring(type.length());
                    break;
                }
            }
            list.add(item);
        }
        return list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Relies on the parent's onCreate having added its grid as the first child.
        GridView grid = (GridView) getChildAt(0);
        grid.setOnItemClickListener(new WallpaperItemClickListener(this));
        // The grid is detached before it goes into the new column, since a view can have only one
        // parent.
        removeView(grid);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        categoryRows = new LinearLayout(activity);
        categoryRows.setOrientation(LinearLayout.VERTICAL);
        page.addView(categoryRows);
        // A height of 0 with weight 1 lets the grid take whatever height the category rows leave.
        page.addView(grid, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(page);
        // The URL is read on the UI thread before the worker starts.
        String url = ThemeConfigService.getWallpaperConfigUrl(activity);
        new Thread(() -> {
            try {
                JSONArray categories = new JSONObject(KeyUtils.loadConfig(new Bundle(), url)).getJSONArray("categories");
                // The rows are built inside post, on the UI thread, because views may only be
                // changed there.
                post(() -> showCategories(categories));
            } catch (Exception e) {
                // No server: the page has no category rows.
                e.printStackTrace();
            }
        }).start();
    }

    /** One row per category of the wallpaper config; a tap opens WallpaperEachCategoryActivity on it. */
    private void showCategories(JSONArray categories) {
        for (int i = 0; i < categories.length(); i++) {
            TextView row = (TextView) LayoutInflater.from(activity)
                    .inflate(android.R.layout.simple_list_item_1, categoryRows, false);
            // optString gives the entry as text; a missing entry shows as an empty row.
            row.setText(categories.optString(i));
            // A copy of i is needed because the click lambda may capture only effectively final
            // locals. It is the category's position in the config array.
            int index = i;
            row.setOnClickListener(v -> activity.startActivity(
                    new Intent(activity, WallpaperEachCategoryActivity.class).putExtra("category_index", index)));
            categoryRows.addView(row);
        }
    }
}
