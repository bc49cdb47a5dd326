/*
 * Provides a lazily created, process-wide StrokeSettingsStore that wraps a TypedHolder built from
 * the application context. It also exposes a shared single-thread executor.
 */
package unnamed;

import android.content.Context;

import com.welrovan.oreo.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StrokeSettingsStore implements MetadataSource {
    /**
     * A single thread runs submitted tasks one at a time, in submission order.
     */
    public static final ExecutorService executor2 = Executors.newSingleThreadExecutor();
    public static StrokeSettingsStore store;
    public final TypedHolder holder;
    public boolean previewMode = false;

    public StrokeSettingsStore(TypedHolder typedHolder) {
        this.holder = typedHolder;
    }

    public static StrokeSettingsStore getInstance(Context context) {
        if (store == null) {
            // Only the application context is kept, so the store does not hold on to the caller's
            // context.
            Context applicationContext = context.getApplicationContext();
            applicationContext.getString(R.string.grid_control_metadata_name);
            store = new StrokeSettingsStore(new TypedHolder(applicationContext));
        }
        return store;
    }
}
