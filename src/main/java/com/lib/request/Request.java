/*
 * Fetches JSON lists and files over HttpURLConnection on a shared thread pool and parses lists
 * into NodeBean items with Gson. The raw text of the last good list is kept under
 * <cacheDir>/request, one file per cache name. loadJson first reports the cached list, then
 * fetches, stores and compares the server's text, choosing between onResult, onUpgrade and onFail.
 * download saves a body as a file, or unpacks it when it looks like a zip. pendingRequests ensures
 * only one transfer runs per address at a time. The static headers map is read by every request.
 */
package com.lib.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Lists and files from the resource server. A list is {"version": v, "nodes": [{"name", "preview",
 * "resources": {...}}]}; the last copy read is kept in the cache, shown first and then checked
 * against the server. Callbacks run on a background thread.
 */
public final class Request {
    public static final Companion Companion = new Companion();
    /** Headers sent with every request. */
    public static final HashMap<String, String> headers = new HashMap<>();
    /** Downloads in flight, by address, with the file each goes to. */
    public static final HashMap<String, File> pendingRequests = new HashMap<>();
    /**
     * A cached pool reuses idle threads and starts new ones as needed; no limit is set here.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    /**
     * All methods run on an executor thread, so UI work inside them must be posted to the main
     * thread.
     */
    public interface Callback<T> {
        void onFail(Throwable t);

        void onResult(ArrayList<NodeBean<T>> list);

        /** The server's list, when it differs from the cached one shown before. */
        void onUpgrade(ArrayList<NodeBean<T>> list);

        /** The server's list has a new version. */
        void onUpgrade(String version);
    }

    public interface DownloadCallback {
        void onError();

        void onProgress(long downloadSize, long totalSize);

        void onSuc();
    }

    public static final class Companion {

        /** The list of a category under a key: the server's <baseUrl><category>/<key>.json. */
        public <T> void requestNodes(Context context, String baseUrl, String category, String key,
                                     Callback<T> callback, Type type) {
            // The folder keeps its trailing slash, so it serves as the base for relative addresses
            // in the list. For example, category "clock" and key "list" are cached as
            // clock_list.json.
            loadJson(context, baseUrl + category + "/", key + ".json", category + "_" + key, callback, type);
        }

        public <T> void fetch(Context context, String baseUrl, String category, String key,
                              Callback<T> callback, Type type) {
            requestNodes(context, baseUrl, category, key, callback, type);
        }

        /**
         * A list under a key on the picker's server (as its own requests: <oreo.server>picker/), e.g.
         * an icon pack's description; its items have the type the callback takes.
         */
        public <T> void fetch(Context context, String key, Callback<T> callback) {
            // typeOf finds T only when the callback's own class implements Callback<T> directly,
            // as an anonymous new Callback<Foo>(){} does. Otherwise Object.class is used, and Gson
            // then builds generic maps and lists. The key doubles as the category, so the cache
            // name is key_key.
            fetch(context, ThemeConfigService.serverUrl("picker/"), key, key, callback, typeOf(callback));
        }

        /** The list at folder + jsonName, cached under cacheName. */
        public <T> void loadJson(Context context, String folder, String jsonName, String cacheName,
                                 Callback<T> callback, Type type) {
            // The path is fixed on the caller's thread; reading and writing happen only inside the
            // task.
            File cache = new File(new File(context.getCacheDir(), "request"), cacheName + ".json");
            sExecutor.execute(() -> {
                String cached = null;
                ArrayList<NodeBean<T>> old = null;
                try {
                    // A read failure or a parse failure both land in the catch, so a corrupt cache
                    // counts as no cache.
                    if (cache.exists()) cached = PrefUtils.Companion.readText(cache);
                    if (cached != null) old = parseNodes(cached, type, folder);
                } catch (IOException | RuntimeException ignored) {
                    // With cached cleared, a good fetch goes to onResult instead of onUpgrade, and
                    // a failed fetch reaches onFail.
                    cached = null;
                }
                // The cached list is shown before any network access.
                if (old != null) callback.onResult(old);
                String fresh;
                try {
                    fresh = new String(get(folder + jsonName), "UTF-8");
                    // The text is parsed before it is written, so a list that fails to parse never
                    // replaces the cache.
                    ArrayList<NodeBean<T>> nodes = parseNodes(fresh, type, folder);
                    // Creates the request folder the first time any list is stored.
                    cache.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(cache)) {
                        out.write(fresh.getBytes("UTF-8"));
                    }
                    // Trace with cached text A. A fresh text equal to A calls nothing more. A
                    // fresh text B calls onUpgrade(list), and also onUpgrade(version) only when
                    // B's version differs from A's.
                    if (cached == null) {
                        callback.onResult(nodes);
                    } else if (!cached.equals(fresh)) {
                        callback.onUpgrade(nodes);
                        String version = version(fresh);
                        if (!version.equals(version(cached))) callback.onUpgrade(version);
                    }
                } catch (Exception e) {
                    // Once a cached list has been shown, a failed fetch or parse is dropped
                    // silently, and the cached list stays in use.
                    if (cached == null) callback.onFail(e);
                }
            });
        }

        /**
         * Fetches url into file on a background thread; a zip is unpacked into file as a folder. A
         * second call for an address still in flight is dropped.
         */
        public void download(Context context, String url, File file, DownloadCallback callback) {
            // The check and the put happen under one lock, so two threads cannot both start the
            // same address.
            synchronized (pendingRequests) {
                // A duplicate call returns without calling any method of its callback.
                if (pendingRequests.containsKey(url)) return;
                pendingRequests.put(url, file);
            }
            sExecutor.execute(() -> {
                try {
                    byte[] body = get(url);
                    // Called once, after the whole body is in memory, with equal sizes, e.g.
                    // (2048, 2048).
                    callback.onProgress(body.length, body.length);
                    file.getParentFile().mkdirs();
                    // Zip archives begin with the bytes 'P' 'K'. Any other body, including one of
                    // 0 or 1 bytes, is written as a plain file.
                    if (body.length > 1 && body[0] == 'P' && body[1] == 'K') {
                        unzip(body, file);
                    } else {
                        try (OutputStream out = new FileOutputStream(file)) {
                            out.write(body);
                        }
                    }
                    callback.onSuc();
                } catch (Exception e) {
                    callback.onError();
                } finally {
                    synchronized (pendingRequests) {
                        pendingRequests.remove(url);
                    }
                }
            });
        }

        /** Shows a preview: the drawable named previewName when the app has one, else the image at previewUrl. */
        public void loadPreview(Context context, ImageView imageView, String previewName, String previewUrl) {
            // getIdentifier returns 0 when no drawable has that name; a null or empty name skips
            // the lookup and goes straight to the URL.
            int res = previewName == null || previewName.isEmpty() ? 0
                    : context.getResources().getIdentifier(previewName, "drawable", context.getPackageName());
            if (res != 0) {
                imageView.setImageResource(res);
            } else {
                Glide.with(context).load(previewUrl).into(imageView);
            }
        }
    }

    /** T of a callback class that implements Callback<T>. */
    static Type typeOf(Callback<?> callback) {
        // Only interfaces declared by the runtime class itself are examined, not those inherited
        // from superclasses.
        for (Type t : callback.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == Callback.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    /** The nodes of a list read from folder; their preview and download addresses may be relative to it. */
    static <T> ArrayList<NodeBean<T>> parseNodes(String json, Type type, String folder) {
        ArrayList<NodeBean<T>> out = new ArrayList<>();
        // A text that is not an object with a nodes array throws a RuntimeException, which
        // loadJson treats as an unusable list.
        JsonArray nodes = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("nodes");
        Gson gson = new Gson();
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            JsonElement res = node.get("resources");
            if (res != null && res.isJsonObject() && res.getAsJsonObject().has("download_url")) {
                JsonObject r = res.getAsJsonObject();
                // download_url is rewritten in the JSON tree before Gson maps it, so T receives
                // the absolute address. For example, folder <base>clock/ and "a.zip" become
                // <base>clock/a.zip, while an absolute address stays as it is.
                r.addProperty("download_url", resolve(folder, r.get("download_url").getAsString()));
            }
            out.add(new NodeBean<>(node.has("name") ? node.get("name").getAsString() : "",
                    node.has("preview") ? resolve(folder, node.get("preview").getAsString()) : "",
                    res == null ? null : gson.fromJson(res, type)));
        }
        return out;
    }

    private static String resolve(String folder, String url) {
        try {
            // Empty addresses stay empty. A malformed folder or address throws
            // MalformedURLException, which is an IOException, and the address is returned
            // unchanged.
            return url.isEmpty() ? url : new URL(new URL(folder), url).toString();
        } catch (IOException e) {
            return url;
        }
    }

    private static String version(String json) {
        JsonElement v = JsonParser.parseString(json).getAsJsonObject().get("version");
        // A list without a version field reads as "", so two such lists compare equal.
        return v == null ? "" : v.getAsString();
    }

    private static byte[] get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        for (Map.Entry<String, String> h : headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
        // Any status other than 200 fails with the address and code; the whole body is then
        // buffered in memory.
        if (c.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException(url + ": " + c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    private static void unzip(byte[] zip, File dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File f = new File(dir, e.getName());
                // Canonical paths resolve ".." and links. An entry such as "../x" that would land
                // outside dir stops the whole unzip with an IOException, and entries already
                // written stay on disk.
                String base = dir.getCanonicalPath(), path = f.getCanonicalPath();
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    throw new IOException("Entry outside target folder: " + e.getName());
                }
                // A directory entry only creates its folder; nothing is written for it.
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                // Archives may list a file without its folder entry, so the parent is created for
                // each file.
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    byte[] buf = new byte[8192];
                    // read on a ZipInputStream returns only the bytes of the current entry.
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
            }
        }
    }
}
