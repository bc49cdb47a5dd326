/*
 * Joins the chosen options' shape strings with commas, saves them to private preferences unless
 * previewing, and writes them to the launcher's provider under the live or preview key. One
 * instance, kept in a static field, holds the application context and a GridControlProvider built
 * from it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.android.customization.model.shape.IconShapeOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen icon shapes: kept in the launcher's preferences ("theme_icon_shape", the shape keys
 * joined by commas) and handed to the launcher's grid-control provider, under "icon_shape_name", or
 * "icon_shape_name_preview" while the picker previews a choice.
 */
public final class IconShapeSettings {
    public static IconShapeSettings instance;
    public final Context context;
    public final ContentResolver resolver;
    public final GridControlProvider config;
    public boolean enabled;
    public boolean previewMode;

    public IconShapeSettings(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
        this.config = new GridControlProvider(context);
    }

    public static IconShapeSettings getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context stops the static instance from holding on to an
            // activity.
            instance = new IconShapeSettings(context.getApplicationContext());
        }
        return instance;
    }

    /** Stores the shapes (only outside preview mode), tells the launcher, then runs onApplied if given. */
    public void apply(List options, Runnable onApplied) {
        List<String> keys = new ArrayList<>();
        for (Object option : options) {
            // Every element must be an IconShapeOption, or the cast throws ClassCastException.
            keys.add(((IconShapeOption) option).shapeString);
        }
        String value = TextUtils.join(",", keys);
        if (!previewMode) {
            // Mode 0 is private; apply() writes in the background instead of blocking the caller.
            context.getSharedPreferences(context.getPackageName() + ".prefs", 0).edit().putString("theme_icon_shape", value).apply();
        }
        // The provider write is skipped when config has no provider info, but onApplied still
        // runs.
        if (config.providerInfo != null) {
            ContentValues values = new ContentValues();
            values.put("name", value);
            resolver.update(config.buildUri(previewMode ? "icon_shape_name_preview" : "icon_shape_name"), values, null, null);
        }
        if (onApplied != null) {
            onApplied.run();
        }
    }
}
