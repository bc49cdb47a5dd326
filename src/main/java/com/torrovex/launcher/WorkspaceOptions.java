/*
 * Listens on the workspace for touches and long presses: onTouch only notes where each press went
 * down, onLongClick uses that point to decide whether the long press landed on a widget, and
 * otherwise it shows a list dialog whose row index onClick maps to an activity. The down point
 * must be saved before the long press fires, because onLongClick reads it.
 */
package com.torrovex.launcher;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.example.application.usetime.AppStatsApplicationActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.galnerel.edit.studio.HomeActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.liblauncher.launcherguide.GuideSetDefaultActivity;
import com.torrovex.ad.billing.PrimeActivity;
import com.torrovex.launcher.setting.SearchStyleActivity;
import com.welrovan.auto.wallpaper.gallery.GallerySettingsActivity;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.ThemeStoreSplashActivity;

/**
 * The workspace's options list (Launcher.onCreate sets it on the workspace): a long press on the workspace
 * outside its widgets lists the side screens (R.array.workspace_options), and a row starts its screen.
 */
public final class WorkspaceOptions implements View.OnTouchListener, View.OnLongClickListener,
        DialogInterface.OnClickListener {
    /** The screens started by name, by row (rows 0 and 4 are started otherwise, in onClick). */
    private static final Class<?>[] SCREENS = {null, SearchStyleActivity.class, ThemeStoreSplashActivity.class,
            HomeActivity.class, null, IconShapeSettingActivity.class, AppStatsApplicationActivity.class,
            com.example.feedback_client.MainActivity.class, rounded.corners.roundcorner.MainActivity.class,
            GallerySettingsActivity.class, GuideSetDefaultActivity.class};

    private final Launcher launcher;
    /** Where the last press on the workspace itself went down (none yet: off the grid). */
    private int downX = -1;
    private int downY = -1;

    public WorkspaceOptions(Launcher launcher) {
        this.launcher = launcher;
    }

    /** A press that no widget took: its place decides whether its long press opens the list. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View workspace, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
        }
        // Returns false so the touch still reaches the workspace's own handling, which is what
        // raises the long press.
        return false;
    }

    /** Opens the list, unless the press went down on a widget (a widget's own long press is its own). */
    @Override
    public boolean onLongClick(View workspace) {
        Rect widget = new Rect();
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            View child = launcher.mWorkspace.getChildAt(i);
            // Hit rects are in the workspace's coordinates, the same space as the press point
            // saved in onTouch; before any press the point is -1,-1, which lies outside children
            // placed at non-negative positions.
            child.getHitRect(widget);
            if (child instanceof LauncherAppWidgetHostView && widget.contains(downX, downY)) {
                // False leaves the long press unconsumed, so the widget's own handling is not
                // taken over here.
                return false;
            }
        }
        // The dialog sends taps back to onClick on this object with the tapped row's index.
        new MaterialAlertDialogBuilder(launcher).setItems(R.array.workspace_options, this).show();
        return true;
    }

    /** Starts the screen of the tapped row, in the order of R.array.workspace_options. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Rows 0 and 4 are handled in this switch, and every other index is looked up in SCREENS,
        // so the array's order must match the rows of R.array.workspace_options.
        switch (which) {
            case 0: // the customisation picker answers SET_WALLPAPER in this app
                // Limited to this package, so only the app's own handler of the action is started.
                launcher.startActivity(new Intent(Intent.ACTION_SET_WALLPAPER).setPackage(launcher.getPackageName()));
                return;
            case 4:
                PrimeActivity.launch(launcher);
                return;
            default:
                // For example, row 2 starts ThemeStoreSplashActivity.
                launcher.startActivity(new Intent(launcher, SCREENS[which]));
        }
    }
}
