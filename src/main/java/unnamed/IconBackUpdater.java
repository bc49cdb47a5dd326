/*
 * One instance per process, built from the application context by getInstance, keeps the provider
 * config and the previewMode flag that steers apply. apply turns the chosen options into one
 * comma-joined string of titles, stores it unless previewing, sends it to the provider's preview
 * or live key, then runs onApplied. applyOptions wraps a callback into that last step.
 * restoreSelection works the other way, seeding an empty selection from the stored string.
 * loadIcons queries the package manager and is run on executor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.android.customization.model.iconback.IconBackOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chosen icon backs: kept in the launcher's preferences ("theme_icon_back", the titles joined
 * by commas) and handed to the launcher's grid-control provider, under "icon_back_name", or
 * "icon_back_name_preview" while the picker previews a choice. It also loads the app icons that
 * the icon back cards show (PostErrorTask kind 12 on executor, DispatchTask2 kind 4 keeps them).
 */
public final class IconBackUpdater {
    /**
     * One shared thread, so icon loads run one at a time in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static IconBackUpdater instance;
    public final Context context;
    public final ContentResolver contentResolver;
    public final GridControlProvider config;
    public boolean previewMode;
    public boolean active;
    public List icons = new ArrayList<>();

    public IconBackUpdater(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
        this.config = new GridControlProvider(context);
    }

    public static IconBackUpdater getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to an activity.
            instance = new IconBackUpdater(context.getApplicationContext());
        }
        return instance;
    }

    /** The icons of the apps the launcher shows (main / launcher activities). */
    public List loadIcons() {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List result = new ArrayList<>();
        // One icon per launcher activity, so an app with two entry activities gives two icons.
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            result.add(info.loadIcon(pm));
        }
        return result;
    }

    /** Stores the icon backs (only outside preview mode), tells the launcher, then runs onApplied if given. */
    public void apply(List options, Runnable onApplied) {
        List<String> names = new ArrayList<>();
        for (Object option : options) {
            names.add(((IconBackOption) option).backTitle);
        }
        // Titles A and B become A,B.
        String value = TextUtils.join(",", names);
        // A preview leaves the stored choice as it was.
        if (!previewMode) {
            context.getSharedPreferences(context.getPackageName() + ".prefs", 0).edit().putString("theme_icon_back", value).apply();
        }
        // Without provider info the launcher is not told, yet onApplied still runs.
        if (config.providerInfo != null) {
            ContentValues values = new ContentValues();
            values.put("name", value);
            contentResolver.update(config.buildUri(previewMode ? "icon_back_name_preview" : "icon_back_name"), values, null, null);
        }
        if (onApplied != null) {
            onApplied.run();
        }
    }

    /** Applies the icon backs as apply does, then tells callback (if given) that they are applied. */
    public void applyOptions(List options, ApplyCallback callback) {
        apply(options, callback == null ? null : callback::onSuccess);
    }

    /**
     * With nothing chosen yet, chooses the offered backs whose titles are stored (IconBackSectionController,
     * as its options arrive), so that the next apply keeps them.
     */
    public void restoreSelection(List offered, List selected) {
        // Only an empty selection is seeded, so a choice already made is kept.
        if (selected.isEmpty()) {
            List<String> stored = Arrays.asList(LoadState.getPrefs(context).getString("theme_icon_back", "").split(","));
            for (Object option : offered) {
                // Titles must match exactly, and matches keep the order of offered. For example,
                // stored A,B with offered B, C, A selects B, then A.
                if (stored.contains(((IconBackOption) option).backTitle)) {
                    selected.add(option);
                }
            }
        }
    }
}
