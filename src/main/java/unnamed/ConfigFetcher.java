/*
 * Fetches a remote JSON configuration inside a coroutine, in one of two modes fixed at
 * construction: mode 0 loads the theme config and any other mode loads the wallpaper config.
 * create rebuilds the instance from the context, the caller's current version and the mode, and
 * invoke runs create and then invokeSuspend. invokeSuspend does the blocking network and file work
 * and wraps either a ConfigPayload or a failure in a ResultWrapper. The payload's flag is true
 * when the fetched config_version differs from currentVersion, and only in that case are the new
 * version and config text stored.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the theme path; every other value selects the wallpaper path, both in create and
     * in invokeSuspend.
     */
    public final int mode;
    public final Context context;
    /**
     * Version the caller already has; a fetched config with the same config_version is reported as
     * unchanged and is not saved.
     */
    public final int currentVersion;

    public ConfigFetcher(Context context, int currentVersion, Continuation contextKey, int mode) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, contextKey);
        this.mode = mode;
        this.context = context;
        this.currentVersion = currentVersion;
    }

    @Override
    public final Continuation create(Object obj, Continuation contextKey) {
        // Any non-zero mode becomes 1 here, which still takes the default branch in invokeSuspend.
        switch (mode) {
            case 0:
                return new ConfigFetcher(context, currentVersion, contextKey, 0);
            default:
                return new ConfigFetcher(context, currentVersion, contextKey, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation contextKey = (Continuation) obj2;
        switch (mode) {
            case 0:
                // Each call runs on a fresh instance bound to the given continuation; Unit is only
                // the resume value that throwOnFailure checks.
                return ((ConfigFetcher) create(coroutineScope, contextKey)).invokeSuspend(unit);
            default:
                return ((ConfigFetcher) create(coroutineScope, contextKey)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts true and is cleared only when the versions match, so a config whose version
        // cannot be read (treated as 0) counts as changed unless currentVersion is also 0.
        boolean changed = true;
        switch (mode) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure instead of a value.
                ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    String themeConfigUrl = ThemeConfigService.getThemeConfigUrl(context);
                    // A null or empty URL ends early with a failure result rather than a thrown
                    // exception.
                    if (TextUtils.isEmpty(themeConfigUrl)) {
                        return new ResultWrapper(ResultKt.createFailure(new Exception("Theme config URL is empty")));
                    }
                    String config;
                    // Case-sensitive suffix check: a URL ending in "zip" goes through the archive
                    // extractor, and anything else is loaded directly.
                    if (kotlin.text.StringsKt.endsWith(themeConfigUrl, "zip", false)) {
                        config = ThemeConfigService.extractConfigFromZip(context, themeConfigUrl);
                    } else {
                        config = KeyUtils.loadConfig(new Bundle(), themeConfigUrl);
                    }
                    int version;
                    try {
                        // A parse error or a missing or non-integer config_version falls back to
                        // 0; for example, text that is not JSON yields version 0, which differs
                        // from a currentVersion of 3.
                        version = new JSONObject(config).getInt("config_version");
                    } catch (Exception e) {
                        Log.e("ThemeRepository", "getOnLineThemeVersions failed", e);
                        version = 0;
                    }
                    if (currentVersion == version) {
                        changed = false;
                    }
                    if (changed) {
                        // commit writes synchronously, so the stored version is on disk before the
                        // config text is saved.
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("extra_theme_version", version).commit();
                        ThemeConfigService.saveThemeConfig(config);
                    }
                    // Returned even when nothing changed, so callers always get the fetched text
                    // together with the flag.
                    result = new ConfigPayload(config, changed);
                } catch (Exception e2) {
                    Log.e("ThemeRepository", "fetchThemeConfig failed", e2);
                    result = ResultKt.createFailure(e2);
                }
                return new ResultWrapper(result);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    String wallpaperConfigUrl = ThemeConfigService.getWallpaperConfigUrl(context);
                    if (TextUtils.isEmpty(wallpaperConfigUrl)) {
                        return new ResultWrapper(ResultKt.createFailure(
                                new Exception("Wallpaper config URL is empty")));
                    }
                    // Stays empty if the zip URL yields no connection, and the emptiness check
                    // below then turns that into a failure.
                    String config = "";
                    if (kotlin.text.StringsKt.endsWith(wallpaperConfigUrl, "zip", false)) {
                        URLConnection zipUrlConnection = new URL(wallpaperConfigUrl).openConnection();
                        // The archive is cached under a fixed name in the app cache directory, so
                        // successive fetches share one file.
                        File file = new File(context.getCacheDir(), "wallpaper.zip");
                        if (zipUrlConnection != null) {
                            // URLConnection reports -1 when the server sends no length; no file
                            // size then matches, and the archive is downloaded again.
                            int contentLength = zipUrlConnection.getContentLength();
                            if (!file.exists()) {
                                // Creates an empty file on first use so the size check below has a
                                // file to read.
                                file.createNewFile();
                            }
                            // The cached archive is reused when its size matches the remote content length
                            boolean cached = false;
                            if (file.exists()) {
                                long fileSize = 0L;
                                if (file.exists()) {
                                    FileInputStream fileInputStream = null;
                                    try {
                                        fileInputStream = new FileInputStream(file);
                                        // available() on the file stream is taken as the file's
                                        // byte count; a read error leaves the size at 0.
                                        fileSize = fileInputStream.available();
                                    } catch (Exception e) {
                                        Log.e("ThemeRepository", "getFileSize failed", e);
                                    } finally {
                                        IoUtils.closeInput(fileInputStream);
                                    }
                                }
                                // For example, a cached 4096-byte file and a content length of
                                // 4096 skip the download, while a 4000-byte file triggers it.
                                cached = fileSize == contentLength;
                            }
                            if (!cached) {
                                // Opening the stream this way truncates the cached file, so the
                                // download replaces it from the start.
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                ThemeConfigService.copyStream(zipUrlConnection.getInputStream(), fileOutputStream);
                                fileOutputStream.close();
                            }
                            // The config is read back from the cached file whether or not it was
                            // just downloaded.
                            config = ThemeConfigService.readFile(file);
                        }
                    } else {
                        config = KeyUtils.loadConfig(new Bundle(), wallpaperConfigUrl);
                    }
                    // Unlike the theme path, an empty wallpaper response is reported as a failure
                    // before any parsing.
                    if (TextUtils.isEmpty(config)) {
                        return new ResultWrapper(ResultKt.createFailure(
                                new Exception("Wallpaper config response is empty")));
                    }
                    int version;
                    try {
                        // Only JSON errors fall back to version 0 here; any other exception
                        // reaches the outer catch.
                        version = new JSONObject(config).getInt("config_version");
                    } catch (JSONException e6) {
                        e6.printStackTrace();
                        version = 0;
                    }
                    if (currentVersion == version) {
                        changed = false;
                    }
                    if (changed) {
                        // Unlike the theme path, the version goes through PreferenceUtils under
                        // the name from getPrefName with the key new_wallpaper_version, and the
                        // text goes to LayoutUtils.
                        PreferenceUtils.get(context).putInt(PreferenceUtils.getPrefName(context),
                                "new_wallpaper_version", version);
                        LayoutUtils.saveConfig(config);
                    }
                    // Returned whether or not the version changed, as in the theme path.
                    result = new ConfigPayload(config, changed);
                } catch (Exception e7) {
                    Log.e("WallpaperRepository", "fetchWallpaperConfig failed", e7);
                    result = ResultKt.createFailure(e7);
                }
                return new ResultWrapper(result);
            }
        }
    }
}
