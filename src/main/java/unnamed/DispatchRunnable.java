/*
 * Runs one of many deferred UI, loading and bookkeeping actions, chosen by an integer kind and
 * applied to one target object given at construction. run() switches on the kind, casts the target
 * to the type that kind expects, and either does the work inline or calls a helper, so a kind
 * paired with the wrong target type fails with a ClassCastException. Three larger jobs live in
 * private helpers: loading an emoji typeface and reporting it to a callback under the loader's
 * lock, draining a serial task queue one runnable at a time, and building the theme list from a
 * JSON config before posting it to its view. Any kind outside 0 to 28 falls to the default branch,
 * which folds a session's pending keyboard commands into at most one input restart and one show or
 * hide.
 */
package unnamed;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import java.util.List;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.search.SearchView;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.welrovan.auto.wallpaper.ArtDetailFragment;
import com.welrovan.auto.wallpaper.quicksettings.NextArtworkTileService;
import com.welrovan.auto.wallpaper.render.DemoRenderController;
import com.welrovan.auto.wallpaper.render.MuzeiBlurRenderer;
import com.welrovan.auto.wallpaper.render.RenderController;
import com.welrovan.auto.wallpaper.settings.AboutActivity;
import com.welrovan.auto.wallpaper.util.AnimatedMuzeiLoadingSpinnerView;
import com.welrovan.auto.wallpaper.util.AnimatedMuzeiLogoFragment;
import com.welrovan.auto.wallpaper.util.AnimatedMuzeiLogoView;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.SidebarContainerView;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppWidgetHost;
import com.torrovex.launcher.allapps.AllAppsContainerView;
import com.torrovex.launcher.flip.FlipWidgetConfigBottomSheet;
import com.torrovex.launcher.graphics.PreviewSurfaceRenderer;
import com.weather.widget.LiuDigtalClock;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/**
 * Both fields are final, so running an instance twice repeats the same action on the same target.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): each value from 0 to 28 names one action, and any other value
     * runs the default text input branch.
     */
    public final int taskId;
    /**
     * Object the chosen branch acts on; its required type depends on taskId, for example a
     * SequentialTaskQueue for 17 and a MineThemeView for 21.
     */
    public final Object target;

    public DispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /** The transitions of the fragment library's transition effect, a class it keeps to its package (also ActionRunnable kind 7). */
    public static List transitionInfos(SpecialEffectsController.Effect effect) {
        try {
            // getMethod finds only public methods, including public ones inherited from a
            // superclass.
            Method getter = effect.getClass().getMethod("getTransitionInfos");
            // The method is public but its declaring class is not visible outside its package, so
            // invoking it from here would otherwise fail with IllegalAccessException.
            getter.setAccessible(true);
            return (List) getter.invoke(effect);
        } catch (ReflectiveOperationException e) {
            // Any lookup or invocation failure becomes unchecked, so case 7 in run() throws
            // instead of completing no operations.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fetches the emoji font, builds a Typeface and a MetadataRepo from it and reports the result
     * to the loader's callback; any error after the first check, including the status and file
     * checks below, ends in onFailed, and cleanUp follows on both outcomes.
     */
    private final void loadEmojiTypeface() {
        EmojiFontLoader loader = (EmojiFontLoader) this.target;
        // With no callback there is nowhere to deliver a result, so the method returns before
        // fetching; the lock is released before the fetch itself runs.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo font = loader.fetchFont();
            int status = font.getResultCode();
            if (status == 2) {
                synchronized (loader.lock) {
                }
            }
            // Only result code 0 counts as success; any other code, for example 1, throws here, is
            // caught below and reaches onFailed with the code in its message.
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            MetadataRepo metadata;
            try {
                // Three trace sections nest here; each is closed in its own finally, so begin and
                // end calls stay balanced even when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[]{font};
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                } finally {
                    Trace.endSection();
                }

                // The font file is memory-mapped from the fetched font's URI; MetadataRepo.create
                // needs both this buffer and the typeface, so a null from either step is treated
                // as a failure.
                ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, font.getUri());
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = MetadataRepo.create(typeface, buffer);
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock rather than reused from the first check,
            // because it may have changed while the font was loading without the lock held.
            synchronized (loader.lock) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable t) {
            synchronized (loader.lock) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(t);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Runs queued tasks one after another on the current thread, with queue.running marking that
     * some drain owns the queue; the tasks deque is the lock guarding both the deque and the flag.
     */
    private final void drainTaskQueue() {
        Runnable runnable;
        SequentialTaskQueue queue = (SequentialTaskQueue) this.target;
        synchronized (queue.tasks) {
            // Another drain is already working through the queue and keeps polling until it is
            // empty, so this one leaves at once.
            if (queue.running) {
                return;
            }
            runnable = (Runnable) queue.tasks.pollFirst();
            // running is set only when a task was taken, so an empty queue leaves it false.
            // Example: with A and B queued, this drain takes A and sets running; a second drain
            // started meanwhile returns at the check above; after A it takes B, and after B the
            // poll yields null, running becomes false and the loop ends.
            queue.running = runnable != null;
        }
        while (runnable != null) {
            try {
                // Tasks run outside the lock, so code adding tasks is not blocked while one runs.
                runnable.run();
                synchronized (queue.tasks) {
                    // Polling and updating running in one locked step keeps running true exactly
                    // while this loop still has work, leaving no gap in which a second drain could
                    // also start.
                    runnable = (Runnable) queue.tasks.pollFirst();
                    queue.running = runnable != null;
                }
            } catch (Throwable e) {
                // Hand the rest of the queue to a fresh drain before rethrowing.
                synchronized (queue.tasks) {
                    // On a failing task the flag is released and drainTask is resubmitted, so
                    // tasks still queued run on a new drain; if the executor rejects it they stay
                    // queued, and the original error is then rethrown to this runnable's caller.
                    queue.running = false;
                    try {
                        queue.executor.execute(queue.drainTask);
                    } catch (RejectedExecutionException ignored) {
                    }
                }
                throw e;
            }
        }
    }

    /**
     * Builds the theme list from the config JSON: entries of layer_themes and themes become
     * ThemeData, are kept only when their folder exists on disk, are sorted, and are posted to the
     * view with the default theme first.
     */
    private final void loadThemeList() {
        int previewCount;
        MineThemeView mineThemeView = (MineThemeView) this.target;
        ArrayList themes = new ArrayList();
        JSONObject config = null;
        try {
            // If loading or parsing fails, config stays null, no default theme is added and, with
            // the list empty, nothing is posted.
            String json = ThemeConfigService.loadConfig();
            config = new JSONObject(json);
        } catch (Exception e) {
            // A missing or malformed config leaves the list empty.
        }
        if (config != null) {
            try {
                JSONArray layerThemes = config.optJSONArray("layer_themes");
                // Each entry here is filled much as in the themes loop below, apart from how the
                // fallback preview is chosen.
                if (layerThemes != null && layerThemes.length() > 0) {
                    for (int index = 0; index < layerThemes.length(); index++) {
                        JSONObject item = layerThemes.optJSONObject(index);
                        ThemeData themeData = new ThemeData();
                        themeData.themeName = item.optString("theme_name");
                        themeData.themePath = SizeSpecUtils.themeDir;
                        // optInt yields 0 for a missing or non-numeric key, so an entry without an
                        // id or like count still produces a ThemeData.
                        themeData.themeId = item.optInt("theme_id");
                        themeData.likeNum = item.optInt("theme_like");
                        themeData.previewUrls.clear();
                        JSONArray previews = item.optJSONArray("theme_preview");
                        // Declared here but only used by the category loop further down.
                        int categoryIndex = 0;
                        if (previews != null) {
                            for (int previewIndex = 0; previewIndex < previews.length(); previewIndex++) {
                                String previewUrl = previews.getString(previewIndex);
                                // Characters in the second argument are kept and all others are
                                // percent-encoded, so separators and existing escapes survive; for
                                // example a space in a file name becomes %20 while the colon,
                                // slashes, ? , & and = stay as they are.
                                themeData.previewUrls.add(Uri.encode(previewUrl, "-![.:/,%?&=]"));
                            }
                        }
                        // A second preview list; when it has entries its first URL is preferred as
                        // the card preview below.
                        JSONArray tallPreviews = item.optJSONArray("theme_preview_9-19");
                        if (tallPreviews != null) {
                            themeData.detailPreviewUrls.clear();
                            for (int tallIndex = 0; tallIndex < tallPreviews.length(); tallIndex++) {
                                String tallUrl = tallPreviews.optString(tallIndex);
                                themeData.detailPreviewUrls.add(Uri.encode(tallUrl, "-![.:/,%?&=]"));
                            }
                        }
                        Loggers.instance.debug("测试");
                        themeData.previewUrls.size();
                        TaggedHolder.debug();
                        // Preview choice: the first detail preview if any; otherwise, with more
                        // than two regular previews, the second one; otherwise the first. For
                        // previews p0, p1, p2 this picks p1, for p0, p1 it picks p0, and with none
                        // previewUrl is left unset.
                        if (CollectionUtils.isNotEmpty(themeData.detailPreviewUrls)) {
                            themeData.previewUrl = (String) themeData.detailPreviewUrls.get(0);
                        } else {
                            ArrayList previewList = themeData.previewUrls;
                            if (previewList == null) {
                                previewCount = 0;
                            } else {
                                previewCount = previewList.size();
                            }
                            if (previewCount > 2) {
                                themeData.previewUrl = (String) themeData.previewUrls.get(1);
                            } else if (!themeData.previewUrls.isEmpty()) {
                                themeData.previewUrl = (String) themeData.previewUrls.get(0);
                            }
                        }
                        themeData.categoryNames.clear();
                        JSONArray categories = item.optJSONArray("category_name");
                        if (categories != null) {
                            while (categoryIndex < categories.length()) {
                                themeData.categoryNames.add(categories.optString(categoryIndex));
                                categoryIndex++;
                            }
                        }
                        // The first category name becomes the theme's category; with no categories
                        // it stays unset.
                        if (CollectionUtils.isNotEmpty(themeData.categoryNames)) {
                            themeData.category = (String) themeData.categoryNames.get(0);
                        }
                        String zipUrl = item.optString("zip_url");
                        themeData.zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                        themeData.isOnline = true;
                        // The package name is the prefix plus the theme name, and substring(19)
                        // below strips that 19-character prefix again, e.g.
                        // "com.welrovan.theme.Blue" gives the folder "Blue".
                        themeData.packageName = "com.welrovan.theme." + themeData.themeName;
                        // checkIsApply$1 receives the package name built from the theme name, so
                        // the applied flag follows from the theme name alone.
                        themeData.isApplied = mineThemeView.checkIsApply$1(themeData.packageName);
                        String themeFolder = themeData.packageName.substring(19);
                        // The folder is looked up under themeDir first, with the path formed by
                        // plain string concatenation.
                        File file = new File(themeData.themePath + themeFolder);
                        if (file.exists()) {
                            // The folder's modification time is stored on each kept theme; an
                            // entry whose folder is found in neither place is dropped from the
                            // list.
                            themeData.lastModified = file.lastModified();
                            themes.add(themeData);
                        } else {
                            try {
                                // themePath is overwritten before the second lookup, so a theme
                                // kept from external storage carries that location; an exception
                                // while resolving storage drops the theme without a trace.
                                themeData.themePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.ThemePlay/";
                                File externalFile = new File(themeData.themePath + themeFolder);
                                if (externalFile.exists()) {
                                    themeData.lastModified = externalFile.lastModified();
                                    themes.add(themeData);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                // Entries here are built like the layer themes, but their fallback preview is
                // always the first regular preview.
                JSONArray onlineThemes = config.optJSONArray("themes");
                if (onlineThemes != null) {
                    for (int index = 0; index < onlineThemes.length(); index++) {
                        JSONObject item2 = onlineThemes.optJSONObject(index);
                        ThemeData themeData2 = new ThemeData();
                        // Themes newer than version 2 are skipped.
                        if (item2.optInt("theme_version", 1) <= 2) {
                            // A missing theme_version counts as 1, so entries without that key are
                            // kept.
                            themeData2.themeName = item2.optString("theme_name");
                            themeData2.themePath = SizeSpecUtils.themeDir;
                            themeData2.themeId = item2.optInt("theme_id");
                            themeData2.likeNum = item2.optInt("theme_like");
                            themeData2.previewUrls.clear();
                            JSONArray previews2 = item2.optJSONArray("theme_preview");
                            if (previews2 != null) {
                                for (int previewIndex = 0; previewIndex < previews2.length(); previewIndex++) {
                                    String previewUrl2 = previews2.getString(previewIndex);
                                    themeData2.previewUrls.add(Uri.encode(previewUrl2, "-![.:/,%?&=]"));
                                }
                            }
                            JSONArray tallPreviews2 = item2.optJSONArray("theme_preview_9-19");
                            if (tallPreviews2 != null) {
                                for (int tallIndex = 0; tallIndex < tallPreviews2.length(); tallIndex++) {
                                    String tallUrl2 = tallPreviews2.optString(tallIndex);
                                    themeData2.detailPreviewUrls.add(Uri.encode(tallUrl2, "-![.:/,%?&=]"));
                                }
                            }
                            // A detail preview list still wins; otherwise the first regular
                            // preview is used, however many there are.
                            if (CollectionUtils.isNotEmpty(themeData2.detailPreviewUrls)) {
                                themeData2.previewUrl = (String) themeData2.detailPreviewUrls.get(0);
                            } else if (CollectionUtils.isNotEmpty(themeData2.previewUrls)) {
                                themeData2.previewUrl = (String) themeData2.previewUrls.get(0);
                            }
                            themeData2.categoryNames.clear();
                            JSONArray categories2 = item2.optJSONArray("category_name");
                            if (categories2 != null) {
                                for (int categoryIndex = 0; categoryIndex < categories2.length(); categoryIndex++) {
                                    themeData2.categoryNames.add(categories2.optString(categoryIndex));
                                }
                            }
                            if (CollectionUtils.isNotEmpty(themeData2.categoryNames)) {
                                themeData2.category = (String) themeData2.categoryNames.get(0);
                            }
                            String zipUrl2 = item2.optString("zip_url");
                            themeData2.zipUrl = Uri.encode(zipUrl2, "-![.:/,%?&=]");
                            themeData2.isOnline = true;
                            themeData2.packageName = "com.welrovan.theme." + themeData2.themeName;
                            themeData2.isApplied = mineThemeView.checkIsApply$1(themeData2.packageName);
                            // The same 19-character prefix is stripped to get the folder name.
                            String themeFolder2 = themeData2.packageName.substring(19);
                            File file3 = new File(themeData2.themePath + themeFolder2);
                            if (file3.exists()) {
                                themeData2.lastModified = file3.lastModified();
                                themes.add(themeData2);
                            } else {
                                try {
                                    themeData2.themePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.ThemePlay/";
                                    File file4 = new File(themeData2.themePath + themeFolder2);
                                    if (file4.exists()) {
                                        themeData2.lastModified = file4.lastModified();
                                        themes.add(themeData2);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                }
                // Sorting covers themes from both arrays together and happens before the default
                // theme is inserted, so that entry stays at index 0.
                Collections.sort(themes, new SwitchComparator(2));
            } catch (Exception e2) {
                // An exception stops the walk; themes collected so far stay in insertion order
                // because the sort is skipped, and the default theme is still put first.
                e2.printStackTrace();
            }
            // Row 0 is the launcher's own theme, ahead of the downloaded ones.
            themes.add(0, mineThemeView.defaultTheme());
        }
        // An empty list is never posted; once config has loaded, the default theme alone makes the
        // list non-empty.
        if (CollectionUtils.isNotEmpty(themes)) {
            synchronized (mineThemeView.mThemeDataList) {
                // The new list is handed to the view through PostErrorTask kind 24 on the view's
                // message queue, with the view's own list locked while posting.
                mineThemeView.post(new PostErrorTask(24, mineThemeView, themes));
            }
        }
    }

    /**
     * Performs the action selected by taskId on target; each case returns right after its work.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // The logo fragment is looked up by id in the activity's fragment manager; when it
                // is not there, nothing happens.
                AnimatedMuzeiLogoFragment animatedMuzeiLogoFragment = (AnimatedMuzeiLogoFragment) ((AboutActivity) this.target).getSupportFragmentManager().findFragmentById(R.id.animated_logo_fragment);
                if (animatedMuzeiLogoFragment != null) {
                    AnimatedMuzeiLogoView animatedMuzeiLogoView = animatedMuzeiLogoFragment.logoView;
                    // getClass() is called only for its side effect of throwing
                    // NullPointerException when logoView is null, before any field is touched.
                    animatedMuzeiLogoView.getClass();
                    // Restarts the logo animation: startTime is reset to now, the view enters
                    // state 1, and postInvalidateOnAnimation redraws it on the next frame.
                    animatedMuzeiLogoView.startTime = System.currentTimeMillis();
                    animatedMuzeiLogoView.changeState(1);
                    animatedMuzeiLogoView.postInvalidateOnAnimation();
                    return;
                }
                return;
            case 1:
                // ActivityRecreator's reflective relaunch (API 26/27) is private to AndroidX Core;
                // ActivityCompat.recreate runs it, or plain recreate() on newer releases.
                ActivityCompat.recreate((Activity) this.target);
                return;
            case 2:
                ArtDetailFragment artDetailFragment = (ArtDetailFragment) this.target;
                // 8 is View.GONE, hiding the loading container; the spinner's startTime is set to
                // -1 and a redraw is requested so it draws that state on the next frame.
                artDetailFragment.loadingContainer.setVisibility(8);
                AnimatedMuzeiLoadingSpinnerView animatedMuzeiLoadingSpinnerView = artDetailFragment.loadingSpinner;
                animatedMuzeiLoadingSpinnerView.startTime = -1;
                animatedMuzeiLoadingSpinnerView.postInvalidateOnAnimation();
                return;
            case 3:
                // Cases 3, 10, 18, 19, 20 and 23 hand the target to a static helper of its own
                // class.
                BubbleTextView.runPendingUpdate((BubbleTextView) this.target);
                return;
            // The LiveData's refresh runnable runs directly on the current thread instead of being
            // handed to an executor.
            case 4:
                ((ComputableLiveData) this.target).refreshRunnable.run();
                return;
            case 5:
                // The delayed show: the bar's own posted and dismissed flags are private in AndroidX
                // Core, so the bar is only made visible.
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.target;
                // 0 is View.VISIBLE.
                contentLoadingProgressBar.setVisibility(0);
                return;
            // The target only wraps the controller; its delegate field is cast and asked to show
            // its loaded options.
            case 6:
                ((com.android.customization.model.color.ColorSectionController) ((TypedDelegate) this.target).delegate).showLoadedOptions();
                return;
            case 7:
                SpecialEffectsController.Effect controller = (SpecialEffectsController.Effect) this.target;
                // Level 2 is Log.VERBOSE, so this message appears only when fragment logging is
                // that verbose.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                // Each transition info's operation is told that this effect has completed; if the
                // reflective lookup fails, transitionInfos throws and none are completed.
                Iterator iterator = transitionInfos(controller).iterator();
                while (iterator.hasNext()) {
                    ((DefaultSpecialEffectsController.SpecialEffectsInfo) iterator.next()).getOperation().completeEffect(controller);
                }
                return;
            case 8:
                ((DemoRenderController) this.target).renderer.setBlurred(true, false);
                return;
            case 9:
                // Reloads favorites from the database into the tracker's list, then tells each
                // listener.
                FavoriteTracker favoriteTracker = (FavoriteTracker) this.target;
                Cursor cursor = null;
                try {
                    // Queries every column and row of the favorite table; if opening or querying
                    // fails, cursor stays null, the list is cleared and left empty, and listeners
                    // are still notified.
                    cursor = ((FavoriteDbHelper) favoriteTracker.dbHelper).getReadableDatabase().query("favorite", null, null, null, null, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The list is cleared and refilled under its own lock, so code that reads it under
                // the same lock never sees it half-built.
                synchronized ((ArrayList) favoriteTracker.favorites) {
                    ((ArrayList) favoriteTracker.favorites).clear();
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            do {
                                int idIndex = cursor.getColumnIndex("_id");
                                int componentIndex = cursor.getColumnIndex("componentname");
                                int packageIndex = cursor.getColumnIndex("package");
                                int installedIndex = cursor.getColumnIndex("installed");
                                int countIndex = cursor.getColumnIndex("count");
                                int lastAccessIndex = cursor.getColumnIndex("lastAccess");
                                String flattenedName = cursor.getString(componentIndex);
                                // unflattenFromString needs a package and a class split by a
                                // slash, e.g. com.example/.Main gives package com.example and
                                // class com.example.Main; a string without the slash gives null
                                // and that row is skipped.
                                ComponentName componentName = ComponentName.unflattenFromString(flattenedName);
                                if (componentName != null) {
                                    FavoriteEntry entry = new FavoriteEntry(componentName);
                                    entry.id = cursor.getInt(idIndex);
                                    entry.componentName = ComponentName.unflattenFromString(flattenedName);
                                    entry.packageName = cursor.getString(packageIndex);
                                    entry.count = cursor.getInt(countIndex);
                                    entry.installed = cursor.getLong(installedIndex);
                                    entry.lastAccess = cursor.getLong(lastAccessIndex);
                                    ((ArrayList) favoriteTracker.favorites).add(entry);
                                }
                            } while (cursor.moveToNext());
                        }
                    }
                    if (cursor != null) {
                        try {
                            // The cursor is closed inside the lock after the last row is read; an
                            // error on close is ignored.
                            cursor.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Listeners run outside the lock and each is cast to AllAppsContainerView, so any
                // other listener type throws ClassCastException here; each one is refreshed for
                // both recent and install changes.
                for (FavoriteChangeListener listener : (ArrayList<FavoriteChangeListener>) favoriteTracker.listeners) {
                    AllAppsContainerView allAppsContainerView = (AllAppsContainerView) listener;
                    allAppsContainerView.onRecentChange();
                    allAppsContainerView.onAppInstallChange();
                }
                return;
            case 10:
                FlipWidgetConfigBottomSheet.applyPendingUpdate((FlipWidgetConfigBottomSheet) this.target);
                return;
            case 11:
                loadEmojiTypeface();
                return;
            case 12:
                // The loop over FragmentManager's back-stack listeners did nothing with them (and the
                // list is private to the fragment library).
                return;
            case 13:
                ((PreviewSurfaceRenderer) this.target).destroy();
                return;
            case 14:
                ((SuccessCallback) this.target).onSuccess();
                return;
            case 15:
                AnimatedMuzeiLogoFragment animatedMuzeiLogoFragment2 = (AnimatedMuzeiLogoFragment) this.target;
                // Same restart as case 0, but the fragment is the target itself and acts only
                // while it is added to an activity.
                if (animatedMuzeiLogoFragment2.isAdded()) {
                    AnimatedMuzeiLogoView animatedMuzeiLogoView2 = animatedMuzeiLogoFragment2.logoView;
                    animatedMuzeiLogoView2.getClass();
                    animatedMuzeiLogoView2.startTime = System.currentTimeMillis();
                    animatedMuzeiLogoView2.changeState(1);
                    animatedMuzeiLogoView2.postInvalidateOnAnimation();
                    return;
                }
                return;
            case 16:
                ((UploadSinkHolder) this.target).counter++;
                return;
            case 17:
                drainTaskQueue();
                return;
            case 18:
                Launcher.runPendingTask((Launcher) this.target);
                return;
            case 19:
                LauncherAppWidgetHost.runPendingTask((LauncherAppWidgetHost) this.target);
                return;
            case 20:
                LiuDigtalClock.updateTime((LiuDigtalClock) this.target);
                return;
            case 21:
                loadThemeList();
                return;
            case 22:
                ((MuzeiBlurRenderer) this.target).refresh();
                return;
            case 23:
                NextArtworkTileService.updateTile((NextArtworkTileService) this.target);
                return;
            case 24:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                // Pause is dispatched before stop because the stop check only sends ON_STOP once
                // ON_PAUSE has been sent, so the reverse order could skip the stop.
                processLifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                processLifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            case 25:
                RenderController renderController = (RenderController) this.target;
                // A queued loader is applied once and then cleared, so a later run of this case
                // does nothing until a new loader is queued.
                if (renderController.queuedLoader != null) {
                    renderController.renderer.setBitmapRegionLoader(renderController.queuedLoader);
                    renderController.queuedLoader = null;
                    return;
                }
                return;
            case 26:
                ((SearchView) this.target).requestFocusAndShowKeyboard();
                return;
            case 27:
                // The target here is a MultiActionReceiver, and the sidebar view is read from its
                // own target field.
                SidebarContainerView sidebarContainerView = (SidebarContainerView) ((MultiActionReceiver) this.target).target;
                sidebarContainerView.updateLayout();
                return;
            case 28:
                TestSuiteActivity.d((TestSuiteActivity) this.target);
                return;
            default:
                // Reached for every taskId outside 0 to 28; the target must be a TextInputSession,
                // and its pendingRunnable is cleared before its commands are read.
                TextInputSession session = (TextInputSession) this.target;
                WorkRequestBuilder workRequestBuilder = session.inputHelper;
                Boolean restart = null;
                session.pendingRunnable = null;
                MutableVector commands = session.pendingCommands;
                int commandCount = commands.getSize();
                Boolean showKeyboard = null;
                // Folds the queued commands oldest first: ordinal 0 sets restart and showKeyboard
                // to true, ordinal 1 sets both to false, and ordinal 2 or 3 sets showKeyboard to
                // whether the command is ShowKeyboard unless a false restart was already recorded;
                // a later command overrides earlier ones within these rules.
                if (commandCount > 0) {
                    Object[] items = commands.getContent();
                    int commandIndex = 0;
                    do {
                        InputCommand command = (InputCommand) items[commandIndex];
                        int ordinal = command.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Example: ordinal 1 followed by ShowKeyboard leaves restart false
                                // and showKeyboard false, because the false restart blocks the
                                // later command; the result is hide, then restartInput.
                                if ((ordinal == 2 || ordinal == 3) && !Intrinsics.areEqual(restart, Boolean.FALSE)) {
                                    showKeyboard = command == InputCommand.ShowKeyboard;
                                }
                            } else {
                                showKeyboard = Boolean.FALSE;
                                restart = showKeyboard;
                            }
                        } else {
                            // Example: ordinal 0 followed by an ordinal 2 or 3 command that is not
                            // ShowKeyboard gives restart true and showKeyboard false, so
                            // restartInput runs before hide.
                            restart = Boolean.TRUE;
                            showKeyboard = restart;
                        }
                        commandIndex++;
                    } while (commandIndex < commandCount);
                }
                // Commands are cleared after folding so each takes effect once; with no commands
                // both values stay null and nothing below runs.
                commands.clear();
                // A true restart happens before the show or hide and a false one after it; both
                // make the same restartInput call, only its position differs.
                if (Intrinsics.areEqual(restart, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) workRequestBuilder.spec).getValue()).restartInput((StateMachineOwner) workRequestBuilder.history);
                }
                // null means no command asked for a keyboard change, so the keyboard is left as it
                // is.
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((SoftwareKeyboardController) ((TaggedHolder) workRequestBuilder.state).value).show();
                    } else {
                        ((SoftwareKeyboardController) ((TaggedHolder) workRequestBuilder.state).value).hide();
                    }
                }
                if (Intrinsics.areEqual(restart, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) workRequestBuilder.spec).getValue()).restartInput((StateMachineOwner) workRequestBuilder.history);
                    return;
                }
                return;
        }
    }
}
