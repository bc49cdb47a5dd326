/*
 * Keeps the chosen icon decorators as one comma-joined string: apply writes it to the shared
 * preferences and pushes it to the grid-control provider, and restoreSelection turns the stored
 * string back into chosen options. One instance is made lazily on the application context and
 * shared. previewMode decides whether apply persists and which provider key it updates.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.android.customization.model.decorator.IconDecOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chosen icon decorators (marks): kept in the launcher's preferences ("theme_icon_decorator",
 * the names joined by commas) and handed to the launcher's grid-control provider, under
 * "icon_decorator_name", or "icon_decorator_name_preview" while the picker previews a choice.
 */
public final class IconDecoratorHolder {
    public static IconDecoratorHolder instance;
    public final Context context;
    public final ContentResolver resolver;
    public final GridControlProvider config;
    /** The decorator names last read from the provider (ActionRunnable kind 11). */
    public final ArrayList decorators = new ArrayList();
    public boolean previewMode;

    public IconDecoratorHolder(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
        this.config = new GridControlProvider(context);
    }

    public static IconDecoratorHolder getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the shared instance from pinning an activity.
            instance = new IconDecoratorHolder(context.getApplicationContext());
        }
        return instance;
    }

    /** Stores the decorators (only outside preview mode), tells the launcher, then runs onApplied if given. */
    public void apply(List options, Runnable onApplied) {
        List<String> names = new ArrayList<>();
        for (Object option : options) {
            names.add(((IconDecOption) option).name);
        }
        // Names are joined in option order, e.g. [a, b] gives "a,b"; an empty list gives an empty
        // string.
        String value = TextUtils.join(",", names);
        // In preview mode nothing is stored, so the stored choice stays the last one applied
        // outside preview.
        if (!previewMode) {
            context.getSharedPreferences(context.getPackageName() + ".prefs", 0).edit().putString("theme_icon_decorator", value).apply();
        }
        // When the launcher's provider isn't found the update is skipped, so the choice reaches
        // only preferences.
        if (config.providerInfo != null) {
            ContentValues values = new ContentValues();
            values.put("name", value);
            resolver.update(config.buildUri(previewMode ? "icon_decorator_name_preview" : "icon_decorator_name"), values, null, null);
        }
        if (onApplied != null) {
            onApplied.run();
        }
    }

    /**
     * With nothing chosen yet, chooses the offered decorators whose names are stored (ColorSettingsHolder,
     * as its options arrive), so that the next apply keeps them.
     */
    public void restoreSelection(List offered, List selected) {
        // Runs only when nothing is chosen, so a choice already made is never overwritten.
        if (selected.isEmpty()) {
            // Stored names are matched exactly against each offered option's name; matches are
            // added in offered order, not stored order.
            List<String> stored = Arrays.asList(LoadState.getPrefs(context).getString("theme_icon_decorator", "").split(","));
            for (Object option : offered) {
                if (stored.contains(((IconDecOption) option).name)) {
                    selected.add(option);
                }
            }
        }
    }
}
