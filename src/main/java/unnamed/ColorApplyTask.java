/*
 * Writes the chosen colour options to the grid-control provider and then reports back: the options
 * are serialised with Gson into a single string_value column, the key is chosen from the updater's
 * preview flag at run time, and the callback is posted to the main looper.
 */
package unnamed;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.List;

/**
 * Kind 1, on the colour updater's thread: hands the chosen colour options (as JSON) to the
 * launcher's grid-control provider, under "color_cfg" or, while previewing, "color_cfg_preview",
 * then tells the callback on the main thread.
 */
public final class ColorApplyTask implements Runnable {
    public final ColorConfigUpdater updater;
    public final int kind;
    public final List options;
    public final ApplyCallback callback;

    public ColorApplyTask(ColorConfigUpdater updater, int kind, List options, ApplyCallback callback) {
        this.updater = updater;
        this.kind = kind;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public void run() {
        GridControlProvider provider = new GridControlProvider(updater.context);
        // Without resolved provider info nothing is written, yet the callback below is still
        // posted.
        if (provider.providerInfo != null) {
            ContentValues values = new ContentValues();
            values.put("string_value", new Gson().toJson(options));
            // previewMode is read now, on the executor thread, not at the moment the task was
            // queued.
            updater.contentResolver.update(provider.buildUri(updater.previewMode ? "color_cfg_preview" : "color_cfg"), values, null, null);
        }
        if (callback != null) {
            // Posted, so onSuccess never runs on the updater's thread; a null callback is skipped.
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }
}
