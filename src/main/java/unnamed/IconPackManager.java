/*
 * Loads icon pack colour options on one background thread. loadOptions resolves the pack name;
 * after that, the server description, cached or downloaded option files, a fallback JSON list, or
 * the bundled preset each end in callback.onOptionsLoaded, posted to the main thread. apply writes
 * the chosen options to preferences and to the launcher provider. Every step shares the static
 * packName, and server() builds its address from it, so loadOptions must set it before any later
 * step builds a URL.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.customization.model.color.ColorCustomOption;
import com.android.wallpaper.util.IconAdapterBeanV2;
import com.android.wallpaper.util.IconColorOptionBean;
import com.android.wallpaper.util.IconColorOptionBeanLite;
import com.google.gson.Gson;
import com.lib.request.Request;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import okhttp3.OkHttpClient;

/**
 * The colour options of the applied icon pack ("theme_icon_pack"), for the icon pack section
 * (IconPackSection, through TypedDelegate.onOptionsLoaded): the pack's description comes from the
 * picker's server (ActionRunnable kind 13, OptionsCallback), its option files as a ZIP
 * (IconPackDownloadCallback) unpacked into files/icon_pack_colors, and BackgroundTask kind 0 builds
 * the options. The built-in pack "s_s", and every failure, gets the bundled options
 * (assets/icon_colors/preset.json, DispatchTask kind 13).
 */
public final class IconPackManager {
    /**
     * One thread runs the load steps one after another, so two loads never overlap on it.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Static and rewritten by each loadOptions; server() and loadIconPack read whatever it holds
     * at that moment.
     */
    public static String packName = "s_s";
    private static IconPackManager instance;
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Points to the same handler as mainHandler; loadData posts results through it, so callbacks
     * run on the main thread.
     */
    public final Handler handler = mainHandler;
    public final GridControlProvider config;
    public boolean previewMode;
    /** The download last unpacked (pending) and the one the options were built from (applied, UpdateRunnable kind 11). */
    public int appliedValue;
    public int pendingValue;
    /**
     * Incremented for each download, so each download callback carries its own id.
     */
    private int requestCount;

    public IconPackManager(Context context) {
        this.context = context;
        this.config = new GridControlProvider(context);
    }

    public static IconPackManager getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the shared instance holds no activity.
            instance = new IconPackManager(context.getApplicationContext());
        }
        return instance;
    }

    private static String server() {
        // The path includes the current packName, so the base address differs per pack.
        return ThemeConfigService.serverUrl("picker/" + packName + "/");
    }

    /** Loads the options of the applied icon pack for the section's callback. */
    public void loadOptions(TypedDelegate callback) {
        String pack = LoadState.getPrefs(context).getString("theme_icon_pack", "");
        // Nothing stored, or "Default", selects the built-in pack "s_s"; any other name is used as
        // is.
        packName = TextUtils.isEmpty(pack) || TextUtils.equals(pack, "Default") ? "s_s" : pack;
        executor.execute(new ActionRunnable(13, this, callback));
    }

    public void useDefaultOptions(TypedDelegate callback) {
        executor.execute(new DispatchTask(13, this, callback));
    }

    /**
     * Reads the whole preset as UTF-8 text; an IOException reaches the caller.
     */
    public String readDefaultData() throws IOException {
        try (InputStream in = context.getAssets().open("icon_colors/preset.json")) {
            return TextStreamsKt.readText(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    /** Options from a JSON list of colour options: the pack's own colours first, then one option of them all. */
    public void loadData(String data, LoadCallback callback) {
        // The list is wrapped as {"icon_colors": ...} so Gson can parse it into the bean's list
        // field; e.g. "[{...}]" becomes {"icon_colors":[{...}]}.
        IconColorOptionBean bean = new Gson().fromJson("{\"icon_colors\":" + data + "}", IconColorOptionBean.class);
        // Slots are normalized before options are built, so later code can read every slot's
        // colours without a null check.
        for (ColorCustomOption option : bean.getIcon_colors()) {
            normalizeColors(option.getForegroundColors());
            normalizeColors(option.getBackgroundColors());
        }
        // The list always has two entries: a DefaultOptionItem first, then one IconPackOptionItem
        // holding the whole bean under "Default".
        ArrayList options = new ArrayList<>();
        options.add(new DefaultOptionItem());
        options.add(new IconPackOptionItem(bean, "Default"));
        // Posted rather than called, so the callback runs on the main thread whichever thread
        // parsed the data.
        handler.post(() -> callback.onOptionsLoaded(options));
    }

    /** The pack's option files are kept while their version is the server's; else they are downloaded again. */
    public void loadIconPack(IconAdapterBeanV2 iconPack, TypedDelegate callback) {
        File folder = new File(context.getFilesDir(), "icon_pack_colors");
        SharedPreferences prefs = context.getSharedPreferences("req_pref_name", 0);
        // -1 when no version has been cached yet.
        int version = prefs.getInt("icon_pack_colorsversion", -1);
        // The cache is reused only when the folder exists and both the stored version and the
        // stored pack name match; e.g. cached version 3 of the same pack with server version 4
        // goes on to download.
        if (folder.isDirectory() && version == iconPack.getVersion() && packName.equals(prefs.getString("icon_pack_colorsname", null))) {
            executor.execute(new BackgroundTask(this, iconPack, context, callback, 0));
            return;
        }
        // Switching packs records the new name and drops the old version, so the old pack's
        // version can't count for the new one.
        if (!packName.equals(prefs.getString("icon_pack_colorsname", null))) {
            prefs.edit().putString("icon_pack_colorsname", packName).remove("icon_pack_colorsversion").apply();
        }
        IconPackRequest request = new IconPackRequest(this, context, iconPack, callback);
        // ++requestCount gives this download a fresh id; it is unpacked into the same folder the
        // cache check reads.
        Request.Companion.download(context, server() + packName + ".zip", folder, new IconPackDownloadCallback(this, folder, context, ++requestCount, request));
    }

    /**
     * Records the finished download's id as pending and leaves it to an UpdateRunnable of kind 11
     * on the main thread.
     */
    public static void applyIconPack(IconPackManager manager, Context context, int requestId) {
        manager.pendingValue = requestId;
        manager.mainHandler.post(new UpdateRunnable(manager, 11));
    }

    /** One option file of the unpacked pack (<id>.json), or null when the pack has none. */
    public IconColorOptionBean loadColorOption(Context context, IconColorOptionBeanLite option, int version) throws IOException {
        // Option files are looked up by id as <id>.json in the unpacked folder.
        File file = new File(new File(context.getFilesDir(), "icon_pack_colors"), option.getId() + ".json");
        return file.exists() ? new Gson().fromJson(FilesKt.readText(file, StandardCharsets.UTF_8), IconColorOptionBean.class) : null;
    }

    /** The bean's pre_method is read by the expander from the bean itself; an option needs nothing more of it here. */
    public static void applyBeanInfo(IconColorOptionBean bean, ColorCustomOption option) {
    }

    /** A colour slot without colours gets an empty list of them. */
    public static void normalizeColors(List<ColorCustomOption.ColorCustomInfo> infos) {
        for (ColorCustomOption.ColorCustomInfo info : infos) {
            // Only null arrays are replaced; existing arrays, even empty ones, are kept.
            if (info.getColors() == null) {
                info.setColors(new int[0]);
            }
        }
    }

    /** No option could be built: the listener gets an empty list. */
    public void notifyError(ColorSectionListener listener) {
        mainHandler.post(new ActionRunnable(12, listener, new ArrayList<>()));
    }

    /** The pack's ZIP could not be had: its colours are asked for as one list (TaskHolder's fallback request). */
    public void notifyFailure(TypedDelegate callback) {
        if (server().isEmpty()) {
            // No server set: the request has no address, and ends as a failed one does.
            onFallbackFailed(callback);
            return;
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(server() + "icon_colors.json").build();
        // A new client for each call; as with any OkHttp enqueue, TaskHolder gets the response on
        // a background thread.
        new OkHttpClient().newCall(request).enqueue(new TaskHolder(callback, 0, this, false));
    }

    public void handleFallbackJson(String json, TypedDelegate callback) {
        // Parsed exactly like the bundled preset, so the fallback must be a JSON array of colour
        // options.
        loadData(json, callback);
    }

    public void onFallbackFailed(TypedDelegate callback) {
        // A failed fallback still ends with the bundled preset's options.
        useDefaultOptions(callback);
    }

    /** Keeps the chosen options (as JSON) for the launcher, under "icon_pack_color_name" or its preview key. */
    public void apply(List options, ApplyCallback callback) {
        // All chosen options are serialized together with Gson; an empty list stores "[]".
        String value = new Gson().toJson(options);
        // Preview leaves preferences untouched and writes only the provider's preview key.
        if (!previewMode) {
            context.getSharedPreferences(context.getPackageName() + ".prefs", 0).edit().putString("theme_icon_pack_colors", value).apply();
        }
        if (config.providerInfo != null) {
            ContentValues values = new ContentValues();
            values.put("name", value);
            context.getContentResolver().update(config.buildUri(previewMode ? "icon_pack_color_name_preview" : "icon_pack_color_name"), values, null, null);
        }
        // onSuccess runs even when no provider was found and only preferences were written.
        callback.onSuccess();
    }
}
