/*
 * Runs one of many unrelated small actions as a single Runnable that can be posted to a handler or
 * executor, with an integer kind choosing the action. The constructor only stores the kind, a
 * target and a payload. run switches on the kind, and the chosen method casts both objects to the
 * types its action expects, so a mismatched pair fails with ClassCastException only when the task
 * runs. Some actions schedule follow-up tasks of this class or of sibling runnables; for example,
 * the icon pack loader posts kind 14 to report an error.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DispatchQueue;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.MainActivity;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.welrovan.auto.wallpaper.featuredart.FeaturedArtSource;
import com.welrovan.auto.wallpaper.gallery.ChosenPhotoDao;
import com.welrovan.auto.wallpaper.gallery.GalleryDatabase;
import com.welrovan.auto.wallpaper.gallery.GallerySettingsActivity;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.oreo.R;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.manager.ThemeWidgetEvent;
import com.liblauncher.manager.WidgetApplyInfo;
import com.torrovex.launcher.allapps.AllAppsContainerView;
import com.torrovex.launcher.allapps.AlphabeticalAppsList;
import com.torrovex.launcher.allapps.horizontal.AppsCustomizePagedView;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.chromium.net.UrlResponseInfo;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerDispatcher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.RequestOptions;

public final class DispatchTask implements Runnable {
    public final int taskKind;
    /**
     * Target and payload are both stored as Object. taskKind fixes their real types, and only the
     * casts inside each action check them.
     */
    public final Object target;
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.taskKind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 but 24 (WorkManager's own) are explicit; any other value, including negatives, falls to the non-fatal
        // error path.
        switch (taskKind) {
            case 0:
                runAllAppsUpdate();
                break;
            case 1:
                runTranslationApply();
                break;
            case 2:
                runReentrantLockTask();
                break;
            case 3:
                runCompressToFile();
                break;
            case 4:
                runWidgetLayoutLoading();
                break;
            case 5:
                runDownloadCallback();
                break;
            case 6:
                runOperationBackEvent();
                break;
            case 7:
                runTransitionSignal();
                break;
            case 8:
                runDispatchQueue();
                break;
            case 9:
                runFeaturedArtToast();
                break;
            case 10:
                runPendingActionsUpdate();
                break;
            case 11:
                runGallerySettingsPersist();
                break;
            case 12:
                runQueryResultCallback();
                break;
            case 13:
                runIconPackManagerInit();
                break;
            case 14:
                runPostErrorTask();
                break;
            case 15:
                runPostBroadcastTask();
                break;
            case 16:
                runUploadSize();
                break;
            case 17:
                runFailureCallback();
                break;
            case 18:
                runClockStatusUpdate();
                break;
            case 19:
                runWeatherForecastArray();
                break;
            case 20:
                runToastSuccess();
                break;
            // Kind 21 is handled inline: the payload bitmap becomes the main activity's preview
            // image.
            case 21:
                ((MainActivity) target).getBinding().previewImage.setImageBitmap((Bitmap) payload);
                break;
            case 22:
                runDerivedPredicate();
                break;
            case 23:
                runSquareCut();
                break;
            case 25:
                runDrawableBackground();
                break;
            case 26:
                runCardButtonHost();
                break;
            case 27:
                runWallpaperCacheSave();
                break;
            case 28:
                runIrnSourceFatal();
                break;
            default:
                runIrnSourceNonFatal();
                break;
        }
    }

    /**
     * Refreshes the most-used apps and records the payload components as newly installed. In the
     * horizontal drawer it also pushes the predicted apps to the paged view, when that view
     * exists.
     */
    private final void runAllAppsUpdate() {
        AllAppsContainerView container = (AllAppsContainerView) target;
        ArrayList components = (ArrayList) payload;
        boolean isHorizontalDrawer = AllAppsContainerView.mIsHorizontalDrawer;
        container.updateMostApps();
        AlphabeticalAppsList apps = container.mApps;
        apps.setNewInstallAppsComponents(components, true);
        if (AllAppsContainerView.mIsHorizontalDrawer) {
            AppsCustomizePagedView pagedView = container.mAppsCustomizePagedView;
            if (pagedView != null) {
                pagedView.updateSuggestAppInfos(apps.getPredictedApps(), true);
            }

        }
    }

    private final void runTranslationApply() {
        TranslationHelper.applyTranslationResponses((androidx.compose.ui.contentcapture.AndroidContentCaptureManager) target, (LongSparseArray) payload);
    }

    /**
     * Runs the wrapped task and then, in finally, asks the serial executor for its next task. A
     * task that throws therefore still lets the queue advance instead of stalling it.
     */
    private final void runReentrantLockTask() {
        SerialExecutor lock = (SerialExecutor) target;
        Runnable runnable = (Runnable) payload;
        try {
            runnable.run();
        } finally {
            lock.scheduleNext();
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 80 to the file "blur" in the app's private "image"
     * directory, which getDir with mode 0 creates if it is missing. Any failure is silently
     * dropped.
     */
    private final void runCompressToFile() {
        Context context = (Context) target;
        Bitmap bitmap = (Bitmap) payload;
        FileOutputStream fos = null;
        try {
            File path = new File(new ContextWrapper(context).getDir("image", 0), "blur");
            fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.close();
        } catch (Throwable throwable) {
        }

        if (fos != null) {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }

    }

    /**
     * Saves the widget's directory and category under its widget id before loading the layout by
     * name. The payload must be a WidgetApplyEvent even though it is typed as ThemeWidgetEvent.
     */
    private final void runWidgetLayoutLoading() {
        ComposeWidgetView widgetView = (ComposeWidgetView) target;
        ThemeWidgetEvent event = (ThemeWidgetEvent) payload;
        int defaultValue = ComposeWidgetView.DEFAULT_VALUE;
        Context context = widgetView.getContext();
        context.getClass();
        WidgetApplyEvent applyEvent = (WidgetApplyEvent) event;
        com.welrovan.cmnwidgetsdk.WidgetPrefs.setWidgetDir(context, widgetView.widgetId, applyEvent.widgetInfo.widgetName);
        context = widgetView.getContext();
        context.getClass();
        WidgetApplyInfo applyInfo = applyEvent.widgetInfo;
        com.welrovan.cmnwidgetsdk.WidgetPrefs.setWidgetCategory(context, widgetView.widgetId, applyInfo.widgetType);
        widgetView.loadLayout(applyInfo.widgetName);
    }

    private final void runDownloadCallback() {
        ((BitmapCallback) target).onBitmap((Bitmap) payload);
    }

    private final void runOperationBackEvent() {
        ((androidx.fragment.app.SpecialEffectsController) target).applyContainerChangesToOperation$fragment_release((androidx.fragment.app.SpecialEffectsController.Operation) payload);
    }

    /**
     * Logs only when verbose fragment logging is on, then marks the operation's effect as
     * completed.
     */
    private final void runTransitionSignal() {
        androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) target;
        androidx.fragment.app.SpecialEffectsController.Effect signal = (androidx.fragment.app.SpecialEffectsController.Effect) payload;
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
        }

        operation.completeEffect(signal);
    }

    /**
     * Dispatches the runnable with an empty coroutine context.
     */
    private final void runDispatchQueue() {
        ((DispatchQueue) target).dispatchAndEnqueue(EmptyCoroutineContext.INSTANCE, (Runnable) payload);
    }

    /**
     * Shows a long toast, duration 1, with the next update time, using the art source as the
     * context.
     */
    private final void runFeaturedArtToast() {
        FeaturedArtSource source = (FeaturedArtSource) target;
        String nextUpdate = (String) payload;
        Toast.makeText(source, "Next update time: " + nextUpdate, 1).show();
    }

    /**
     * Replaces the activity's style items while holding the list's lock, and refreshes the adapter
     * only when both the view and its adapter exist. Hiding the progress view and calling the
     * loaded callback happen after the lock is released.
     */
    private final void runPendingActionsUpdate() {
        TypedDelegate holder = (TypedDelegate) target;
        ArrayList items = (ArrayList) payload;
        synchronized (((FreeStyleSettingActivity) holder.delegate).styleItems) {
            ((FreeStyleSettingActivity) holder.delegate).styleItems.clear();
            ((FreeStyleSettingActivity) holder.delegate).styleItems.addAll(items);
            RecyclerView recyclerView = ((FreeStyleSettingActivity) holder.delegate).recyclerView;
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                ((FreeStyleSettingActivity) holder.delegate).recyclerView.getAdapter().notifyDataSetChanged();
            }

        }

        ((FreeStyleSettingActivity) holder.delegate).progressView.setVisibility(View.GONE);
        ((FreeStyleSettingActivity) holder.delegate).onItemsLoaded();
    }

    /**
     * Deletes the backing photo files before the rows. getChosenPhotos reads the rows by id, so
     * deleting the rows first would leave nothing to find and the files would stay behind.
     */
    private final void runGallerySettingsPersist() {
        GallerySettingsActivity activity = (GallerySettingsActivity) target;
        ArrayList ids = (ArrayList) payload;
        ChosenPhotoDao dao = GalleryDatabase.getInstance(activity).chosenPhotoDao();
        ChosenPhotoDao.deleteBackingPhotos(activity, dao.getChosenPhotos(ids));
        dao.delete(ids);
    }

    private final void runQueryResultCallback() {
        ResultCallback callback = (ResultCallback) target;
        List results = (List) payload;
        // A null or empty result list is ignored and the callback is not invoked.
        if (results != null && results.isEmpty() == false) {
            callback.onOptionsLoaded(results);
        }

    }

    /**
     * There are three outcomes, each reported through the callback. Non-empty data goes to
     * loadData along with the callback. Null or empty data posts a CallbackRunnable of kind 9 on
     * the manager's handler. An exception is logged and posted as a kind 14 task carrying the
     * exception.
     */
    private final void runIconPackManagerInit() {
        IconPackManager manager = (IconPackManager) target;
        LoadCallback callback = (LoadCallback) payload;
        Handler handler = manager.handler;
        try {
            String data = manager.readDefaultData();
            if (!TextUtils.isEmpty(data)) {
                manager.loadData(data, callback);
            } else {
                CallbackRunnable emptyTask = new CallbackRunnable(callback, 9);
                handler.post(emptyTask);
            }
        } catch (Exception e) {
            Log.e("IconPackManager", "Error loading default data", e);
            // Kind 14 routes to runPostErrorTask, which calls onError with the exception on the
            // handler's thread.
            DispatchTask errorTask = new DispatchTask(14, callback, e);
            handler.post(errorTask);
        }
    }

    private final void runPostErrorTask() {
        LoadCallback listener = (LoadCallback) target;
        Exception error = (Exception) payload;
        // A null listener means the error is dropped.
        if (listener != null) {
            listener.onError(error);
        }

    }

    private final void runPostBroadcastTask() {
        IronSourceThreadManager.b((Runnable) target, (CountDownLatch) payload);
    }

    /**
     * Runs the upload step and turns any Throwable, including Errors, into an UploadException sent
     * to the sink. Failures therefore reach the request instead of escaping the executor thread.
     */
    private final void runUploadSize() {
        UploadSink sink = (UploadSink) target;
        UploadRunnable upload = (UploadRunnable) payload;
        try {
            upload.run();
        } catch (Throwable e) {
            sink.failWithException(new UploadException("Exception received from UploadDataProvider", e));
        }

    }

    /**
     * Delivers onCanceled and reports any Exception from it under the callback's name. It then
     * closes the response and decrements the engine's active request count, whether or not the
     * callback threw an Exception.
     */
    private final void runFailureCallback() {
        FailureCallbackHolder holder = (FailureCallbackHolder) target;
        UrlResponseInfo info = (UrlResponseInfo) payload;
        UploadSink request = holder.request;
        try {
            holder.callback.onCanceled(request, info);
        } catch (Exception e) {
            UploadSink.reportCallbackException(request, "onCanceled", e);
        }
        holder.closeResponse();
        request.engine.activeRequestCount.decrementAndGet();
    }

    /**
     * The text color is chosen first. When the clock follows the wallpaper and a palette exists,
     * the palette decides between dark and light. Otherwise an explicit dark or light text setting
     * applies, and with neither setting the color is left alone.
     */
    private final void runClockStatusUpdate() {
        TypedHolder holder = (TypedHolder) target;
        WallpaperColors palette = (WallpaperColors) payload;
        LiuDigtalClock clock = (LiuDigtalClock) holder.second;
        if (LiuDigtalClock.isFollowWallpaper(clock) && palette != null) {
            if (PaletteManager.getInstance().isDark(palette)) {
                clock.updateTextColor(clock.mDarkColor);
            } else {
                clock.updateTextColor(clock.mLightColor);
            }
        } else if (LiuDigtalClock.isDarkText(clock) || LiuDigtalClock.isLightText(clock)) {
            int textColor;
            if (LiuDigtalClock.isDarkText(clock)) {
                textColor = clock.mDarkColor;
            } else {
                textColor = clock.mLightColor;
            }

            clock.updateTextColor(textColor);
        }

        // The icon falls back in order: the current weather info, then a forecast looked up from
        // the saved weather data, then the unknown-weather drawable.
        int iconRes;
        if (LiuDigtalClock.getWeatherInfo(clock) != null) {
            iconRes = LiuDigtalClock.getWeatherInfo(clock).getIconRes();
        } else {
            com.weather.widget.ForecastEntry entry = WidgetWeatherActivity.findForecast(
                    WidgetWeatherActivity.loadWeatherData(LiuDigtalClock.getClockContext(clock)), null);
            if (entry != null) {
                iconRes = entry.getIconRes();
            } else {
                iconRes = R.drawable.weather_unknow;
            }
        }

        // When live icons are enabled and weather info is present, the live table entry for the
        // condition index overrides the icon chosen above.
        if (clock.userLiveWeatherIcon && LiuDigtalClock.getWeatherInfo(clock) != null) {
            iconRes = WeatherData.getLiveWeatherForForecast()[LiuDigtalClock.getWeatherInfo(clock).conditionIndex];
        }

        clock.updateImageColor(iconRes);
    }

    /**
     * Fills slot 0 of the caller's array with the palette extracted from the clock's context. The
     * array serves as an out-parameter, so it needs at least one slot.
     */
    private final void runWeatherForecastArray() {
        ClockUpdateTask task = (ClockUpdateTask) target;
        ((WallpaperColors[]) payload)[0] = PaletteManager.getInstance()
                .extractPalette(LiuDigtalClock.getClockContext(task.clock));
    }

    /**
     * Shows a short toast, duration 0, naming the created item.
     */
    private final void runToastSuccess() {
        Context context = (Context) target;
        String name = (String) payload;
        int flag = MainActivity.defaultFlag;
        Toast.makeText(context, "已创建 " + name, 0).show();
    }

    /**
     * Resumes the continuation with Unit, skipping a second dispatch when its dispatcher is the
     * given one.
     */
    private final void runDerivedPredicate() {
        ((CancellableContinuation) target).resumeUndispatched((HandlerDispatcher) payload, Unit.INSTANCE);
    }

    private final void runSquareCut() {
        ((ImageView) target).setImageBitmap(((BitmapResult) payload).bitmap);
    }

    private final void runDrawableBackground() {
        View view = (View) target;
        Drawable drawable = (Drawable) payload;
        // The view type decides where the drawable goes. Image views show it, and any other view
        // that is not a text view uses it as its background.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else if (view instanceof TextView) {
            // Text views get it as the top compound drawable, keeping left, right and bottom from
            // indices 0, 2 and 3.
            TextView textView = (TextView) view;
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getCompoundDrawables()[0], drawable,
                    textView.getCompoundDrawables()[2],
                    textView.getCompoundDrawables()[3]);
        } else {
            view.setBackgroundDrawable(drawable);
        }

    }

    private final void runCardButtonHost() {
        PreviewSource host = (PreviewSource) target;
        SizeCallback cb = (SizeCallback) payload;

        // A remote source without a bitmap loads one synchronously through Glide, with a 30000 ms
        // timeout and a white placeholder. submit().get() blocks the current thread until the
        // image arrives. On failure the stack trace is printed and bitmap stays null.
        if (host instanceof RemotePreviewSource) {
            RemotePreviewSource source = (RemotePreviewSource) host;
            if (source.bitmap == null) {
                try {
                    RequestBuilder<Bitmap> request = Glide.with(source.context)
                            .applyDefaultRequestOptions(new RequestOptions().set(HttpGlideUrlLoader.TIMEOUT, 30000)).asBitmap()
                            .load(source.imageUrl)
                            .apply(source.requestOptions.placeholder(new ColorDrawable(-1)));
                    request.getClass();
                    source.bitmap = request.submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // The preview size is read after any load. It is handed to the callback through a task
        // posted on the main looper, so cb runs on the main thread.
        Point size = host.getPreviewSize();
        new Handler(Looper.getMainLooper()).post(new PostErrorTask(29, cb, size));
    }

    /**
     * Copies the input into the file "wallpaper_cache" in the private "image" directory, then
     * rewinds the input. Any existing file is deleted first so that a fresh one is created.
     */
    private final void runWallpaperCacheSave() {
        InputStream input = (InputStream) payload;
        Context context = (Context) target;
        FileOutputStream fos = null;
        try {
            File dir = new ContextWrapper(context).getDir("image", 0);
            File file = new File(dir, "wallpaper_cache");
            boolean fileCreated = false;
            try {
                // If the directory is missing and cannot be made, the method logs and returns
                // without writing or rewinding the input.
                if (!dir.exists() && !dir.mkdirs()) {
                    Log.e("cu4", "创建缓存目录失败：" + dir.getAbsolutePath());
                    return;
                }
                if (file.exists()) {
                    try {
                        file.delete();
                    } catch (Throwable e) {
                    }
                }
                file.createNewFile();
                fileCreated = true;
            } catch (IOException e) {
                Log.e("cu4", "保存壁纸缓存失败", e);
            }
            if (fileCreated) {
                FileOutputStream output = null;
                try {
                    output = new FileOutputStream(file);
                } catch (Exception e) {
                }
                if (output != null) {
                    // an Error thrown while copying skips the reset below, but the stream is still closed
                    fos = output;
                    try {
                        // Copies in 4096-byte chunks until read returns -1 at the end of the
                        // stream.
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        output.flush();
                        file.getAbsolutePath();
                    } catch (Exception e) {
                    }
                }
            }
            // reset rewinds the input to its mark so the caller can read it again. A stream
            // without mark support throws here, and the outer catch swallows the exception.
            input.reset();
        } catch (Throwable throwable) {
        }

        if (fos != null) {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Both library handlers below receive the target and the error unchanged.
     */
    private final void runIrnSourceFatal() {
        com.ironsource.c7.c((com.ironsource.c7) target, (IronSourceError) payload);
    }

    private final void runIrnSourceNonFatal() {
        com.ironsource.ct.i((com.ironsource.ts) target, (IronSourceError) payload);
    }
}
