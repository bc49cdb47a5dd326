/*
 * Runs a theme download and unpack in the view model's scope, moving themeState from
 * ExtractLoading to ExtractSuccess or ExtractError and posting the theme to ThemeEvents only on
 * success. Also exposes the animator duration setting as a Flow that re-reads it on each channel
 * signal.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.welrovan.theme.store.data.model.ThemeEvent
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Downloads the theme archive, extracts it, then reports the result through themeState and the
 * event bus; the state is set to loading before any I/O starts.
 */
fun ThemeViewModel.downloadAndExtractTheme(
    themeUrl: String,
    extractPath: String,
    theme: ThemeData
) {
    viewModelScope.launch {
        try {
            themeState.value = ExtractLoading

            val downloadResult =
                ThemeFileDownloader.downloadTheme(themeUrl, extractPath) { bytesRead, totalBytes ->
                    updateDownloadProgress(bytesRead, totalBytes)
                }
            // onSuccess and onFailure are both attached to the same Result, but only the matching
            // one runs.
            downloadResult.onSuccess { zipFile ->
                val extractFolder = ThemeViewModel.extractTheme(this@downloadAndExtractTheme, zipFile, extractPath)
                val extractFoldersResult =
                    ThemeFileDownloader.extractTheme(zipFile, extractFolder) { progress ->
                        updateExtractProgress(progress)
                    }
                extractFoldersResult.onSuccess { extractedPath ->
                    themeState.value = ExtractSuccess(extractedPath)
                    ThemeEvents.refreshEvent.postValue(ThemeEvent.Downloaded(theme))
                    ThemeEvents.downloadedTheme.postValue(theme)
                }
                extractFoldersResult.onFailure { error ->
                    themeState.value = ExtractError(error.message ?: "Extract failed", error)
                    Log.e(tag, "Failed to extract theme", error)
                }
            }
            downloadResult.onFailure { error ->
                themeState.value = ExtractError(error.message ?: "Download failed", error)
                Log.e(tag, "Failed to download theme", error)
            }
        } catch (e: Exception) {
            // Catches what the Result wrappers do not cover, such as a throw from
            // ThemeViewModel.extractTheme or the event posts, and uses "Unknown error" when the
            // message is null.
            themeState.value = ExtractError(e.message ?: "Unknown error", e)
            Log.e(tag, "downloadAndExtractTheme exception", e)
        }
    }
}

// Emits the current animator duration scale each time the channel signals a settings change.
fun ContentResolver.observeAnimatorScale(
    uri: Uri,
    observer: ContentObserver,
    channel: ReceiveChannel<*>,
    context: Context
): Flow<Float> = flow {
    // Registration happens when collection starts, so each new collector registers the observer
    // again.
    registerContentObserver(uri, false, observer)
    try {
        for (unused in channel) {
            // The channel's elements are ignored; each signal triggers a fresh read, which
            // defaults to 1.0f when the setting is absent.
            emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        }
    } finally {
        // The observer is unregistered when the channel closes, when the collector is cancelled,
        // or when emit throws.
        unregisterContentObserver(observer)
    }
}
