/*
 * Reacts to a battery broadcast by reading its level and pushing it into the widget's views: the
 * percentage text, then the clip drawable's level scaled by 100, then updateBatteryIcons. Any view
 * the widget left null is skipped.
 */
package com.welrovan.cmnwidgetsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;

/**
 * Battery broadcast receiver that updates the owning widget's percentage text, clip drawable and
 * icon row.
 */
public final class BatteryLevelReceiver extends BroadcastReceiver {
    public final ComposeWidgetView widget;

    public BatteryLevelReceiver(ComposeWidgetView widget) {
        super();
        this.widget = widget;
    }

    @Override
    public final void onReceive(Context ctxt, Intent intent) {
        // A null context or intent throws NullPointerException here, before any view changes.
        ctxt.getClass();
        intent.getClass();
        // Defaults to 100 when the broadcast lacks a level.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100);
        // Update battery level text if available
        if (this.widget.batteryText != null) {
            this.widget.batteryText.setText(level + "%");
        }
        Object obj = null;
        // Update battery clip drawable level if ImageView exists
        Drawable drawable = this.widget.batteryClipView != null ? this.widget.batteryClipView.getDrawable() : null;
        // The clip level uses the same 0-10000 scale as the initial setup: level x 100.
        if (drawable instanceof ClipDrawable) {
            if (this.widget.batteryClipView != null) {
                obj = this.widget.batteryClipView.getDrawable();
            }
            obj.getClass();
            ((ClipDrawable) obj).setLevel(level * 100);
        }

        // Runs on every broadcast, even when neither view exists; level 42 first gives the text
        // 42% and clip level 4200.
        this.widget.updateBatteryIcons();
    }
}
