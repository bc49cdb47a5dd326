/*
 * Downloads a theme zip with progress callbacks, unpacks it, and sets the host activity's config
 * name on the main thread. downloadThemeFile runs on Dispatchers.IO, reuses a local copy of the
 * same size, streams the body through ThemeFileDownloader.copyStream and checks the byte count.
 * ThemeFileDownloader.extractTheme then unpacks the file, and errors in both steps come back as
 * Result.failure instead of being thrown.
 */
package unnamed

import android.app.ProgressDialog
import android.util.Log
import com.galnerel.edit.studio.MainActivity
import com.galnerel.edit.studio.bean.IconConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadThemeFile(
    themeUrl: String,
    localPath: String,
    onProgress: (Long, Long) -> Unit
): Result<File> = withContext(Dispatchers.IO) {
    try {
        val url = URL(themeUrl)
        val connection = url.openConnection()
        // contentLength is -1 when the server sends no length, and also for bodies larger than
        // Int.MAX_VALUE.
        val fileSize = connection.contentLength
        // The local name is the last URL path segment without the query, so /themes/blue.zip?v=2
        // gives blue.zip.
        val themeId = File(url.path).name
        val zipFile = File(localPath, themeId)
        val zipFolder = File(localPath)
        if (!zipFolder.exists()) zipFolder.mkdirs()
        // An existing file with the same size as the remote one is reused.
        if (zipFile.exists()) {
            val localSize = getFileSize(zipFile)
            // With an unknown length (-1) this never matches, since localSize is at least 0, so
            // the file is downloaded again.
            if (localSize == fileSize.toLong()) return@withContext Result.success(zipFile)
        }
        val inputStream: InputStream = connection.getInputStream()
        val outputStream = FileOutputStream(zipFile)
        val totalRead = ThemeFileDownloader.copyStream(inputStream, outputStream, fileSize, onProgress)
        outputStream.close()
        inputStream.close()
        // For example, 5000 bytes declared and 4200 read fails, while a declared -1 accepts any
        // count. The partial file stays on disk, and because its size differs it is fetched again
        // on the next call.
        if (totalRead != fileSize.toLong() && fileSize != -1) {
            return@withContext Result.failure(Exception("Download incomplete"))
        }
        Result.success(zipFile)
    } catch (e: Exception) {
        Log.e("ThemeRepository", "downloadTheme failed", e)
        Result.failure(e)
    }
}

/**
 * Reads the size through FileInputStream.available() and returns 0 when the file is missing or
 * cannot be opened.
 */
private fun getFileSize(file: File): Long {
    var size = 0L
    if (file.exists()) {
        var stream: FileInputStream? = null
        try {
            stream = FileInputStream(file)
            size = stream.available().toLong()
        } catch (e: Exception) {
            Log.e("ThemeRepository", "getFileSize failed", e)
        } finally {
            IoUtils.closeQuietly(stream)
        }
    }
    return size
}

suspend fun applyConfigName(
    loadingDialog: ProgressDialog,
    iconPackFragment: IconPackFragment,
    name: String
) {
    // Runs on the main thread because it touches the dialog and activity state. The casts require
    // the fragment to be attached to MainActivity and the active value to be an IconConfig, or
    // they throw.
    withContext(Dispatchers.Main) {
        loadingDialog.dismiss()
        (iconPackFragment.context as MainActivity).configName = name
        ((iconPackFragment.context as MainActivity).activeConfigFlow.value as IconConfig).title = name
    }
}

/** The store's theme download (ThemeDownloadCoroutine): fetch the zip, copy with progress, unpack it. */
object ThemeFileDownloader {
    suspend fun downloadTheme(themeUrl: String, localPath: String, onProgress: (Long, Long) -> Unit): Result<File> =
        downloadThemeFile(themeUrl, localPath, onProgress)

    /** Copies the whole stream, telling onProgress the bytes read so far and fileSize; returns the bytes read. */
    fun copyStream(input: InputStream, output: OutputStream, fileSize: Int, onProgress: (Long, Long) -> Unit): Long {
        val buffer = ByteArray(8192)
        var total = 0L
        while (true) {
            val read = input.read(buffer)
            if (read == -1) break
            output.write(buffer, 0, read)
            total += read
            // fileSize is passed on unchanged, so listeners receive -1 as the total when the
            // length is unknown.
            onProgress(total, fileSize.toLong())
        }
        return total
    }

    /** Unpacks the zip into extractFolder (FileUtils2.extractZip, which then deletes the zip); the result is the folder. */
    suspend fun extractTheme(zipFile: File, extractFolder: String, onProgress: (Int) -> Unit): Result<String> =
        withContext(Dispatchers.IO) {
            try {
                FileUtils2.extractZip(zipFile, extractFolder)
                // Progress is reported only once, as 100, after extraction has finished.
                onProgress(100)
                Result.success(extractFolder)
            } catch (e: Exception) {
                Log.e("ThemeRepository", "extractTheme failed", e)
                Result.failure(e)
            }
        }
}
