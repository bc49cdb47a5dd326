/*
 * Decodes the image file at the given path and scales it to the screen size from the window
 * manager. It sets it as the wallpaper, and on API 24 and above it makes a second call that passes
 * flag value 2. It then sends the change notice and posts a redraw runnable to the view's thread.
 * An unreadable file ends the run with nothing changed.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Build;
import android.view.WindowManager;

import unnamed.DrawRunnable;
import unnamed.ToastUtils;

public final class WallpaperApplyRunnable implements Runnable {
    public final MineThemeView view;
    public final String path;

    public WallpaperApplyRunnable(MineThemeView view, String path) {
        this.view = view;
        this.path = path;
    }

    @Override
    public final void run() {
        String path = this.path;
        MineThemeView view = this.view;
        Context context = view.mContext;
        Bitmap rawBitmap = null;

        try {
            rawBitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError | Exception e) {
        }

        if (rawBitmap == null) {
            return;
        }

        context.getResources();
        WindowManager windowManager =
                (WindowManager) context.getSystemService("window");
        PointF screenDensity = ToastUtils.getScreenSize(windowManager);
        Bitmap largeBitmap = ToastUtils.scaleBitmap(rawBitmap, screenDensity);
        ToastUtils.setWallpaper(context, largeBitmap, screenDensity);

        // The flagged call exists only from API 24, so older devices get just the first set.
        if (Build.VERSION.SDK_INT >= 24) {
            ToastUtils.setWallpaperWithFlags(context, largeBitmap, screenDensity, 2);
        }

        ToastUtils.notifyWallpaperChanged(context);
        // Posting hands the follow-up drawing back to the view's UI thread, since this runnable
        // may run elsewhere.
        view.post(new DrawRunnable(view, 14));
    }
}
