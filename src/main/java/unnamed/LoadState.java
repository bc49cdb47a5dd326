/*
 * Gives static access to one ServiceLocator, made when the class loads, and one Injector, made on
 * first request. getInstance and get return the same locator.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The picker's access point to its process-wide objects: the service locator, the injector and
 * the launcher preferences (<package>.prefs) that its sections read and write.
 */
public final class LoadState {
    private static final ServiceLocator instance = new ServiceLocator();
    private static Injector injector;

    public static ServiceLocator getInstance() {
        return instance;
    }

    public static ServiceLocator get() {
        return instance;
    }

    public static synchronized Injector getInjector() {
        // Synchronized on the class, so two threads asking at the same time still share one
        // Injector.
        if (injector == null) {
            injector = new Injector();
        }
        return injector;
    }

    public static SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; for package a.b, the file is a.b.prefs.
        return context.getSharedPreferences(context.getPackageName() + ".prefs", 0);
    }
}
