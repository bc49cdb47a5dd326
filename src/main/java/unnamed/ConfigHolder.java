/*
 * Builds one ConfigHolder for the whole process. It keeps the content resolver, the grid-control
 * provider and a private preferences file. Later getInstance calls return that first instance and
 * ignore the context they pass.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launcher's grid-control provider as the picker's icon settings reach it, one for the app:
 * provider is null when the launcher provides none (or its read permission is not granted). The
 * themed-icon switch (SettingUpdateTask) writes "icon_themed" through it and keeps the choice in
 * the launcher preferences.
 */
public final class ConfigHolder {
    public static ConfigHolder instance;
    public final ContentResolver resolver;
    public final GridControlProvider provider;
    public final SharedPreferences prefs;

    public ConfigHolder(Context context) {
        resolver = context.getContentResolver();
        GridControlProvider grid = new GridControlProvider(context);
        // A GridControlProvider with no providerInfo is thrown away, so callers must check
        // provider for null before use.
        provider = grid.providerInfo != null ? grid : null;
        // The file name is the package name plus ".prefs", for example com.example.prefs. Mode 0
        // is MODE_PRIVATE.
        prefs = context.getSharedPreferences(context.getPackageName() + ".prefs", 0);
    }

    public static synchronized ConfigHolder getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so the long-lived instance does not hold on to an
            // activity. synchronized ensures that two first calls cannot build two instances.
            instance = new ConfigHolder(context.getApplicationContext());
        }
        return instance;
    }
}
