package com.galnerel.edit.studio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receiver for UPDATE_ICONS broadcasts. It triggers a throttled refresh of the owning activity.
 */
public final class MainActivity$initListener$1 extends BroadcastReceiver {
    public final MainActivity activity;
    
    public MainActivity$initListener$1(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        String action = intent.getAction();
        // Filters on the action string as well, since the receiver is registered only for
        // UPDATE_ICONS.
        if (Intrinsics.areEqual(action, "UPDATE_ICONS")) {
            this.activity.refreshThrottled();
        }
    }
}
