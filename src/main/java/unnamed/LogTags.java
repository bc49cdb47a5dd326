/*
 * tagWithPrefix adds WorkManager's common prefix to the tag once, when the class loads.
 */
package unnamed;

import androidx.work.Logger;

/** The WorkManager log tag of the cache entries that LoadTask kind 3 logs. */
public final class LogTags {
    public static final String TAG = Logger.tagWithPrefix("CacheEntry");
}
