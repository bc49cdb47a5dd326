/*
 * Holds two maps keyed by component: the raw icons that addIcon draws, and the shown icons that
 * getIcon derives from them on first request and keeps. addIcon and clearShownIcons drop shown
 * entries, so the next getIcon redraws them with the current icon pack and shape. The raw icons
 * are never changed by that drawing.
 */
package com.torrovex.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

import unnamed.ConfigUtils;
import unnamed.IconShapeProcessor;
import unnamed.LoadState;
import unnamed.RefreshTask;
import unnamed.RenderOptions;

/**
 * The launcher's icon cache, which a BubbleTextView takes its icon from (ActionRunnable kind 1): each app's
 * icon as the app draws it, and as shown, in the icon shape the customisation picker stored.
 */
public class IconCache {
    private final Context mContext;
    private final int mIconSize;
    private final IconShapeProcessor mShapeProcessor;
    private final HashMap<ComponentName, Bitmap> mIcons = new HashMap<>();
    private final HashMap<ComponentName, Bitmap> mShownIcons = new HashMap<>();

    public IconCache(Context context, int iconSize) {
        mContext = context;
        mIconSize = iconSize;
        mShapeProcessor = new IconShapeProcessor(context, iconSize);
    }

    /** Keeps the app's own icon, drawn at the icon size (the drawer calls it as it lists the app). */
    public void addIcon(LauncherActivityInfo info) {
        // Density 0 asks for the icon at its default density.
        Drawable drawable = info.getIcon(0);
        // The drawable is scaled into a square of the icon size; a size of 144 gives a 144 by 144
        // px bitmap.
        Bitmap bitmap = Bitmap.createBitmap(mIconSize, mIconSize, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, mIconSize, mIconSize);
        drawable.draw(new Canvas(bitmap));
        mIcons.put(info.getComponentName(), bitmap);
        // A new raw icon makes the shown icon derived from the old one stale, so that entry is
        // dropped.
        mShownIcons.remove(info.getComponentName());
    }

    /**
     * The icon to show: drawn with the applied icon pack's design (theme_icon_pack, RefreshTask.renderWithPack,
     * the renderer of the icon editor's preview), then in the stored icon shape through IconShapeProcessor, as
     * the picker's preview (SwitchTask case 18) draws it; else as the app draws it; null for an app not added.
     */
    public Bitmap getIcon(ComponentName name) {
        Bitmap shown = mShownIcons.get(name);
        Bitmap icon = mIcons.get(name);
        // A shown icon is built only once per component until it is cleared. A name that was never
        // added yields null, and nothing is stored for it.
        if (shown == null && icon != null) {
            String pack = LoadState.getPrefs(mContext).getString("theme_icon_pack", "");
            if (!pack.isEmpty()) {
                // The pack result goes only into the local variable, so mIcons keeps the app's own
                // icon for later redraws.
                icon = RefreshTask.renderWithPack(mContext, pack, icon);
            }
            shown = ConfigUtils.hasCustomIconShape(mContext) ? mShapeProcessor.getShapedBitmap(icon,
                    ConfigUtils.getIconShape(mContext), new RenderOptions(16), 0) : icon;
            mShownIcons.put(name, shown);
        }
        return shown;
    }

    /** Forgets the shown icons, so that the next getIcon draws them anew (the drawer's refreshIcons). */
    public void clearShownIcons() {
        mShownIcons.clear();
    }

    public int getIconSize() {
        return mIconSize;
    }
}
