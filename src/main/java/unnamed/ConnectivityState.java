/*
 * Keeps one connected flag, taken from the system when the object is built, next to the listener
 * that connectivity changes are reported to.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connectivity monitor that AppEventReceiver kind 1 updates (Glide's own
 * DefaultConnectivityMonitor is package-private): whether the device was connected at the last
 * broadcast, and the listener holding the request tracker (first) and its request manager
 * (second).
 */
public final class ConnectivityState {
    public boolean isConnected;
    public final TypedHolder listener;

    public ConnectivityState(Context context, TypedHolder listener) {
        this.listener = listener;
        // The starting value comes from the current network, so a state built while offline starts
        // false.
        this.isConnected = checkConnected(context);
    }

    /** Whether the device has a connected network; without the permission to ask, it counts as connected. */
    public static boolean checkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // No active network gives a null info, and so false.
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            // Any runtime failure reads as connected. This includes a missing service, which
            // leaves manager null.
            return true;
        }
    }
}
