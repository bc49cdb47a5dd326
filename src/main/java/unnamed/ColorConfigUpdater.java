/*
 * Shared state for colour writes: the context, resolver and preview flag that queued apply tasks
 * read, and one single-thread executor that runs those tasks strictly in submission order.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chosen colours as the launcher's grid-control provider keeps them ("color_cfg", and
 * "color_cfg_preview" while the picker previews a choice); its work runs on one background thread.
 */
public final class ColorConfigUpdater {
    public static ColorConfigUpdater instance;
    /**
     * A single worker thread, so a later write never overtakes an earlier one.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Context context;
    public final Object optionsProvider;
    public final ContentResolver contentResolver;
    /**
     * Read by each task when it runs, so changing it also affects tasks that are already queued.
     */
    public boolean previewMode;

    public ColorConfigUpdater(Context context, Object optionsProvider, ContentResolver contentResolver) {
        this.context = context;
        this.optionsProvider = optionsProvider;
        this.contentResolver = contentResolver;
    }
}
