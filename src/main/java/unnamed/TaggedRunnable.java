/*
 * Runs one of many small deferred actions, chosen by tag, on target. Each case casts target to the
 * type it needs, so a target of another type throws ClassCastException. Tags 0 to 27 have their
 * own cases, and any other tag runs the billing timeout in default. A few cases keep themselves
 * going: tag 22 reposts this runnable every minute, tag 13 schedules the drawable's frame runnable
 * until the animation ends, and tag 23 drains a task queue and resubmits itself if a task throws.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.slice.widget.SliceView;

import com.example.search.SearchActivity;
import com.welrovan.sidebar.view.RippleView;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.weather.widget.LiuDigtalClock7;
import com.caverock.androidsvg.SVGImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Level;

public final class TaggedRunnable implements Runnable {

    /**
     * Selects the case in run and is fixed at construction.
     */
    public final int tag;
    public final Object target;

    public TaggedRunnable(Object obj, int tag) {
        this.tag = tag;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Every case returns after its work; tag 23 returns only when its queue is empty.
        switch (tag) {
            case 0: {
                ActionBarSlide actionBarOverlayLayout = (ActionBarSlide) target;
                // Stopping the running slide first keeps two animators from driving the bar at
                // once.
                actionBarOverlayLayout.haltAnimations();
                // Slides the bar back to its resting position after the running slide stops,
                // keeping the animator so it can be cancelled later.
                actionBarOverlayLayout.currentAnimator = actionBarOverlayLayout.actionBarTop.animate().translationY(0.0f).setListener(actionBarOverlayLayout.animatorListener);
                return;
            }
            case 1: {
                AdPreloader adPreloader = (AdPreloader) target;
                // Uses the application context held by AdManager rather than anything from the
                // preloader.
                adPreloader.loadAd(AdManager.appContext);
                return;
            }
            case 2: {
                ToolbarState toolbarState = (ToolbarState) target;
                // Each set bit in invalidatedFeatures rebuilds one feature: bit 1 gives feature 0
                // and bit 0x1000 gives feature 108.
                if ((toolbarState.invalidatedFeatures & 1) != 0) {
                    toolbarState.invalidateFeature(0);
                }
                if ((toolbarState.invalidatedFeatures & 0x1000) != 0) {
                    toolbarState.invalidateFeature(108);
                }
                // Clearing the flag and the mask afterwards lets the next invalidation start a
                // fresh batch.
                toolbarState.invalidatePending = false;
                toolbarState.invalidatedFeatures = 0;
                return;
            }
            case 3: {
                ((ChangeFlag) target).changed = true;
                return;
            }
            case 4: {
                final BillingSetupTask billingSetupTask = (BillingSetupTask) target;
                ((BillingClientDelegate) billingSetupTask.delegate).onBillingClientSetupFinished();
                final SwitchTask switchTask = new SwitchTask(billingSetupTask, 7);
                // With the service already connected, the follow-up runs at once; otherwise it is
                // handed to startConnection inside a BillingCallbackRunnable.
                if (billingSetupTask.serviceConnected) {
                    switchTask.run();
                } else {
                    billingSetupTask.billingClient.startConnection(new BillingCallbackRunnable(5, billingSetupTask, switchTask));
                }
                return;
            }
            case 5: {
                final ColorConfigUpdater colorConfigUpdater = (ColorConfigUpdater) target;
                // Without a provider from ConfigHolder, nothing is copied.
                GridControlProvider gridControlProvider = (GridControlProvider) ConfigHolder.getInstance(colorConfigUpdater.context).provider;
                if (gridControlProvider != null) {
                    Cursor query = colorConfigUpdater.contentResolver.query(gridControlProvider.buildUri("color_cfg"), null, null, null, null);
                    if (query != null) {
                        // Copies the first column of the first row of color_cfg into
                        // color_cfg_preview as string_value. An empty value is skipped, and the
                        // cursor is closed whether or not a row was read.
                        if (query.getCount() > 0 && query.moveToFirst()) {
                            String string = query.getString(0);
                            if (!TextUtils.isEmpty(string)) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("string_value", string);
                                colorConfigUpdater.contentResolver.update(gridControlProvider.buildUri("color_cfg_preview"), contentValues, null, null);
                            }
                        }
                        query.close();
                    }
                }
                return;
            }
            case 6: {
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) target;
                // Forwards the fragment's current dialog, possibly null, to a fresh
                // OnDismissDispatcher.
                new OnDismissDispatcher(dialogFragment, 0).onDismiss(dialogFragment.getDialog());
                return;
            }
            case 7: {
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                animatedDrawable.setAnimating(true);
                // invalidateSelf makes the drawable redraw with animation on.
                animatedDrawable.invalidateSelf();
                return;
            }
            case 8: {
                DrawerPeek onEdgeTouched = (DrawerPeek) target;
                DrawerLayout drawerLayout = onEdgeTouched.d;
                final int edgeSize = onEdgeTouched.b.getEdgeSize();
                final int edgeGravity = onEdgeTouched.a;
                // Gravity 3 is Gravity.LEFT, so currentGravity is non-zero for the left drawer and
                // zero for the right one.
                final int currentGravity = edgeGravity == 3 ? 1 : 0;
                View child;
                int offsetX;
                if (currentGravity != 0) {
                    child = onEdgeTouched.findDrawer(3);
                    // For the left drawer, the target left edge sits edgeSize inside the screen:
                    // width 300 and edge 20 give -280.
                    offsetX = (child != null ? -child.getWidth() : 0) + edgeSize;
                } else {
                    child = onEdgeTouched.findDrawer(5);
                    // For the right drawer, the target is edgeSize from the right, so a 1080-wide
                    // layout with edge 20 gives 1060.
                    offsetX = drawerLayout.getWidth() - edgeSize;
                }
                // Peeks only a drawer that is still more hidden than the target and has lock mode
                // 0, unlocked.
                if (child != null && ((currentGravity != 0 && child.getLeft() < offsetX) || (currentGravity == 0 && child.getLeft() > offsetX)) && drawerLayout.getDrawerLockMode(child) == 0) {
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) child.getLayoutParams();
                    onEdgeTouched.b.smoothSlideViewTo(child, offsetX, child.getTop());
                    DrawerPeek.setPeeking(layoutParams);
                    drawerLayout.invalidate();
                    // 5 is Gravity.RIGHT; the drawer on the other side is closed while this one
                    // peeks.
                    int oppositeGravity = edgeGravity != 3 ? 3 : 5;
                    View oppositeDrawer = onEdgeTouched.findDrawer(oppositeGravity);
                    if (oppositeDrawer != null) {
                        drawerLayout.closeDrawer(oppositeDrawer, true);
                    }
                    // Sends ACTION_CANCEL (action 3) to every child once, so touches they were
                    // tracking end; the flag set afterwards stops later peeks from repeating it.
                    if (!DrawerPeek.childrenCanceledTouch(drawerLayout)) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(obtain);
                        }
                        obtain.recycle();
                        DrawerPeek.setChildrenCanceledTouch(drawerLayout);
                    }
                }
                return;
            }
            case 9: {
                ((androidx.fragment.app.Fragment) target).startPostponedEnterTransition();
                return;
            }
            case 10: {
                ((FragmentManager) target).executePendingTransactions();
                return;
            }
            case 11: {
                GuideSetDefaultView guideSetDefaultView = (GuideSetDefaultView) ((TransitionAnimatorListener) target).target;
                // Replays the animation set while repeats remain, counting down by one each time;
                // at zero nothing runs.
                if (guideSetDefaultView.remainingRepeats != 0) {
                    AnimatorSet animatorSet = guideSetDefaultView.animatorSet;
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                    guideSetDefaultView.remainingRepeats--;
                    return;
                }
                return;
            }
            case 12: {
                final IconBackUpdater iconBackUpdater = (IconBackUpdater) target;
                IconBackUpdater favoriteTracker = iconBackUpdater;
                // Does the same copy as tag 5, from icon_back_name into icon_back_name_preview
                // under name. The provider check uses ConfigHolder, while the URIs come from the
                // updater's config.
                if (((GridControlProvider) ConfigHolder.getInstance(iconBackUpdater.context).provider) != null) {
                    Cursor cursor = iconBackUpdater.contentResolver.query(((GridControlProvider) favoriteTracker.config).buildUri("icon_back_name"), null, null, null, null);
                    if (cursor != null) {
                        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                            String iconBackName = cursor.getString(0);
                            if (!TextUtils.isEmpty(iconBackName)) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("name", iconBackName);
                                iconBackUpdater.contentResolver.update(((GridControlProvider) favoriteTracker.config).buildUri("icon_back_name_preview"), contentValues, null, null);
                            }
                        }
                        cursor.close();
                    }
                }
                return;
            }
            case 13: {
                MorphingPathDrawable morphingPathDrawable = (MorphingPathDrawable) target;
                // Fraction of duration elapsed, capped at 1: a duration of 300 with 150 ms elapsed
                // gives 0.5, which the interpolator then reshapes.
                float min = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - morphingPathDrawable.startTime)) / morphingPathDrawable.duration);
                int index = morphingPathDrawable.toIndex;
                // At the end, the last frame is drawn without interpolation and running is
                // cleared, which stops the rescheduling.
                if (min == 1.0f) {
                    morphingPathDrawable.animateTo(1.0f, index);
                    morphingPathDrawable.running = false;
                } else {
                    morphingPathDrawable.animateTo(morphingPathDrawable.interpolator.getInterpolation(min), index);
                }
                if (morphingPathDrawable.running) {
                    // Schedules another frame about 16 ms later, roughly 60 per second, through
                    // frameRunnable rather than this object.
                    morphingPathDrawable.scheduleSelf(morphingPathDrawable.frameRunnable, SystemClock.uptimeMillis() + 16L);
                    return;
                }
                return;
            }
            case 14: {
                PopupContentView listView = ((DropDownPopup) target).list;
                if (listView != null) {
                    // Hides the list selection and lays it out again; without a list nothing
                    // happens.
                    listView.selectionHidden = true;
                    listView.requestLayout();
                    return;
                }
                return;
            }
            case 15: {
                Drawable drawable = ((SVGImageView) ((LiuDigtalClock7) target).weatherIconIv).getDrawable();
                // Stops the weather icon's animation only when its drawable is Animatable.
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                    return;
                }
                return;
            }
            case 16: {
                ((ViewGroup) target).setNestedScrollingEnabled(true);
                return;
            }
            case 17: {
                PostRunnable postRunnable = (PostRunnable) target;
                // Hands the runnable back to its owner to perform.
                postRunnable.owner.onRun(postRunnable);
                return;
            }
            case 18: {
                ((RippleView) target).invalidate();
                return;
            }
            case 19: {
                ((com.example.search.view.RippleView) target).invalidate();
                return;
            }
            case 20: {
                TypedHolder typedHolder = (TypedHolder) target;
                SearchActivity searchActivity = (SearchActivity) typedHolder.second;
                // Reads HotWord.txt. A missing or empty file hides the hot word area (GONE);
                // otherwise the area is shown (VISIBLE) and the words are parsed and displayed.
                File hotWordFile = FileUtils.getFile((Context) typedHolder.first, "HotWord.txt");
                String hotWords = hotWordFile != null ? FileUtils.readText(hotWordFile) : null;
                if (!TextUtils.isEmpty(hotWords)) {
                    searchActivity.hotWordBinding.hotWordLayout.setVisibility(0);
                    searchActivity.hotWords = SearchActivity.parseHotWords(hotWords);
                    searchActivity.showHotWords();
                    return;
                }
                searchActivity.hotWordBinding.hotWordLayout.setVisibility(8);
                return;
            }
            case 21: {
                SearchActivity searchActivity2 = (SearchActivity) ((ActivityHolder) target).activity;
                // Follows the same pattern for TopSites.txt: parsed sites go to the site adapter,
                // or the top sites area is hidden.
                File topSitesFile = FileUtils.getFile(searchActivity2, "TopSites.txt");
                String topSites = topSitesFile != null ? FileUtils.readText(topSitesFile) : null;
                if (!TextUtils.isEmpty(topSites)) {
                    searchActivity2.topSitesBinding.topSitesLayout.setVisibility(0);
                    searchActivity2.topSites = SearchActivity.parseTopSites(topSites);
                    SiteAdapter siteAdapter = searchActivity2.siteAdapter;
                    siteAdapter.sites = searchActivity2.topSites;
                    siteAdapter.notifyDataSetChanged();
                    return;
                }
                searchActivity2.topSitesBinding.topSitesLayout.setVisibility(8);
                return;
            }
            case 22: {
                SliceView sliceView = (SliceView) target;
                // Refreshes only when the content has expired, but always reschedules itself, so
                // the check repeats every 60 s until the view's callbacks are removed.
                if (sliceView.isExpired()) {
                    // Marks the view to show its last-updated time, then refreshes.
                    sliceView.showLastUpdated = true;
                    sliceView.refresh();
                }
                // Check again in a minute
                sliceView.postDelayed(this, 60000L);
                return;
            }
            case 23: {
                while (true) {
                    final TaskQueue taskQueue = (TaskQueue) target;
                    final TaskItem taskItem;
                    synchronized (taskQueue) {
                        // Takes the next item under the queue's lock but runs it outside the lock,
                        // so other threads can add work meanwhile; null ends the loop.
                        taskItem = taskQueue.nextTask();
                    }
                    if (taskItem == null) {
                        return;
                    }
                    final TaskInfo task = taskItem.queue;
                    // getClass throws NullPointerException if the item has no queue.
                    task.getClass();
                    final TaskQueue runner = (TaskQueue) target;
                    // Timing is measured only when FINE logging is on; otherwise nanoTime is -1
                    // and no log line is written.
                    final boolean isLoggable = TaskQueue.logger.isLoggable(Level.FINE);
                    long nanoTime;
                    if (isLoggable) {
                        nanoTime = System.nanoTime();
                        LogUtils.log(taskItem, task, "starting");
                    } else {
                        nanoTime = -1L;
                    }
                    try {
                        TaskQueue.runTask(runner, taskItem);
                    } catch (Throwable th) {
                        try {
                            // A throwing task resubmits this runnable to the backend so the
                            // remaining items are still drained, logs the failure, and rethrows.
                            runner.backend.execute(this);
                            throw th;
                        } finally {
                            if (isLoggable) {
                                LogUtils.log(taskItem, task, "failed a run in ".concat(LogUtils.formatDuration(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (isLoggable) {
                        // A normal run logs its duration, and the loop fetches the next item.
                        LogUtils.log(taskItem, task, "finished run in ".concat(LogUtils.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            }
            case 24: {
                ThemeEachCategoryActivity themeEachCategoryActivity = (ThemeEachCategoryActivity) target;
                int noValue = ThemeEachCategoryActivity.NO_VALUE;
                Dialog dialog = themeEachCategoryActivity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ArrayList themeList = themeEachCategoryActivity.themeList;
                // After the progress dialog is dismissed, the timeout toast appears only when the
                // list exists but is empty; a null list gets no toast.
                if (themeList != null && themeList.size() <= 0) {
                    ToastUtils.makeToast(themeEachCategoryActivity, 0, "Time out, please check later").show();
                    return;
                }
                return;
            }
            case 25: {
                ((View) target).setVisibility(4);
                return;
            }
            case 26: {
                ((Toolbar) target).showOverflowMenu();
                return;
            }
            case 27: {
                MenuPanelHolder menuPanelHolder = (MenuPanelHolder) target;
                Window.Callback callback = menuPanelHolder.windowCallback;
                Menu menu = menuPanelHolder.getMenu();
                // Item-change dispatch is paused on a MenuBuilder while the menu is rebuilt, and
                // the finally block resumes it even if a callback throws.
                MenuBuilder menuPresenterMenu = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuPresenterMenu != null) {
                    menuPresenterMenu.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If creating or preparing panel 0 returns false, the menu is cleared again
                    // and stays empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuPresenterMenu != null) {
                        menuPresenterMenu.startDispatchingItemsChanged();
                    }
                }
            }
            default: {
                BillingTaskHolder billingTaskHolder = (BillingTaskHolder) target;
                BillingConnection billingConnection = billingTaskHolder.connection;
                // After the connection state is reset to 0, the timeout result goes both to the
                // listener, with its reason string, and to the holder's completion.
                billingConnection.setConnectionState(0);
                String timeoutReason = "EXECUTE_ASYNC_TIMEOUT";
                com.android.billingclient.api.BillingResult billingTimeoutResult = BillingConstants.TIMEOUT;
                billingConnection.reportResult(billingTaskHolder.listener, billingTimeoutResult, timeoutReason);
                billingTaskHolder.complete(billingTimeoutResult);
                return;
            }
        }
    }
}
