/*
 * Bridges a ConfigFetcher block into a Kotlin Result: the block runs on the IO dispatcher while
 * the caller suspends, and the wrapper it returns becomes Result.failure or Result.success.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The store's server config, fetched on the IO dispatcher by ConfigFetcher (mode 0). */
object ThemeRepository {
    /** The config and whether its config_version differs from currentVersion (then it is cached). */
    suspend fun fetchThemeConfig(context: Context, currentVersion: Int): Result<ConfigPayload> {
        // The fetcher is invoked as a suspend block on a CoroutineScope; the unchecked cast only
        // holds if ConfigFetcher is such a block.
        @Suppress("UNCHECKED_CAST")
        val fetch = ConfigFetcher(context, currentVersion, null, 0) as suspend CoroutineScope.() -> ResultWrapper
        val result = withContext(Dispatchers.IO, fetch)
        val failure = result.failure()
        // A non-null failure wins; otherwise the wrapper's value is cast to ConfigPayload.
        return if (failure != null) Result.failure(failure) else Result.success(result.value as ConfigPayload)
    }
}
