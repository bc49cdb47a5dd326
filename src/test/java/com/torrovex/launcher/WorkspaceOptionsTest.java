/*
 * Robolectric tests of long presses on the launcher's workspace. A held touch on an empty cell
 * opens an options dialog whose first row starts the wallpaper picker, while a press inside a
 * widget's area opens nothing. Each test builds a fresh Launcher, turns grid cells into pixel
 * points from the workspace's laid-out size and reads the outcome from ShadowDialog's latest
 * dialog.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import com.android.wallpaper.picker.CustomizationPickerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceOptionsTest {

    /** Holds a finger down at (x, y) of the workspace until the long press is due. */
    private static void longPress(Workspace workspace, float x, float y) {
        // Down time and event time are both now, and no ACTION_UP follows, so the finger stays
        // down.
        long now = SystemClock.uptimeMillis();
        workspace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling the main looper through 2 s of clock time lets the delayed long-press callback
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aLongPressOnAnEmptyCellListsTheScreensAndARowStartsOne() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Points are taken on the 4 by 6 grid as x = (column + 0.5) / 4 of the width and y = (row
        // + 0.5) / 6 of the height, so 5/8 and 3/12 are the centre of cell 2,1.
        Workspace workspace = launcher.mWorkspace;
        // Cell 2,1 holds no widget (the date widget takes row 0, the galaxy weather widget cell 3,1).
        longPress(workspace, workspace.getWidth() * 5 / 8f, workspace.getHeight() * 3 / 12f);
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog lists 11 rows, and row 0 is the wallpaper entry tried next.
        assertEquals(11, options.getListView().getCount());

        // A click at position 0 with a null view and id 0 runs the list's item-click handling for
        // the first row.
        options.getListView().performItemClick(null, 0, 0);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_SET_WALLPAPER, started.getAction());
        // The intent carries only an action, so the activity that would handle it is found through
        // the package manager.
        assertEquals(CustomizationPickerActivity.class.getName(),
                launcher.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }

    @Test
    public void aLongPressOnAWidgetOpensNoList() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Workspace workspace = launcher.mWorkspace;
        // The weather clock (columns 2-3, rows 2-3) takes no touches of its own.
        longPress(workspace, workspace.getWidth() * 3 / 4f, workspace.getHeight() * 5 / 12f);
        // Null shows that no dialog was created during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
