/*
 * Tracks one pending and one applied option id. A tap records the id and posts a dispatch, and the
 * model's arrival stores the model and retries. The option moves to appliedConfigId only when both
 * the model and the pending id are present.
 */
package com.torrovex.launcher.flip;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torrovex.launcher.LauncherModel;

import unnamed.DispatchRunnable;

/**
 * The flip widget's settings sheet: a tapped option (ClickActionListener kind 7) is applied once the
 * launcher model it needs has loaded (ActionRunnable kind 8), then on the next frame (DispatchRunnable
 * kind 10).
 */
public class FlipWidgetConfigBottomSheet extends BottomSheetDialogFragment {
    public LauncherModel model;
    /** The id of the option tapped last, or 0. */
    public int pendingConfigId;
    public int appliedConfigId;

    public static void onConfigClick(FlipWidgetConfigBottomSheet sheet, View view) {
        // A second tap before the model arrives overwrites the first, so only the last option
        // waits.
        sheet.pendingConfigId = view.getId();
        view.post(new DispatchRunnable(sheet, 10));
    }

    public static void onModelLoaded(FlipWidgetConfigBottomSheet sheet, LauncherModel model) {
        sheet.model = model;
        applyPendingUpdate(sheet);
    }

    /** Applies the tapped option once the model is there; without it the option waits. */
    public static void applyPendingUpdate(FlipWidgetConfigBottomSheet sheet) {
        // Either order works: a tap before the model waits for onModelLoaded, and a model with no
        // tap does nothing.
        if (sheet.model == null || sheet.pendingConfigId == 0) {
            return;
        }
        sheet.appliedConfigId = sheet.pendingConfigId;
        // Clearing the pending id makes a repeated call a no-op until the next tap.
        sheet.pendingConfigId = 0;
    }
}
