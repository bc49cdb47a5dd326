/*
 * Loads the theme config for one index and publishes the outcome to the view model's state as
 * Loading, then Loaded or LoadError. invoke lets the object run as a coroutine block and just
 * calls fetch.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FetchThemeConfig(
    private val viewModel: ThemeViewModel,
    private val context: Context,
    private val themeIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /** Run as a launched coroutine's block (ThemeStoreFragment.loadData). */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        try {
            // Loading is set before the fetch, so observers see it while fetchThemeConfig
            // suspends.
            viewModel.state.value = Loading
            val result = ThemeRepository.fetchThemeConfig(context, themeIndex)
            result.onSuccess { (config, notify) ->
                viewModel.state.value = Loaded(config)
                // configChanged is posted only when the repository pairs the config with a true
                // flag.
                if (notify) {
                    ThemeEvents.configChanged.postValue(Unit)
                }
            }
            result.exceptionOrNull()?.let { e ->
                viewModel.state.value = LoadError(e.message ?: "Unknown error")
                Log.e(viewModel.tag, "Failed to fetch theme config", e)
            }
        } catch (e: Exception) {
            // An Exception thrown by the call, rather than returned in the Result, also ends in
            // LoadError, so it does not leave the state at Loading.
            viewModel.state.value = LoadError(e.message ?: "Unknown error")
            Log.e(viewModel.tag, "fetchThemeConfig exception", e)
        }
    }
}
