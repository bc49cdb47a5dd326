/*
 * Relays system time broadcasts to the clocks held by weak reference in
 * TimeTickRegistry.listeners, and picks the date callback or the time callback from the
 * broadcast's action.
 */
package com.liblauncher.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.TimeChangeListener;
import unnamed.TimeTickRegistry;

/** The receiver of the clocks' time broadcasts. */
public final class TimeTickUtil {
    /** Tells every registered clock of a date change, or of a time or time-zone change. */
    public static final class TimeChangeReceiver extends BroadcastReceiver {
        public static int STATE;

        @Override
        public void onReceive(Context context, Intent intent) {
            ArrayList<WeakReference<TimeChangeListener>> refs;
            synchronized (TimeTickRegistry.listeners) {
                // The list is copied under its lock and the listeners are called outside it, so a
                // listener can register or unregister during its callback without changing the
                // list being iterated.
                refs = new ArrayList<>(TimeTickRegistry.listeners);
            }
            boolean dateChange = Intent.ACTION_DATE_CHANGED.equals(intent.getAction());
            for (WeakReference<TimeChangeListener> ref : refs) {
                TimeChangeListener listener = ref.get();
                // A clock that has been collected is skipped but left in the registry.
                if (listener == null) continue;
                if (dateChange) {
                    listener.onDateChange();
                } else {
                    // Any action other than ACTION_DATE_CHANGED counts as a time change.
                    listener.onTimeChange();
                }
            }
        }
    }
}
