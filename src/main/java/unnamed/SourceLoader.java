/*
 * Holds the state of one source load. The callback and disk cache strategy are fixed at
 * construction. loadData, originalKey and dataToCache start null and, being public, are set later
 * from outside this class.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * An image source load under way (Glide's source generator, not public): the load it waits for, who gets the
 * data, the key it was asked under, which data may be cached, and data waiting to be written to the cache.
 */
public final class SourceLoader {
    public final FetcherCallback callback;
    public final DiskCacheStrategy cachePolicy;
    public ModelLoader.LoadData loadData;
    public Key originalKey;
    public Object dataToCache;

    public SourceLoader(FetcherCallback callback, DiskCacheStrategy cachePolicy) {
        this.callback = callback;
        this.cachePolicy = cachePolicy;
    }
}
