/*
 * Packs a task code and two untyped arguments into one Runnable, and run() casts primary and
 * secondary to whatever its case expects before doing one job. The jobs include delivering list
 * diffs, starting change animations, Glide, billing and WorkManager callbacks, resuming
 * coroutines, setting the wallpaper and loading the latest-theme list. The constructors fix the
 * code, and the EventBus constructor also creates the holder that case 5 dequeues from. Case 10
 * posts itself back to its RecyclerView until its conditions hold.
 */
package unnamed;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.bumptech.glide.request.ResourceCallback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.Collections;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.PostDelivery;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 21 have their own cases, and any other value falls
     * to the default branch, which treats primary as a SetupNotifier.
     */
    public final int taskType;
    /**
     * Both argument fields are cast per case in run(), so an argument of the wrong type for
     * taskType fails with ClassCastException only when run() executes, not at construction.
     */
    public final Object primary;
    public final Object secondary;

    public TaskRunnable(int taskType, Object primary, Object secondary) {
        this.taskType = taskType;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Always builds a case-5 task, with a new TypedHolder(18, false) whose dequeue() supplies the
     * post that run() delivers.
     */
    public TaskRunnable(EventBus secondary) {
        this.taskType = 5;
        this.secondary = secondary;
        this.primary = new TypedHolder(18, false);
    }

    /**
     * Takes the same three values as the first constructor but in a different order; the boolean
     * is not stored.
     */
    public TaskRunnable(Object secondary, int taskType, Object primary, boolean flag) {
        this.secondary = secondary;
        this.primary = primary;
        this.taskType = taskType;
    }

    /**
     * Always builds a case-10 task; flag is not stored.
     */
    public TaskRunnable(SwipeTouchHelper secondary, SwipeRecovery item, int flag) {
        this.taskType = 10;
        this.secondary = secondary;
        this.primary = item;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Detaches the lifecycle callbacks in secondary from the Application in primary.
            case 0:
                ((Application) this.primary).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.secondary);
                return;
            case 1:
                ((ContextTask) this.primary).runWith((Context) this.secondary);
                return;
            // Runs primary first, then reports an empty string to the optional KeywordCallback. A
            // null callback only skips the report, and an exception from primary skips it too.
            case 2: {
                ((Runnable) this.primary).run();
                KeywordCallback callback = (KeywordCallback) this.secondary;
                if (callback != null) {
                    callback.back("");
                }
                return;
            }
            case 3: {
                DiffRequest state = (DiffRequest) this.secondary;
                ListDiffer core = state.differ;
                // Applies the diff only if no newer request has been started. If maxGeneration has
                // moved past this request's generation, the stale result is dropped and the list
                // stays as it was.
                if (core.maxGeneration == state.generation) {
                    List list = state.newItems;
                    DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) this.primary;
                    // The new list is installed before dispatchUpdatesTo, so the update callback
                    // and onItemsChanged already see items and readOnlyItems pointing at the new
                    // data. readOnlyItems is an unmodifiable view over that same list.
                    core.items = list;
                    core.readOnlyItems = Collections.unmodifiableList(list);
                    diffResult.dispatchUpdatesTo(core.updateCallback);
                    core.onItemsChanged();
                    return;
                }
                return;
            }
            case 4: {
                PagedDiffRequest state = (PagedDiffRequest) this.secondary;
                PagedListDiffer mutation = (PagedListDiffer) state.differ;
                // Same stale-result rule as case 3: a result from an older generation is ignored.
                if (mutation.maxGeneration == state.generation) {
                    PagedItems oldList = (PagedItems) state.updatedList;
                    PagedItems newList = (PagedItems) state.snapshotList;
                    DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) this.primary;
                    // The previous list's last load index, used below to place the new list's
                    // lastLoadIndex near the same item.
                    int rawIndex = ((PagedItems) state.previousList).lastLoadIndex;
                    PagedItems snapshot = mutation.snapshot;
                    // The differ must hold a snapshot and no current list. Otherwise control falls
                    // through to ErrorUtils.fail.
                    if (snapshot != null) {
                        PageStore oldSnapshot = snapshot.storage;
                        if (mutation.currentList == null) {
                            // state.updatedList becomes the current list, and the snapshot is
                            // dropped before any update is dispatched.
                            mutation.currentList = oldList;
                            mutation.snapshot = null;
                            ListUpdateCallback updates = mutation.updateCallback;
                            PageStore newSnapshot = oldList.storage;
                            int oldNull = oldSnapshot.trailingNullCount();
                            int newNull = newSnapshot.trailingNullCount();
                            int oldOffset = oldSnapshot.leadingNullCount();
                            int newOffset = newSnapshot.leadingNullCount();
                            // With no leading or trailing null placeholders on either side, diff
                            // positions map one to one, so the result goes straight to the update
                            // callback.
                            boolean sameNulls = oldNull == 0 && newNull == 0 && oldOffset == 0 && newOffset == 0;
                            if (sameNulls) {
                                diffResult.dispatchUpdatesTo(updates);
                            } else {
                                // Trailing placeholders are reconciled first, at the end of the
                                // old list, so the later changes at position 0 cannot shift them.
                                // Example: old trailing 3 and new trailing 1 give
                                // onRemoved(oldSize - 2, 2).
                                if (oldNull > newNull) {
                                    int delta = oldNull - newNull;
                                    updates.onRemoved(oldSnapshot.size() - delta, delta);
                                } else if (oldNull < newNull) {
                                    updates.onInserted(oldSnapshot.size(), newNull - oldNull);
                                }
                                // Example: old leading 0 and new leading 2 give onInserted(0, 2).
                                if (oldOffset > newOffset) {
                                    updates.onRemoved(0, oldOffset - newOffset);
                                } else if (oldOffset < newOffset) {
                                    updates.onInserted(0, newOffset - oldOffset);
                                }
                                // When the new list has leading placeholders, the diff goes
                                // through a LongIntStack holding newOffset and the real callback,
                                // instead of straight to updates.
                                if (newOffset != 0) {
                                    LongIntStack flush = new LongIntStack();
                                    flush.size = newOffset;
                                    flush.data = updates;
                                    diffResult.dispatchUpdatesTo(flush);
                                } else {
                                    diffResult.dispatchUpdatesTo(updates);
                                }
                            }
                            // Registers the paged callback on the new current list, passing
                            // state.snapshotList.
                            oldList.addCallback(newList, mutation.pagedCallback);
                            PageStore merged = oldList.storage;
                            // Maps the old anchor into the old storage's item range. Example:
                            // rawIndex 10 with old leadingCount 4 gives 6, which is searched only
                            // if 6 is below storageCount.
                            int shiftedIndex = rawIndex - oldSnapshot.leadingCount;
                            int clampedIndex;
                            if (shiftedIndex >= 0 && shiftedIndex < oldSnapshot.storageCount) {
                                // Search outwards from the old anchor for the nearest item that survived the diff.
                                for (int k = 0; k < 30; k++) {
                                    // For k from 0 to 29 the offsets are 0, 0, 1, -1, 2, -2 and so
                                    // on up to 14, -14. Candidates at most 14 away are tried
                                    // nearest first, the positive side first at each distance.
                                    int offset = k / 2 * (k % 2 == 1 ? -1 : 1);
                                    int candidate = shiftedIndex + offset;
                                    if (candidate >= 0 && candidate < oldSnapshot.storageCount) {
                                        // -1 when the old item has no counterpart in the new list.
                                        int newIdx = diffResult.convertOldPositionToNew(candidate);
                                        if (newIdx != -1) {
                                            // The surviving item's new position is shifted by the
                                            // new leading count, then clamped to [0,
                                            // storage.size()]. Example: candidate 7 maps to new
                                            // index 3, and with leadingCount 2 this gives 5.
                                            clampedIndex = newIdx + merged.leadingCount;
                                            PagedItems current = mutation.currentList;
                                            current.lastLoadIndex = Math.max(0, Math.min(current.storage.size(), clampedIndex));
                                            return;
                                        }
                                    }
                                }
                            }
                            // Used when the anchor was outside storage or no item within 14
                            // survived. The old index is clamped into the merged list, then
                            // clamped a second time as in the found case.
                            clampedIndex = Math.max(0, Math.min(rawIndex, merged.size() - 1));
                            PagedItems current = mutation.currentList;
                            current.lastLoadIndex = Math.max(0, Math.min(current.storage.size(), clampedIndex));
                            return;
                        }
                    }
                    // Reached when the differ has no snapshot or already has a current list.
                    ErrorUtils.fail("must be in snapshot state to apply diff");
                }
                return;
            }
            case 5: {
                TypedHolder holder = (TypedHolder) this.primary;
                // Each run takes one queued post. An empty queue reaches ErrorUtils.fail instead
                // of invoking a subscriber.
                QueueNode pending = holder.dequeue();
                if (pending != null) {
                    PostDelivery.invokeSubscriber((EventBus) this.secondary, pending);
                } else {
                    ErrorUtils.fail("No pending post available");
                }
                return;
            }
            case 6: {
                DeferredCall popup = (DeferredCall) this.secondary;
                // Hands primary as the payload to the target held in secondary, under that
                // object's key.
                popup.target.deliver(popup.key, (Payload) this.primary);
                return;
            }
            case 7: {
                ChangeAnimator animatorHelper = (ChangeAnimator) this.secondary;
                ArrayList pending = (ArrayList) this.primary;
                // Each record animates its old view out and its new view in, both using the
                // helper's changeDuration. Both holders join changeAnimations before their
                // animators start.
                for (ChangeRecord holder2 : (ArrayList<ChangeRecord>) pending) {
                    ArrayList activeAnimations = animatorHelper.changeAnimations;
                    long duration = animatorHelper.changeDuration;
                    RecyclerView.ViewHolder oldHolderRef = holder2.oldHolder;
                    RecyclerView.ViewHolder newHolderRef = holder2.newHolder;
                    View oldView = oldHolderRef != null ? oldHolderRef.itemView : null;
                    View newView = newHolderRef != null ? newHolderRef.itemView : null;
                    if (oldView != null) {
                        ViewPropertyAnimator anim = oldView.animate().setDuration(duration);
                        activeAnimations.add(holder2.oldHolder);
                        // The old view slides by the change distance while fading to 0. Example:
                        // fromX 10 and toX 40 move it 30 px in X.
                        anim.translationX(holder2.toX - holder2.fromX);
                        anim.translationY(holder2.toY - holder2.fromY);
                        anim.alpha(0.0f).setListener(new FadeOutListener(animatorHelper, holder2, anim, oldView, 1)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator anim2 = newView.animate();
                        activeAnimations.add(holder2.newHolder);
                        // The new view goes back to zero translation and full opacity, so it ends
                        // at its laid-out position.
                        anim2.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f)
                                .setListener(new FadeInListener(animatorHelper, holder2, anim2, newView)).start();
                    }
                }
                // The batch is emptied and removed from changesList only after all its animations
                // have been started.
                pending.clear();
                animatorHelper.changesList.remove(pending);
                return;
            }
            // Reports the dex load failure to the listener in primary, with error code -1 and the
            // ad in secondary.
            case 8:
                ((AdListener) this.primary).onError((Ad) this.secondary,
                        new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder."));
                return;
            case 9: {
                ResourceCallback core = (ResourceCallback) this.primary;
                // Takes the callback's lock and then the job's monitor. decrementPending runs at
                // the end whether or not the callback was still registered, so each run counts
                // down one pending callback.
                synchronized (core.getLock()) {
                    synchronized ((LoadJob) this.secondary) {
                        CallbackList registry = ((LoadJob) this.secondary).callbacks;
                        ResourceCallback core2 = (ResourceCallback) this.primary;
                        // Membership is tested with a new CallbackEntry that pairs this callback
                        // with Glide's direct executor, so contains depends on how CallbackEntry
                        // compares. When it matches, the resource is acquired before the callback
                        // receives it.
                        if (registry.entries.contains(new CallbackEntry(core2, com.bumptech.glide.util.Executors.directExecutor()))) {
                            ((LoadJob) this.secondary).resource.acquire();
                            LoadJob obs = (LoadJob) this.secondary;
                            ResourceCallback core3 = (ResourceCallback) this.primary;
                            // A throw from onResourceReady is wrapped in CallbackFailure. That
                            // throw also skips removeCallback and decrementPending.
                            try {
                                core3.onResourceReady(obs.resource, obs.dataSource, false);
                            } catch (Throwable t) {
                                throw new CallbackFailure(t);
                            }
                            ((LoadJob) this.secondary).removeCallback((ResourceCallback) this.primary);
                        }
                        ((LoadJob) this.secondary).decrementPending();
                    }
                }
                return;
            }
            case 10: {
                SwipeRecovery item = (SwipeRecovery) this.primary;
                RecyclerView.ViewHolder vh = item.viewHolder;
                SwipeTouchHelper adapter = (SwipeTouchHelper) this.secondary;
                RecyclerView recyclerView = adapter.recyclerView;
                // A detached RecyclerView, an overridden recovery, or a holder with no adapter
                // position (-1) ends the task without calling onSwiped and without reposting.
                if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                    if (item.overridden) {
                        return;
                    }
                    if (vh.getAbsoluteAdapterPosition() == -1) {
                        return;
                    }
                    RecyclerView.ItemAnimator animator = adapter.recyclerView.getItemAnimator();
                    // onSwiped waits until the item animator is idle and every recovery in
                    // adapter.recoveries has ended. Until then, this same task is posted back to
                    // the RecyclerView and rechecks everything on its next run.
                    if (animator == null || !animator.isRunning()) {
                        ArrayList pendingItems = adapter.recoveries;
                        int n = pendingItems.size();
                        for (int idx = 0; idx < n; idx++) {
                            if (!((SwipeRecovery) pendingItems.get(idx)).ended) {
                                adapter.recyclerView.post(this);
                                return;
                            }
                        }
                        adapter.callback.onSwiped(vh);
                        return;
                    }
                    adapter.recyclerView.post(this);
                    return;
                }
                return;
            }
            case 11: {
                Context ctx = (Context) this.primary;
                try {
                    // Three intents are tried in turn, each one only if the previous one threw
                    // ActivityNotFoundException. They are the live-wallpaper change screen for the
                    // class in secondary, the generic live-wallpaper chooser, and then a third
                    // action string. If all three fail, the errors are printed and nothing else
                    // happens.
                    Intent wallpaper = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    wallpaper.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                            new ComponentName(ctx, (Class<?>) this.secondary));
                    wallpaper.addFlags(268435456);
                    ctx.startActivity(wallpaper);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    try {
                        Intent chooser = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        chooser.addFlags(268435456);
                        ctx.startActivity(chooser);
                        return;
                    } catch (ActivityNotFoundException e2) {
                        e2.printStackTrace();
                        try {
                            Intent bn = new Intent();
                            bn.setAction("com.bn.nook.CHANGE_WALLPAPER");
                            bn.addFlags(268435456);
                            ctx.startActivity(bn);
                            return;
                        } catch (ActivityNotFoundException e3) {
                            e3.printStackTrace();
                            return;
                        }
                    }
                }
            }
            // commit() writes the removal synchronously on the thread running this task, and its
            // boolean result is ignored.
            case 12:
                ((SharedPreferences.Editor) this.primary).remove((String) this.secondary).commit();
                return;
            // Resumes the continuation with Unit. resumeUndispatched runs it on the current thread
            // instead of dispatching when its dispatcher is the one in primary.
            case 13:
                ((CancellableContinuation) this.secondary).resumeUndispatched((CoroutineDispatcher) this.primary, Unit.INSTANCE);
                return;
            case 14: {
                ClickGuard helper = (ClickGuard) this.secondary;
                // pending is cleared before onClick, so the guard is already reset if the listener
                // starts another click. A null listener only resets it.
                helper.pending = false;
                View view = (View) this.primary;
                View.OnClickListener listener = helper.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 15: {
                Runnable runnable = (Runnable) this.secondary;
                SequentialExecutor group = (SequentialExecutor) this.primary;
                try {
                    runnable.run();
                    return;
                } finally {
                    synchronized (group.lock) {
                        group.scheduleNext();
                    }
                }
            }
            case 16: {
                TaskGroup group = (TaskGroup) this.secondary;
                // primary is the work spec id. A missing spec, or one whose constraints equal
                // Constraints.NONE, needs no tracking and is ignored.
                WorkSpec value = group.workManager.getWorkDatabase().workSpecDao().getWorkSpec((String) this.primary);
                if (value != null && !Intrinsics.areEqual(Constraints.NONE, value.constraints)) {
                    // Both maps are written under group.lock with the same generational id as key,
                    // which keeps trackedEntries and handles paired. listen reports to group on
                    // the task coroutine dispatcher.
                    synchronized (group.lock) {
                        group.trackedEntries.put(WorkSpecKt.generationalId(value), value);
                        Job handle = WorkConstraintsTrackerKt.listen(group.tracker, value,
                                group.workManager.getWorkTaskExecutor().getTaskCoroutineDispatcher(), group);
                        group.handles.put(WorkSpecKt.generationalId(value), handle);
                    }
                    return;
                }
                return;
            }
            case 17: {
                String path = (String) this.primary;
                ThemeApplyActivity activity = (ThemeApplyActivity) this.secondary;
                // The optional 2000 ms sleep and the file decode both block the calling thread,
                // and an interrupted sleep simply continues.
                if (WindowUtils.needsDelay()) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException ignored) {
                    }
                }
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                } catch (OutOfMemoryError | Exception ignored) {
                }
                // A decode failure, including OutOfMemoryError, leaves bitmap null, so no
                // wallpaper is set and no path is saved.
                if (bitmap != null) {
                    activity.getResources();
                    PointF screenDims = ToastUtils.getScreenSize((WindowManager) activity.getSystemService("window"));
                    // The bitmap is scaled once to the screen size, and that one scaled bitmap is
                    // used for every wallpaper call below.
                    Bitmap scaled = ToastUtils.scaleToScreen(bitmap, screenDims);
                    ToastUtils.setSystemWallpaper(activity, scaled, screenDims);
                    // The extra setWallpaperFor call with 2 is made only on API 24 and later.
                    if (Build.VERSION.SDK_INT >= 24) {
                        ToastUtils.setWallpaperFor(activity, scaled, screenDims, 2);
                    }
                    ToastUtils.saveWallpaperPath(activity, path, screenDims);
                    ToastUtils.notifyWallpaperChanged(activity);
                }
                return;
            }
            case 18: {
                ThemeLatestView view2 = (ThemeLatestView) this.secondary;
                Context ctx2 = view2.context;
                ArrayList targetList = view2.themeList;
                ArrayList out = (ArrayList) this.primary;
                String json = null;
                try {
                    // A load failure and an empty config are handled the same way: the task
                    // returns and out is left untouched.
                    json = ThemeConfigService.loadConfig();
                } catch (Exception ignored) {
                }
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                // Themes that pass every filter below collect here in JSON order, and each one
                // takes the next view2.nextPosition.
                ArrayList candidates = new ArrayList();
                try {
                    JSONObject root = new JSONObject(json);
                    JSONArray themes = root.optJSONArray("themes");
                    if (themes != null) {
                        for (int i3 = 0; i3 < themes.length(); i3++) {
                            JSONObject theme = themes.getJSONObject(i3);
                            ThemeData data = new ThemeData();
                            ArrayList tags = data.tags;
                            ArrayList names = data.categoryNames;
                            ArrayList previews = data.previewUrls;
                            ArrayList previews919 = data.detailPreviewUrls;
                            int ver = theme.optInt("theme_version", 1);
                            // Themes with theme_version above 2 are skipped. A missing version
                            // counts as 1.
                            if (ver > 2) {
                                continue;
                            }
                            data.themeName = theme.optString("theme_name");
                            data.themePath = SizeSpecUtils.themeDir;
                            data.themeId = theme.optInt("theme_id");
                            data.likeNum = theme.optInt("theme_like");
                            data.zipSize = theme.optDouble("zip_size");
                            // prime_tag marks a prime theme only when it equals 1; a missing tag
                            // reads as 0.
                            data.isPrime = theme.optInt("prime_tag") == 1;
                            tags.clear();
                            JSONArray tagsArr = theme.optJSONArray("tag_category");
                            if (tagsArr != null) {
                                for (int j = 0; j < tagsArr.length(); j++) {
                                    tags.add(tagsArr.getString(j));
                                }
                            }
                            previews.clear();
                            JSONArray previewArr = theme.optJSONArray("theme_preview");
                            if (previewArr != null) {
                                for (int j = 0; j < previewArr.length(); j++) {
                                    String p = previewArr.getString(j);
                                    // Each URL is percent-encoded except for the listed
                                    // characters, so those separators stay literal in the stored
                                    // preview URL.
                                    String encoded = Uri.encode(p, "-![.:/,%?&=]");
                                    if (encoded != null) {
                                        if (encoded.contains("ZZZ_winner_")) {
                                            // Replaces the matching generic preview with the variant for this package.
                                            if ("com.winner.launcher".equals(ctx2.getPackageName())) {
                                                String suffix = encoded.replace("ZZZ_winner_", "");
                                                // The query is stripped so the marker entry is
                                                // matched against generic previews by path alone.
                                                // Only the first match is replaced, and a marker
                                                // entry with no match is dropped.
                                                String clean = Pattern.compile("\\?.*").matcher(suffix).replaceAll("");
                                                for (int k = 0; k < previews.size(); k++) {
                                                    if (((String) previews.get(k)).contains(clean)) {
                                                        previews.set(k, encoded);
                                                        break;
                                                    }
                                                }
                                            }
                                        } else {
                                            previews.add(encoded);
                                        }
                                    }
                                }
                            }
                            // detailPreviewUrls is cleared and refilled only when
                            // theme_preview_9-19 is present.
                            JSONArray packedArr = theme.optJSONArray("theme_preview_9-19");
                            if (packedArr != null) {
                                previews919.clear();
                                for (int j = 0; j < packedArr.length(); j++) {
                                    String packed = packedArr.getString(j);
                                    previews919.add(Uri.encode(packed, "-![.:/,%?&=]"));
                                }
                            }
                            // previewUrl prefers the first 9-19 preview and falls back to the
                            // first regular preview. With neither, it keeps ThemeData's own value.
                            if (CollectionUtils.isNotEmpty(previews919)) {
                                data.previewUrl = (String) previews919.get(0);
                            } else if (CollectionUtils.isNotEmpty(previews)) {
                                data.previewUrl = (String) previews.get(0);
                            }
                            names.clear();
                            // A theme without category_name gets no names and is skipped below.
                            JSONArray nameArr = theme.optJSONArray("category_name");
                            if (nameArr != null) {
                                for (int j = 0; j < nameArr.length(); j++) {
                                    names.add(nameArr.getString(j));
                                }
                            }
                            if (names == null || names.size() <= 0) {
                                continue;
                            }
                            data.category = (String) names.get(0);
                            // A missing zip_url reads as an empty string, which encodes to empty
                            // and causes the theme to be skipped.
                            String url = theme.optString("zip_url");
                            String encodedUrl = Uri.encode(url, "-![.:/,%?&=]");
                            if (TextUtils.isEmpty(encodedUrl)) {
                                continue;
                            }
                            data.zipUrl = encodedUrl;
                            data.isOnline = true;
                            String pkg = "com.welrovan.theme." + data.themeName;
                            data.packageName = pkg;
                            // 19 is the length of "com.welrovan.theme.", so shortPkg is the theme
                            // name and the file check tests whether that theme is already
                            // downloaded.
                            String shortPkg = pkg.substring(19);
                            File file = new File(data.themePath + shortPkg);
                            if (file.exists()) {
                                continue;
                            }
                            // nextPosition advances only for accepted themes, so positions stay
                            // consecutive across accepted entries.
                            data.position = view2.nextPosition++;
                            candidates.add(data);
                        }
                    }
                    ArrayList latests = new ArrayList();
                    for (int ci = 0; ci < candidates.size(); ci++) {
                        ThemeData candidate = (ThemeData) candidates.get(ci);
                        boolean winnable = false;
                        String winners = KKStoreTabHostActivity.storagePath;
                        if (!TextUtils.isEmpty("")) {
                            for (int ti = 0; ti < candidate.tags.size(); ti++) {
                                String tag = (String) candidate.tags.get(ti);
                                if ("".contains(tag)) {
                                    out.add(candidate);
                                    latests.add(candidate);
                                    winnable = true;
                                    break;
                                }
                            }
                        }
                        // A candidate is added to out only when its first category is Latest or
                        // Lastest, compared ignoring case.
                        if (!winnable && (candidate.category.equalsIgnoreCase("Latest")
                                || candidate.category.equalsIgnoreCase("Lastest"))) {
                            out.add(candidate);
                        }
                    }
                    if (CollectionUtils.isNotEmpty(out)) {
                        SharedPreferences prefs = ctx2.getSharedPreferences("store_pref_file", 0);
                        int sortType;
                        try {
                            // theme_latest_sort defaults to 2. A stored value that cannot be read
                            // as an int is removed, and 2 is used.
                            sortType = prefs.getInt("theme_latest_sort", 2);
                        } catch (Exception e) {
                            prefs.edit().remove("theme_latest_sort").apply();
                            sortType = 2;
                        }
                        // 0 shuffles out, 1 sorts it with IndexedComparator(6), and any other
                        // value keeps the filtered JSON order.
                        if (sortType == 0) {
                            Collections.shuffle(out);
                            if (CollectionUtils.isNotEmpty(latests)) {
                                Collections.shuffle(latests);
                                String winners2 = KKStoreTabHostActivity.storagePath;
                                if (!TextUtils.equals("", "Win") && latests.size() > 2) {
                                    Collections.swap(out, 0, out.indexOf(latests.get(0)));
                                    Collections.swap(out, 1, out.indexOf(latests.get(1)));
                                } else {
                                    out.removeAll(latests);
                                    out.addAll(0, latests);
                                }
                            }
                        } else if (sortType == 1) {
                            Collections.sort(out, new IndexedComparator(6));
                        }
                        // For one host package name, four fixed themes are added to out. Each of
                        // them takes targetList.size() as its position.
                        if (TextUtils.equals(view2.getContext().getPackageName(), "launcher.mi.launcher.v2")) {
                            ThemeData mi10 = new ThemeData();
                            mi10.themeName = "MIUI Light Luxury";
                            mi10.packageName = view2.getContext().getPackageName() + ".Mi10";
                            mi10.isLocal = false;
                            mi10.previewUrls.add("https://theme-store.example/constellation_theme/miui_preview_defalut_2.jpg");
                            mi10.previewUrl = "https://theme-store.example/constellation_theme/miui_preview_defalut_2.jpg";
                            mi10.themePath = SizeSpecUtils.themeDir;
                            mi10.isOnline = true;
                            mi10.position = targetList.size();
                            mi10.zipSize = 0.12;
                            mi10.wallpaperRes = R.drawable.wallpaper_default;
                            mi10.likeNum = 7398;
                            ThemeData man = new ThemeData();
                            man.themeName = "MIUI Man";
                            man.packageName = "com.welrovan.theme.MIUI Man";
                            man.isOnline = true;
                            man.zipUrl = "https://theme-store.example/constellation_theme/MIUI Man.zip";
                            man.previewUrls.add("https://theme-store.example/constellation_theme/miui_preview_man_2.jpg");
                            man.previewUrl = "https://theme-store.example/constellation_theme/miui_preview_man_2.jpg";
                            man.themePath = SizeSpecUtils.themeDir;
                            man.isLocal = false;
                            man.position = targetList.size();
                            man.likeNum = 5342;
                            man.zipSize = 0.12;
                            ThemeData lady = new ThemeData();
                            lady.themeName = "MIUI Lady";
                            lady.packageName = "com.welrovan.theme.MIUI Lady";
                            lady.isOnline = true;
                            lady.zipUrl = "https://theme-store.example/constellation_theme/MIUI Lady.zip";
                            lady.previewUrls.add("https://theme-store.example/constellation_theme/miui_preview_lady_2.jpg");
                            lady.previewUrl = "https://theme-store.example/constellation_theme/miui_preview_lady_2.jpg";
                            lady.themePath = SizeSpecUtils.themeDir;
                            lady.isLocal = false;
                            lady.position = targetList.size();
                            lady.likeNum = 4811;
                            lady.zipSize = 0.12;
                            ThemeData biz = new ThemeData();
                            biz.themeName = "MIUI Business";
                            biz.packageName = "com.welrovan.theme.MIUI Business";
                            biz.isOnline = true;
                            biz.zipUrl = "https://theme-store.example/constellation_theme/MIUI Business.zip";
                            biz.previewUrls.add("https://theme-store.example/constellation_theme/miui_preview_business_2.jpg");
                            biz.previewUrl = "https://theme-store.example/constellation_theme/miui_preview_business_2.jpg";
                            biz.themePath = SizeSpecUtils.themeDir;
                            biz.isLocal = false;
                            biz.position = targetList.size();
                            biz.zipSize = 0.13;
                            biz.likeNum = 3951;
                            // The insert indexes are drawn from 0 to 3, 4, 5 and 6 in turn. Each
                            // bound is one larger than the last because each insert has already
                            // grown out by one.
                            out.add(new Random().nextInt(4), biz);
                            out.add(new Random().nextInt(5), man);
                            out.add(new Random().nextInt(6), lady);
                            out.add(new Random().nextInt(7), mi10);
                        }
                    }
                } catch (Exception e) {
                    // Any error from parsing onward is printed and ends the task, and out keeps
                    // whatever entries were already added.
                    e.printStackTrace();
                }
                return;
            }
            case 19: {
                Future future = (ListenableFuture) this.primary;
                // A cancelled future cancels the continuation without calling get().
                if (future.isCancelled()) {
                    ((CancellableContinuation) this.secondary).cancel(null);
                    return;
                }
                // Waits through interruptions and restores the interrupt flag once the result is known.
                boolean interrupted = false;
                while (true) {
                    try {
                        // get() blocks this thread until the future completes, and its value goes
                        // straight to resumeWith as the success result.
                        Object result = future.get();
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        ((CancellableContinuation) this.secondary).resumeWith(result);
                        return;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    } catch (ExecutionException exception) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        Throwable cause = exception.getCause();
                        // getClass() makes a null cause throw NullPointerException here instead of
                        // resuming the continuation with a null failure.
                        cause.getClass();
                        ((CancellableContinuation) this.secondary).resumeWith(ResultKt.createFailure(cause));
                        return;
                    } catch (RuntimeException | Error other) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw other;
                    }
                }
            }
            case 20: {
                BillingConnection client = (BillingConnection) this.primary;
                PurchasesResponseListener listener = (PurchasesResponseListener) this.secondary;
                String errKey = "EXECUTE_ASYNC_TIMEOUT";
                // Reports a timeout. The failure is logged with code 9 under
                // EXECUTE_ASYNC_TIMEOUT, then the listener gets BillingConstants.TIMEOUT with an
                // empty purchase list.
                BillingResult result2 = BillingConstants.TIMEOUT;
                client.logFailure(9, result2, errKey);
                listener.onQueryPurchasesResponse(result2, new ArrayList());
                return;
            }
            case 21: {
                Future task = (Future) this.primary;
                // Acts only on a task that is still running: it is cancelled with interruption, a
                // warning is logged, and the optional secondary runnable runs. A finished or
                // cancelled task is left alone.
                if (!task.isDone() && !task.isCancelled()) {
                    Runnable origin = (Runnable) this.secondary;
                    task.cancel(true);
                    Log.w("BillingClient", "Async task is taking too long, cancel it!");
                    if (origin != null) {
                        origin.run();
                    }
                }
                return;
            }
            default: {
                // Any taskType outside 0 to 21 lands here and reports the BillingResult to the
                // client's setup listener. A throw from the listener is logged, not propagated.
                SetupNotifier holder3 = (SetupNotifier) this.primary;
                BillingResult result = (BillingResult) this.secondary;
                try {
                    ((BillingConnection) holder3.client).setupListener.onBillingSetupFinished(result);
                } catch (Throwable t) {
                    Log.w("BillingClient", "Exception calling onBillingSetupFinished.", t);
                }
                return;
            }
        }
    }
}
