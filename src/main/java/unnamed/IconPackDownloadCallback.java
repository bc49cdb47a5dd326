/*
 * Receives the result of an icon pack ZIP download. On failure it logs and reports to the
 * request's manager and callback. On success it deletes the ZIP, applies the icon pack through the
 * stored manager, records the pack's version in shared preferences and hands further work to a
 * BackgroundTask on IconPackManager's executor.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.wallpaper.util.IconAdapterBeanV2;
import com.lib.request.Request;

import java.io.File;

public final class IconPackDownloadCallback implements Request.DownloadCallback {

    public final IconPackManager manager;
    public final File zipFile;
    public final Context context;
    public final int requestId;
    public final IconPackRequest task;

    public IconPackDownloadCallback(IconPackManager manager, File zipFile, Context context, int requestId, IconPackRequest task) {
        this.manager = manager;
        this.zipFile = zipFile;
        this.context = context;
        this.requestId = requestId;
        this.task = task;
    }

    @Override
    public void onError() {
        Log.e("IconPackManager", "ZIP download failed");
        Loggers.instance.tag("IconPackManager");
        TaggedHolder.error();
        task.manager.notifyFailure(task.callback);
    }

    @Override
    public void onProgress(long downloaded, long total) {
        // The total > 0 check keeps the percentage from dividing by zero when the size is unknown
        // or empty.
        if (total > 0) {
            long percent = downloaded * 100 / total;
        }
    }

    @Override
    public void onSuc() {
        IconPackRequest task = this.task;
        TypedDelegate callback = task.callback;
        IconPackManager manager = task.manager;
        Loggers tag = Loggers.instance;
        tag.tag("IconPackManager");
        TaggedHolder.debug();
        // Any exception thrown from the deletion through to the executor submission lands in the
        // catch below and is reported as a failure through the task's manager and callback.
        try {
            zipFile.delete();
            tag.tag("IconPackManager");
            TaggedHolder.debug();
            IconPackManager.applyIconPack(this.manager, this.context, requestId);
            Context context = task.context;
            IconAdapterBeanV2 iconPack = task.iconPack;
            int version = iconPack.getVersion();
            // The key is "icon_pack_colorsversion". commit writes synchronously, before the
            // background task is queued.
            context.getSharedPreferences("req_pref_name", 0).edit().putInt("icon_pack_colors".concat("version"), version).commit();
            IconPackManager.executor.execute(new BackgroundTask(manager, iconPack, context, callback, 0));
        } catch (Exception e) {
            Log.e("IconPackManager", "Error extracting ZIP", e);
            tag.tag("IconPackManager");
            TaggedHolder.error();
            manager.notifyFailure(callback);
        }
    }
}
