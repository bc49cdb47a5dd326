/*
 * Each outcome of a fetch is its own call. The ready call hands over the data with both the source
 * key and the attempted key, and the failed call passes the exception with the attempted key.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/** Told how an image data fetch ended: the data with its keys, a failure, or that the job must run again. */
public interface FetcherCallback {
    void reschedule();

    void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

    void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
}
