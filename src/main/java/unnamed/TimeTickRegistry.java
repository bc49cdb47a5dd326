/*
 * Keeps one process-wide receiver for time, date and time zone change broadcasts, plus a shared
 * list of weakly held listeners. register creates and registers the receiver on the first call
 * with a non-null context, then adds a fresh weak reference for the listener. unregister removes
 * the listener's entries and then applies a second filter to the list. Both methods change the
 * list only while holding its lock. Weak references let a listener be garbage collected without
 * unregistering.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.liblauncher.util.TimeTickUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 系统时间刷新广播接收管理类。
 */
public abstract class TimeTickRegistry {
    public static TimeTickUtil.TimeChangeReceiver receiver;
    public static Handler handler;
    public static final ArrayList<WeakReference<TimeChangeListener>> listeners = new ArrayList<WeakReference<TimeChangeListener>>();

    public static final void register(Context context, TimeChangeListener timeTickReceiverInterface) {
        // A null context returns at once, so the listener is not recorded.
        if (context == null) {
            return;
        }
        if (receiver == null) {
            handler = new Handler(Looper.getMainLooper());
            if (receiver == null) {
                // The receiver is registered on the application context, so it is not tied to the
                // caller's context.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                receiver = new TimeTickUtil.TimeChangeReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
                intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
                intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
                try {
                    // flag 2 registers the receiver as exported
                    ContextCompat.registerReceiver(applicationContext, receiver, intentFilter, 2);
                } catch (Exception e) {

                }
            }
        }
        Loggers.instance.tag("TimeTickUtil");
        Loggers.instance.debug("register " + timeTickReceiverInterface);
        synchronized (listeners) {

            ListenerFilter filter = new ListenerFilter(timeTickReceiverInterface, 6);
            // Entries picked by a filter built from this listener are removed before the new
            // reference is added.
            listeners.removeIf(new PredicateWrapper(filter));
            listeners.add(new WeakReference<TimeChangeListener>(timeTickReceiverInterface));
        }
    }

    public static final void unregister(TimeChangeListener timeTickReceiverInterface) {
        Loggers.instance.tag("TimeTickUtil");
        timeTickReceiverInterface.toString();
        Loggers.instance.debug("unregister " + timeTickReceiverInterface);
        synchronized (listeners) {

            listeners.removeIf(new PredicateWrapper(new ListenerFilter(timeTickReceiverInterface, 6)));
            listeners.removeIf(new FilterPredicate(new RefFilter(7), 1));
        }
    }
}
