/*
 * Runnable that picks one of many unrelated small jobs by its action code and casts the stored
 * target to the type that case expects. Whoever builds the task sets the pairing; a mismatched
 * pair fails with ClassCastException at run time. Cases cover view animations, reference cleanup,
 * billing purchase queries, content provider preview sync, icon shape preview rendering and drag
 * auto-scroll. Case 19 reposts this same task on the next animation frame to keep scrolling, and
 * case 4 removes queued posts of this task before replaying an event.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.RippleView;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.material.widget.FloatingActionButton;
import com.material.widget.Switch;
import com.torrovex.ad.billing.PrimeActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SwitchTask implements Runnable {
    /**
     * Chooses the case run executes; each value from 0 to 28 expects its own target type, and any
     * other value takes the default branch.
     */
    public final int action;
    /**
     * Object the chosen case acts on; it is cast only inside run, so its type is checked there and
     * not at construction.
     */
    public final Object target;

    public SwitchTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int switchKey = this.action;

        Object target = this.target;

        // Vertical scroll step used only by case 19; it stays 0 unless a vertical overshoot is
        // found.
        int scrollY = 0;

      switch (switchKey) {
            case 0: {
                ActionBarSlide layout = (ActionBarSlide) target;
                // Stops running animations first so only one animator drives the bar, then slides
                // it up by its full height to hide it.
                layout.haltAnimations();
                layout.currentAnimator = layout.actionBarTop.animate().translationY(-layout.actionBarTop.getHeight()).setListener(layout.animatorListener);
              break;
            }
            case 1: {
                TrackedReferences holder = (TrackedReferences) target;
                // Blocks on the reference queue and releases each reference as it is enqueued;
                // on interrupt the flag is restored and the loop ends.
                while (true) {
                    try {
                        holder.release((TrackedReference) holder.queue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 2: {
                AdPreloader preloader = (AdPreloader) target;
                preloader.showAppOpenAd();
                break;
            }
            case 3: {
                Context context = (Context) target;

                try {
                    // Loads stored data for the context and caches its value in a static field;
                    // any failure is printed and ignored, leaving the previous cached value in
                    // place.
                    CollectionUtils.cachedValue = CollectionUtils.load(context).value;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 4: {
                StateMachineOwner owner = (StateMachineOwner) target;
                // Removes queued copies of this task so the last event is not replayed twice.
                owner.removeCallbacks(this);
                MotionEvent motionEvent = owner.lastMotionEvent;

                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE; for a mouse, hover exit (10)
                    // also ends replay, besides ACTION_UP (1).
                    boolean fromMouse = motionEvent.getToolType(0) == 3;
                    int action = motionEvent.getActionMasked();

                    // Re-send the last event unless the pointer has already been released or left.
                    if (fromMouse ? action != 10 && action != 1 : action != 1) {
                        // Hover enter (9) and hover move (7) are replayed as hover move 7; every
                        // other action is replayed as ACTION_MOVE 2, stamped with the stored last
                        // event time.
                        owner.dispatchSimulatedEvent(motionEvent, action != 7 && action != 9 ? 2 : 7, owner.lastEventTime, false);
                    }
                }
                return;
            }
            case 5: {
                ToolbarState state = (ToolbarState) target;
                // Gravity 55 is Gravity.TOP | Gravity.FILL_HORIZONTAL (48 + 7), so the popup is
                // placed along the top of the window.
                state.actionModePopup.showAtLocation(state.actionModeView, 55, 0, 0);
                ViewPropertyAnimatorCompat animation = state.fadeAnimation;
                // Any earlier fade is cancelled so two animators never drive the alpha at once.
                if (animation != null) {
                    animation.cancel();
                }
                // The fade-in runs only when the sub decor is installed and laid out; otherwise
                // the view is shown at full opacity at once.
                if (state.subDecorInstalled) {
                    View subDecor = state.subDecor;
                    if (subDecor != null && subDecor.isLaidOut()) {
                        state.actionModeView.setAlpha(0.0f);
                        ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(state.actionModeView);
                        fadeIn.alpha(1.0f);
                        state.fadeAnimation = fadeIn;
                        fadeIn.setListener(new AnimationEndListener(this, 0));

                        return;
                    }
                }
                state.actionModeView.setAlpha(1.0f);
                state.actionModeView.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                ((PendingUpdate) target).apply();

                break;
            }
            case 7: {
                BillingSetupTask setupTask = (BillingSetupTask) target;
                com.android.billingclient.api.BillingClient billingClient = setupTask.billingClient;

                // Nothing is queried while the billing client is not set.
                if (billingClient != null) {
                    // Passes 2 when subscriptions are supported and 1 otherwise, matching the
                    // number of queryPurchasesAsync calls made below.
                    setupTask.beginPurchaseQueries(setupTask.supportsSubscriptions() ? 2 : 1);
                    billingClient.queryPurchasesAsync(com.android.billingclient.api.QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new MultiplexedWrapper(this, 4));

                    // Subscriptions are queried only when supported, after the in-app query has
                    // been sent.
                    if (setupTask.supportsSubscriptions()) {
                        billingClient.queryPurchasesAsync(com.android.billingclient.api.QueryPurchasesParams.newBuilder().setProductType("subs").build(), new TypedWrapper(this, 11));
                    }
                }
                return;
            }
            case 8: {
                WallpaperDrawableUpdater updater = (WallpaperDrawableUpdater) target;
                Iterator it = ((ArrayList<WallpaperDrawable>) updater.drawables).iterator();

                while (it.hasNext()) {
                    WallpaperDrawable drawable = (WallpaperDrawable) it.next();

                    // Each drawable is refreshed and redrawn only while getWallpaperInfo is null,
                    // which WallpaperManager returns when no live wallpaper is set.
                    if (updater.wallpaperManager.getWallpaperInfo() == null) {
                        drawable.refresh();
                        drawable.invalidateSelf();
                    }
                }
                break;
            }
            case 9: {
                Carousel carousel = (Carousel) target;

                // A carousel lives in the MotionLayout that it drives.
                ((MotionLayout) carousel.getParent()).setProgress(0.0f);
                throw null;
            }
            case 10: {
                LongPressHelper helper = (LongPressHelper) target;
                View view = helper.view;


                // Gives up if the view is no longer long-clickable or has no parent.
                if (!view.isLongClickable() || view.getParent() == null) {
                    return;
                }

                // A long press fires only with window focus and only once: when performLongClick
                // reports it was handled, the pressed state is cleared and longPressed is set, so
                // later runs return early.
                if (view.hasWindowFocus()) {
                    if (!helper.longPressed) {
                        if (view.performLongClick()) {
                            view.setPressed(false);
                            helper.longPressed = true;
                        }
                        return;
                    }

                    return;
                }

                return;
            }
            case 11: {
                PopupContentView popupView = (PopupContentView) target;
                // The stored pending update is cleared before the drawable state is refreshed.
                popupView.pendingStateUpdate = null;
                popupView.drawableStateChanged();
                return;
            }
            case 12: {
                ScrollbarFade scroller = (ScrollbarFade) target;
                ValueAnimator animator = scroller.z;
                int state = scroller.A;
                // Fade out unless already hidden or fading out.
                if (state != 1) {
                    // State 2 goes straight to the fade, state 1 cancels the running animator
                    // first, and any other state returns unchanged.
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                scroller.A = 3;
                // The fade starts from the animator's current value, which must be a Float, so it
                // can begin mid-animation without a jump, and reaches 0 after 500 ms.
                animator.setFloatValues(((Float) animator.getAnimatedValue()).floatValue(), 0.0f);
                animator.setDuration((long) 500);
                animator.start();
                return;
            }
            case 13: {
                View view = (View) target;

                ((FloatingActionButton) view).refresh();

                View label = (View) view.getTag(R.id.fab_label);
                return;
            }
            case 14: {
                ViewParent parent2 = ((DragTouchHelper) target).targetView.getParent();
                if (parent2 != null) {
                    // Stops ancestors from intercepting touch events so the drag target keeps
                    // receiving them; with no parent nothing happens.
                    parent2.requestDisallowInterceptTouchEvent(true);
                    return;
                } else {
                    return;
                }
            }
            case 15: {
                androidx.fragment.app.SpecialEffectsController controller = (androidx.fragment.app.SpecialEffectsController) target;
                // Runs only when there is queued work (the controller checks its pending list).
                controller.executePendingOperations();
                return;
            }
            case 16: {
                IconDecoratorHolder holder = (IconDecoratorHolder) target;
                GridControlProvider config = holder.config;
                // Runs only when a grid control provider is set: reads the current icon decorator
                // name from its content URI and, when the name is non-empty, writes it to the
                // preview URI in the name column.
                if ((GridControlProvider) ConfigHolder.getInstance(holder.context).provider != null) {
                    Cursor query = holder.resolver.query(config.buildUri("icon_decorator_name"), null, null, null, null);
                    if (query != null) {
                        if (query.getCount() > 0 && query.moveToFirst()) {
                            String string = query.getString(0);
                            if (!TextUtils.isEmpty(string)) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("name", string);
                                holder.resolver.update(config.buildUri("icon_decorator_name_preview"), contentValues, (String) null, (String[]) null);
                            }
                        }
                        // The cursor is closed whether or not a row was read.
                        query.close();
                    }
                }
                return;
            }
            case 17: {
                IconShapeSettings settings = (IconShapeSettings) target;
                GridControlProvider config = settings.config;
                // Same flow as case 16 for the icon shape name: a non-empty current name is copied
                // to the shape preview URI.
                if ((GridControlProvider) ConfigHolder.getInstance(settings.context).provider != null) {
                    Cursor query2 = settings.resolver.query(config.buildUri("icon_shape_name"), null, null, null, null);
                    if (query2 != null) {
                        if (query2.getCount() > 0 && query2.moveToFirst()) {
                            String string2 = query2.getString(0);
                            if (!TextUtils.isEmpty(string2)) {
                                ContentValues contentValues2 = new ContentValues();
                                contentValues2.put("name", string2);
                                settings.resolver.update(config.buildUri("icon_shape_name_preview"), contentValues2, (String) null, (String[]) null);
                            }
                        }
                        query2.close();
                    }
                }
                return;
            }
            case 18: {
                IconShapeSettingActivity activity = (IconShapeSettingActivity) target;
                ArrayList defaultIcons = activity.iconBitmaps;
                ArrayList customIcons = activity.customIcons;
                // Marks previews as loading, clears the shaped bitmap cache and prepares the
                // renderer before any preview is rebuilt.
                activity.previewsLoading = true;

                IconShapeProcessor.shapedBitmapCache.clear();

                IconShapeRenderer.prepare(activity);

                if (IconShapeSettingActivity.previewItems.size() <= 0) {
                    return;
                }

                int index = 0;
                while (true) {
                    if (index >= IconShapeSettingActivity.previewItems.size()) {
                        break;
                    }

                    ShapePreviewItem item = (ShapePreviewItem) IconShapeSettingActivity.previewItems.get(index);
                    // A custom icon replaces the default at the same index only when the custom
                    // list is long enough, so defaultIcons must hold at least as many entries as
                    // previewItems.
                    Bitmap bitmap = customIcons.size() > index ? (Bitmap) customIcons.get(index) : (Bitmap) defaultIcons.get(index);

                    // With a custom icon shape setting, the chosen bitmap is shaped with that
                    // stored shape.
                    if (ConfigUtils.hasCustomIconShape(activity.getApplicationContext())) {
                        IconShapeProcessor processor = activity.shapeProcessor;

                        Context context2 = activity.getApplicationContext();
                        RenderOptions options = new RenderOptions(16);

                        item.preview = processor.getShapedBitmap(bitmap, ConfigUtils.getIconShape(context2), options, 0);
                    } else {
                        Bitmap bitmap2 = (Bitmap) defaultIcons.get(index);

                        // Without one, only this one package name shapes the default icon as a
                        // squircle; any other package shows the default icon unchanged.
                        if ("com.color.launcher".equals(activity.getPackageName())) {

                            IconShapeProcessor processor = activity.shapeProcessor;

                            activity.getApplicationContext();
                            ShapeType shape = ShapeType.SQUIRCLE;
                            RenderOptions options = new RenderOptions(16);

                            ShapeResult[] specs = new ShapeResult[1];

                            IconShapeProcessor.computeShape(bitmap2, specs);

                            specs[0].mode = 0;

                            int mode = !TextUtils.equals("", "com.android.vending")
                                    && !IconShapeProcessor.chromeBrowserPackages.contains("") ? 0 : -1;

                            if (TextUtils.equals("com.whatsapp", "")) {
                                ShapeResult original = specs[0];
                                specs[0] =
                                        new ShapeResult(original.scale, original.width, original.height,
                                                ShapeType.NONE, original.bounds);
                            }
                            ShapeResult spec = specs[0];
                            spec.contentScale = 1.0f;
                            spec.scale = spec.scale * 1.0f;
                            spec.mode = 0;
                            Bitmap shaped = IconShapeRenderer.createIcon(shape,
                                    bitmap2,
                                    IconShapeProcessor.iconSize,
                                    spec, mode, options);

                            // Keeps the unshaped default icon when rendering returns null.
                            if (shaped != null) {
                                bitmap2 = shaped;
                            }

                            // The bitmap is marked in the shaped cache before the final shaping
                            // call.
                            IconShapeProcessor.shapedBitmapCache
                                    .put(bitmap2, Boolean.TRUE);
                            item.preview =
                                    processor.getShapedBitmap(bitmap2, shape, options, 0);
                        } else {
                            item.preview = bitmap2;
                        }
                    }
                    // Each preview is handed to the UI thread with its index as soon as it is
                    // built, rather than after the whole loop.
                    activity.runOnUiThread(new PreviewUpdateTask(this, item, index));
                    index++;
                }
                break;
            }
            case 19: {
                ItemDragHelper helper = (ItemDragHelper) target;

                // Auto-scrolls the list while the dragged item sits beyond its edges.
                if (helper.selected != null) {
                    // Elapsed auto-scroll time; Long.MIN_VALUE marks that no scroll is under way,
                    // which gives 0.
                    long currentTimeMillis = System.currentTimeMillis();
                    long startTime = helper.dragScrollStartTime;
                    long elapsed =
                            startTime == Long.MIN_VALUE ? 0L : currentTimeMillis - startTime;
                    RecyclerView.LayoutManager manager = helper.recyclerView.getLayoutManager();

                    if (helper.tmpRect == null) {
                        helper.tmpRect = new Rect();
                    }

                    // The dragged view's decoration insets go into tmpRect so edge tests include
                    // decorations.
                    manager.calculateItemDecorationsForChild(helper.selected.itemView, helper.tmpRect);

                    int scrollX;
                    if (manager.canScrollHorizontally()) {
                        int curX = (int) (helper.selectedStartX + helper.dx);
                        // Moving left with the item past the padded left edge keeps this negative
                        // distance; moving right uses the overshoot past the padded right edge,
                        // else 0. Example: curX 10, left inset 0, padding 20 gives -10; width 100,
                        // curX 950, right inset 0, list width 1000, right padding 20 gives 70.
                        scrollX = curX - helper.tmpRect.left - helper.recyclerView.getPaddingLeft();
                        float dx = helper.dx;
                        if (!(dx < 0.0f) || scrollX >= 0) {
                            if (!(dx > 0.0f)) {
                                scrollX = 0;
                            } else {
                                scrollX = helper.selected.itemView.getWidth() + curX + helper.tmpRect.right
                                        - (helper.recyclerView.getWidth() - helper.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    if (manager.canScrollVertically()) {
                        int curY = (int) (helper.selectedStartY + helper.dy);
                        // Same test vertically: a negative topDiff while moving up scrolls up, and
                        // moving down scrolls by a positive bottom overshoot; otherwise scrollY
                        // stays 0.
                        int topDiff = curY - helper.tmpRect.top - helper.recyclerView.getPaddingTop();
                        float dy = helper.dy;
                        if (!(dy < 0.0f) || topDiff >= 0) {
                            if (dy > 0.0f) {
                                int bottomDiff = helper.selected.itemView.getHeight() + curY + helper.tmpRect.bottom
                                        - (helper.recyclerView.getHeight() - helper.recyclerView.getPaddingBottom());
                                if (bottomDiff > 0) {
                                    scrollY = bottomDiff;
                                }
                            }
                        } else {
                            scrollY = topDiff;
                        }
                    }
                    if (scrollX != 0) {
                        ItemTouchHelper.Callback callback = helper.callback;
                        RecyclerView recyclerView = helper.recyclerView;
                        int width = helper.selected.itemView.getWidth();
                        // The callback turns the raw overshoot into the step actually scrolled,
                        // given item size, list size and time since scrolling began.
                        scrollX = callback.interpolateOutOfBoundsScroll(recyclerView, width, scrollX, helper.recyclerView.getWidth(), elapsed);
                    }
                    if (scrollY != 0) {
                        ItemTouchHelper.Callback callback = helper.callback;
                        RecyclerView recyclerView = helper.recyclerView;
                        int height = helper.selected.itemView.getHeight();
                        scrollY = callback.interpolateOutOfBoundsScroll(recyclerView, height, scrollY, helper.recyclerView.getHeight(), elapsed);
                    }
                    // With no scroll the start time is reset, so the next overshoot times from
                    // zero; otherwise the start time is set only once, the list scrolls, the held
                    // item may move, and this task reposts for the next frame.
                    if (scrollX == 0 && scrollY == 0) {
                        helper.dragScrollStartTime = Long.MIN_VALUE;
                    } else {
                        if (helper.dragScrollStartTime == Long.MIN_VALUE) {
                            helper.dragScrollStartTime = currentTimeMillis;
                        }
                        helper.recyclerView.scrollBy(scrollX, scrollY);
                        androidx.recyclerview.widget.RecyclerView.ViewHolder selected = helper.selected;
                        if (selected != null) {
                            helper.moveIfNecessary(selected);
                        }
                        // The helper's queued scroll runnable is removed before this task is
                        // posted.
                        helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                        View recyclerView = helper.recyclerView;
                        recyclerView.postOnAnimation(this);
                    }
                    return;
                }
                return;
            }
            case 20: {
                ConnectionManager manager = (ConnectionManager) target;
                // Promotes the pending connection to active and empties the pending slot before
                // the open-connection task is queued.
                manager.activeConnection = manager.pendingConnection;
                manager.pendingConnection = null;
                ConnectionRunnable task = new ConnectionRunnable(manager, new ConnectionTask(manager, 9), 1);
                manager.execute(task, "fireOpenConnection");
                return;
            }
            case 21: {
                DropDownPopup popup = (DropDownPopup) target;
                PopupContentView listView = popup.list;
                // Re-shows only when the list is attached, holds more items than visible rows, and
                // the visible rows are within the expand maximum; mode 2 is
                // PopupWindow.INPUT_METHOD_NOT_NEEDED, so placement ignores the input method.
                if (listView != null && listView.isAttachedToWindow() && listView.getCount() > listView.getChildCount() && listView.getChildCount() <= popup.listItemExpandMaximum) {
                    popup.popup.setInputMethodMode(2);
                    popup.show();
                }
                return;
            }
            case 22: {
                FadeDrawable drawable = (FadeDrawable) target;

                // Progress is elapsed time over duration, capped at 1; for example 150 ms into a
                // 300 ms fade gives 0.5.
                drawable.progress = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - drawable.startTime)) / drawable.duration);

                if (drawable.progress == 1.0f) {
                    drawable.running = false;
                }

                // While running, the next frame is scheduled about 16 ms later; reaching 1 stops
                // the loop after one last invalidate.
                if (drawable.running) {
                    drawable.scheduleSelf(drawable.updater, SystemClock.uptimeMillis() + 16);
                }

                drawable.invalidateSelf();
                break;
            }

            case 23: {
                SharedPreferences.Editor edit = (SharedPreferences.Editor) target;

                // commit writes the edits synchronously on the thread running this task, and its
                // boolean result is ignored.
                edit.commit();

                return;
            }

            case 24: {
                PrimeActivity primeActivity = (PrimeActivity) target;

                int flag = PrimeActivity.defaultFlag;
                primeActivity.dismissLoadingDialog();

                return;
            }
            case 25: {
                AutoCompleteLayout autoCompleteLayout = (AutoCompleteLayout) target;
                autoCompleteLayout.popup.dismiss();
                return;
            }
            case 26: {
                ((RippleView) target).invalidate();
                return;
            }
            case 27: {
                Switch switchView = (Switch) target;
                // Time-based progress as in case 22, shaped by the interpolator; when unchecked
                // the thumb moves from startPosition toward 0, so startPosition 0.2 with
                // interpolation 0.5 gives 0.1.
                float progress = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - switchView.startTime)) / switchView.duration);
                float interpolation = switchView.interpolator.getInterpolation(progress);

                switchView.thumbPosition = switchView.checked ? FloatBlend.blend(1.0f, interpolation, switchView.startPosition, interpolation)
                        : (1.0f - interpolation) * switchView.startPosition;
                if (progress == 1.0f) {
                    switchView.stopAnimation();
                }
                // Animation continues through the view's handler every 16 ms or so; with no
                // handler, as when the view is detached, it stops instead.
                if (switchView.running) {
                    if (switchView.getHandler() != null) {
                        switchView.getHandler().postAtTime(switchView.updater, SystemClock.uptimeMillis() + 16);
                    } else {
                        switchView.stopAnimation();
                    }
                }
                switchView.invalidate();
                return;
            }
            case 28: {
                ThemeApplyActivity activity = (ThemeApplyActivity) target;
                activity.themeApplied = true;
                return;
            }
            default: {
                // Any action outside 0 to 28 refreshes the request's owner.
                RefreshRequest request = (RefreshRequest) target;
                request.owner.refresh();
            }
      }
    }
}
