/*
 * Fetches font info for a FontRequest and clears the load callback under a lock. fetchFont asks
 * FontsContractCompat synchronously and returns the first font, turning a non-OK status or an
 * empty list into a RuntimeException that carries the reason.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

/**
 * Loads EmojiCompat's font from a font provider (what emoji2's font-request loader, private to the
 * library, does); DispatchRunnable kind 11 runs the load and reports to the callback.
 */
public final class EmojiFontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public EmojiCompat.MetadataRepoLoaderCallback callback;

    public EmojiFontLoader(Context context, FontRequest request) {
        // The application context is kept, so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.request = request;
    }

    public FontsContractCompat.FontInfo fetchFont() throws PackageManager.NameNotFoundException {
        // With a null cancellation signal, the fetch cannot be cancelled once started.
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    public void cleanUp() {
        // Clearing under the lock means code that reads the callback under the same lock sees
        // null.
        synchronized (lock) {
            callback = null;
        }
    }
}
