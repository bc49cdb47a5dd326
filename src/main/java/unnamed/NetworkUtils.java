/*
 * Reports whether the device has an active, connected network, either for a given context or
 * through the store-wide application context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welrovan.theme.ThemeEnvironment;

/** Network state for the store's screens: they fetch the config, previews and files only when online. */
public final class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        // A missing connectivity service counts as offline rather than throwing.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that is still connecting reports false.
        return info != null && info.isConnected();
    }

    /** The same check through the store's application context (ThemeEnvironment); false before it is set. */
    public static boolean isNetworkAvailable() {
        return ThemeEnvironment.appContext != null && isNetworkAvailable(ThemeEnvironment.appContext);
    }

    public static boolean isConnected(Context context) {
        // Same result as isNetworkAvailable(context), under another name.
        return isNetworkAvailable(context);
    }
}
