/*
 * Applies the theme held at index 1 of the view's theme list, but only after any pending wallpaper
 * apply has finished. Until then it reposts itself every 500 ms. If a theme is already recorded as
 * applied and it differs from the new one, it broadcasts an in-app apply action carrying the
 * package and name, and it publishes the theme on an event stream. It then moves the applied flag
 * from the old list entry to the new one and refreshes the list.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ThemeData;
import unnamed.ThemeEvents;

public final class ApplyThemeRunnable implements Runnable {
    public final MineThemeView themeView;

    public ApplyThemeRunnable(MineThemeView view) {
        this.themeView = view;
    }

    @Override
    public final void run() {
        MineThemeView themeView =
                this.themeView;
        HashMap applyMap = themeView.mApplyMap;
        Context context = themeView.mContext;
        ArrayList themeDataList = themeView.mThemeDataList;
        // The list must hold at least two entries, because this read sits outside the try block.
        ThemeData toApply = (ThemeData) themeDataList.get(1);

        boolean needApplyWallpaper = themeView.needApplyWallpaper(toApply.packageName);
        if (needApplyWallpaper) {
            MineThemeView.setApplyingWallpaper(themeView, true);
            // Reposting this same runnable turns the check into a poll every 500 ms that stops
            // once needApplyWallpaper returns false.
            themeView.postDelayed(this, 500L);
            return;
        }

        MineThemeView.setApplyingWallpaper(themeView, false);
        try {
            String applyPkg = themeView.mApplyThemePkg;
            // With no recorded package nothing is changed, and the run only refreshes the list
            // below.
            if (applyPkg != null) {
                if (!applyPkg.equals(toApply.packageName)) {
                    Intent intent =
                            new Intent(context.getPackageName() + ".ACTION_APPLY_THEME");
                    intent.putExtra("EXTRA_THEME_PKG", toApply.packageName);
                    intent.putExtra("EXTRA_THEME_NAME", toApply.themeName);
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                    ThemeEvents.appliedTheme.postValue(toApply);
                }
                // The old entry's index comes from applyMap, keyed by package. For example, the
                // map {"a" -> 3} with current package "a" clears entry 3. An unmapped package
                // falls back to index 1, which is toApply itself, so its flag is cleared and then
                // set again.
                ThemeData applied = (ThemeData) themeDataList.get(
                        applyMap.get(themeView.mApplyThemePkg) == null
                                ? 1
                                : ((Integer) applyMap.get(themeView.mApplyThemePkg)).intValue());
                applied.isApplied = false;

                themeView.mApplyThemePkg = toApply.packageName;
                toApply.isApplied = true;
            }
        } catch (Exception ignored) {
        }
        // This runs on every path that is not polling, including after an exception was swallowed.
        themeView.refreshThemeList();
    }
}
