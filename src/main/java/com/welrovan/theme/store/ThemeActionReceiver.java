/*
 * Routes broadcasts to the owning theme view. An uninstall request forwards its package, position
 * and name. The in-app apply action updates the adapter's applied marker, and the action name is
 * built from the context's package name, like the one ApplyThemeRunnable sends. An install notice
 * re-reads the list. Each action is tested separately rather than with else-if, but the strings
 * differ, so at most one branch runs.
 */
package com.welrovan.theme.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.MineThemeAdapter;

public final class ThemeActionReceiver extends BroadcastReceiver {
    public final MineThemeView themeView;

    public ThemeActionReceiver(MineThemeView view) {
        this.themeView = view;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        MineThemeView view = this.themeView;
        if (TextUtils.equals(action, "uninstall_theme")) {
            // The position defaults to 0 when the extra is absent.
            int position = intent.getIntExtra("uninstall_position", 0);
            String packageName = intent.getStringExtra("uninstall_pkg");
            String themeName = intent.getStringExtra("uninstall_name");
            MineThemeView.uninstallTheme(view, packageName, position, themeName);
        }
        if (TextUtils.equals(action, view.mContext.getPackageName() + ".ACTION_APPLY_THEME")) {
            MineThemeAdapter adapter = view.mMineThemeAdapter;
            // The adapter may not exist yet, and then the apply notice is dropped.
            if (adapter != null) {
                adapter.refreshApplyTheme(intent.getStringExtra("EXTRA_THEME_PKG"));
            }
        }
        // A theme was downloaded and unpacked: the list is read again.
        if (TextUtils.equals(action, "com.welrovan.themeaction_installed_theme")) {
            view.update();
        }
    }
}
