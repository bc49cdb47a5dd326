/*
 * A bare holder for the picker's connectivity context, system service, listener list and broadcast
 * receiver. It has no methods, so callers set and read each field directly.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;

/**
 * The picker's shared connectivity state: its listeners (PickerActivityHolder) and the
 * CONNECTIVITY_CHANGE receiver (ActionReceiver kind 0) registered while any listener is there.
 */
public final class ConnectivityHolder {
    public Context context;
    public ConnectivityManager connectivityManager;
    public ArrayList listeners;
    public BroadcastReceiver receiver;
}
