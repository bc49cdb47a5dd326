package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.WallpaperItem2;
import unnamed.WallpaperItemClickListener;

/**
 * The store's WALLPAPER page: the local wallpapers (WallpaperLocalView) after a first cell that picks
 * a picture; a tap opens a wallpaper (WallpaperItemClickListener). A thumbnail named after a live
 * wallpaper's type ("thumb/type_video_wallpaper<name>.png", "thumb/particle<name>.png" ...) stands
 * for that live wallpaper, any other for a picture.
 */
public class MineWallpaperView extends WallpaperLocalView {
    private static final String[] LIVE_TYPES = {"type_water_ripple_wallpaper", "type_video_wallpaper", "gradient",
            "bezier_clock", "hypnotic_clock", "particle", "xperiaz01", "xperiaz02", "xperiaz03", "space"};
    public final Activity activity;
    /** One WallpaperItem2 per thumbnail of wallpapers, in the same order. */
    public List items = new ArrayList();
    /** The video wallpaper tapped last. */
    public String videoPath;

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
            String name = new File(item.path).getName().replace(".png", "");
            for (String type : LIVE_TYPES) {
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
        ((GridView) getChildAt(0)).setOnItemClickListener(new WallpaperItemClickListener(this));
    }
}
