/*
 * Stores per-theme like state in the private "store_pref_file" preferences and changes like counts
 * held in theme objects. Keys are a fixed prefix plus the theme name, so two themes with the same
 * name share one entry. The add and subtract helpers change only the object in memory; saving a
 * count is done separately through setThemeLikeNum.
 */
package com.welrovan.theme;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.ApplyThemeData;
import unnamed.ThemeData;

/**
 * The user's likes of store themes, kept in the store's preferences under the theme name: the like
 * count last shown and whether the user likes the theme.
 */
public final class ThemeUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE);
    }

    /** The stored count, or the server's count when none is stored. */
    public static int getThemeLikeNum(Context context, int serverLikeNum, String themeName) {
        // Example: with nothing stored under "theme_like_num_" plus the name, a server count of 12
        // is returned unchanged.
        return prefs(context).getInt("theme_like_num_" + themeName, serverLikeNum);
    }

    public static void setThemeLikeNum(Context context, int likeNum, String themeName) {
        // apply writes to disk in the background, but the new value can be read at once from the
        // same preferences.
        prefs(context).edit().putInt("theme_like_num_" + themeName, likeNum).apply();
    }

    public static boolean getThemeIsLike(Context context, String themeName) {
        return prefs(context).getBoolean("theme_is_like_" + themeName, false);
    }

    public static void setThemeIsLike(Context context, String themeName, boolean liked) {
        prefs(context).edit().putBoolean("theme_is_like_" + themeName, liked).apply();
    }

    public static void setLikeNumAdd(ThemeData theme) {
        theme.likeNum++;
    }

    public static void setLikeNumMin(ThemeData theme) {
        theme.likeNum--;
    }

    /** The apply screen's theme: the count of its kind (online or local) goes up by one. */
    public static void setLikeNumAdd(ApplyThemeData theme) {
        // A non-null onlineUrl selects the online count. ThemeApplyActivity picks the count to
        // show by the same test, so both work on the same field.
        if (theme.onlineUrl != null) {
            theme.likeCount++;
        } else {
            theme.localLikeCount++;
        }
    }

    public static void setLikeNumMin(ApplyThemeData theme) {
        if (theme.onlineUrl != null) {
            theme.likeCount--;
        } else {
            theme.localLikeCount--;
        }
    }
}
