/*
 * Packs many unrelated deferred jobs into one Runnable. The constructor stores a target object and
 * an integer task id, and run() switches on that id, casts the target to the type that branch
 * expects and performs one step on it. Some branches are self-repeating animation steps that post
 * this instance again (auto-scroll) or schedule the drawable's updater (ripple) until the
 * animation ends. The others are one-shot jobs such as reloading ads, refreshing views, copying
 * theme wallpapers to files or reporting a billing timeout. A target that does not match its id
 * fails with ClassCastException only when run() executes.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.slice.widget.SliceView;
import androidx.viewpager.widget.ViewPager;

import com.android.photos.views.TiledImageView;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.CleanerActivity;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.WallpaperEachCategoryActivity;
import com.liblauncher.launcherguide.GuideSetDefaultActivity;
import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.material.widget.FloatingActionButton;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import rounded.corners.roundcorner.Views.RippleView;
import rounded.corners.roundcorner.protectprocess.OnePixelActivity;

public final class UpdateRunnable implements Runnable {

    /**
     * Cast in run() to whatever type the branch for taskId expects, so the pair must always be
     * created together.
     */
    public final Object target;
    /**
     * Selects the switch branch in run(); 0 to 27 have explicit cases and every other value takes
     * the billing-disconnect default.
     */
    public final int taskId;

    /**
     * Always builds the billing timeout job (id 27) with the client as target; the callback
     * argument is not stored.
     */
    public UpdateRunnable(BillingServiceClient client, BillingCallback callback) {
        this.taskId = 27;
        this.target = client;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Ids 0 to 3 reload an ad with the shared application context, either directly on the
            // target or through the target's manager.
            case 0 -> ((BaseAd) target).loadAd(AdManager.appContext);
            case 1 -> ((InterstitialLoadCallback) target).manager.loadAd(AdManager.appContext);
            case 2 -> ((RewardedInterstitialListener) target).manager.loadAd(AdManager.appContext);
            case 3 -> ((AppOpenShowCallback) target).manager.loadAd(AdManager.appContext);
            // One frame of list auto-scrolling; it re-posts itself while scrolling should continue
            // and clears the animating flag once it stops.
            case 4 -> {
                ListAutoScroller autoScroller = (ListAutoScroller) target;
                PopupContentView popupContentView = autoScroller.targetView;
                ScrollAnimator scrollAnimator = autoScroller.scroller;
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp from now, with stopTime -1 meaning not yet
                    // stopped.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        scrollAnimator.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollAnimator.stopTime = -1L;
                        scrollAnimator.lastTime = scrollAnimator.startTime;
                        scrollAnimator.stopValue = 0.5f;
                    }
                    // Keeps scrolling while not stopped, or while still inside the ramp-down
                    // window after the stop time.
                    if (scrollAnimator.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <=
                            scrollAnimator.stopTime + scrollAnimator.rampDownDuration) {
                        if (autoScroller.shouldAnimate()) {
                            // Sends one ACTION_CANCEL (action 3) to the popup so a touch in
                            // progress is dropped before the list starts moving under it.
                            if (autoScroller.needsCancel) {
                                autoScroller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent
                                        .obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                popupContentView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            // A lastTime of 0 means the ramp was never started, so no delta can be
                            // computed.
                            if (scrollAnimator.lastTime != 0) {
                                long currentAnimationTimeMillis = AnimationUtils
                                        .currentAnimationTimeMillis();
                                float value = scrollAnimator.valueAt(currentAnimationTimeMillis);
                                long elapsed = currentAnimationTimeMillis - scrollAnimator.lastTime;
                                scrollAnimator.lastTime = currentAnimationTimeMillis;
                                // 4v(1 - v) peaks at 1 when v is 0.5; for example, 16 ms elapsed
                                // at v 0.5 and velocity 2.0 scrolls 32 pixels, while v 0.25 would
                                // give 24.
                                int i = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollAnimator.velocity);
                                autoScroller.listView.scrollListBy(i);
                                WeakHashMap viewStateCache =
                                        ViewStateCache.cache;
                                // Runs this same instance on the next animation frame, which is
                                // what keeps the scroll going.
                                popupContentView.postOnAnimation(this);
                                return;
                            }
                            ErrorUtils.fail("Cannot compute scroll delta before calling start()");
                            return;
                        }
                    }
                    // Reached when the ramp-down has ended or shouldAnimate() says no, so the loop
                    // stops without re-posting.
                    autoScroller.animating = false;
                }
            }
            case 5 -> {
                CleanerActivity cleanerActivity = ((CleanerCallback) target).activity;
                BaseAdapter baseAdapter = cleanerActivity.mInstallAdapter;
                // The adapter may not exist yet, in which case there is nothing to refresh.
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                }
            }
            case 6 -> {
                View view = (View) target;
                ((FloatingActionButton) view).refresh();
                View label = (View) view.getTag(R.id.fab_label);
            }
            case 7 -> {
                TouchForwarder forwarder = (TouchForwarder) target;
                // Clears any other pending forwarding trigger before deciding whether to start
                // forwarding.
                forwarder.cancelPending();
                View sourceView = forwarder.sourceView;
                // Forwarding starts only for an enabled view that does not handle long clicks
                // itself and only if startForwarding() accepts.
                if (sourceView.isEnabled() && !sourceView.isLongClickable() && forwarder.startForwarding()) {
                    // Stops the parent from intercepting the rest of the gesture, which now goes
                    // to the forwarding target.
                    sourceView.getParent()
                            .requestDisallowInterceptTouchEvent(true);
                    long uptime = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent
                            .obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                    // ACTION_CANCEL to the source view ends its own pressed state so the gesture
                    // is not handled twice.
                    sourceView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    forwarder.forwarding = true;
                }
            }
            case 8 -> ((androidx.fragment.app.Fragment) target).startPostponedEnterTransition();
            case 9 -> {
                ScheduledRefresher refresher = (ScheduledRefresher) target;
                // The flag is cleared before refresh() so a refresh can schedule another one.
                refresher.pending = false;
                refresher.refresh();
            }
            case 10 -> {
                GuideSetDefaultActivity guideSetDefaultActivity =
                        (GuideSetDefaultActivity) target;
                // Makes the content visible before its enter and guide animations start.
                guideSetDefaultActivity.contentView.setAlpha(1.0f);
                guideSetDefaultActivity.enterAnimator.start();
                guideSetDefaultActivity.guideAnimator.start();
                GuideSetDefaultView guideSetDefaultView = guideSetDefaultActivity.guideView;
                // Plays the guide's animator set once per call while repeats remain, using up one
                // repeat each time.
                if (guideSetDefaultView != null && guideSetDefaultView.remainingRepeats != 0) {
                    AnimatorSet animatorSet = guideSetDefaultView.animatorSet;
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                    guideSetDefaultView.remainingRepeats--;
                }
            }
            // Commits the pending value as the applied one.
            case 11 -> {
                ((IconPackManager) target).appliedValue = ((IconPackManager) target).pendingValue;
            }
            case 12 -> {
                IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) target;
                ArrayList arrayList = iconShapeSettingActivity.iconBitmaps;
                PackageManager packageManager = iconShapeSettingActivity.getPackageManager();
                // Builds one preview icon per sample app, in the order of the static sample list.
                for (int index = 0; index < IconShapeSettingActivity.sampleApps.size(); index++) {
                    SampleApp sampleApp = (SampleApp) IconShapeSettingActivity.sampleApps.get(index);
                    List<ResolveInfo> queryIntentActivities =
                            packageManager.queryIntentActivities(sampleApp.intent, 0);
                    // Uses the icon of the first activity that resolves the sample's intent; with
                    // no match it falls back to a bitmap made from the sample's default icon.
                    if (queryIntentActivities.size() > 0) {
                        arrayList.add(WindowUtils.createIconBitmap(queryIntentActivities.get(0)
                                .loadIcon(packageManager), iconShapeSettingActivity.getApplicationContext()));
                    } else {
                        arrayList.add(Bitmap.createBitmap(sampleApp.defaultIcon));
                    }
                }
                // Redraws the preview only after all icon bitmaps have been added.
                iconShapeSettingActivity.refreshPreview();
            }
            case 13 -> {
                TypedHolder typedHolder = ((StrokeSettingsStore) target).holder;
                // Reads the current stroke name from the provider URI held in the pair (first item
                // is the Context, second the provider).
                Cursor query =
                        ((Context) typedHolder.first).getContentResolver().query(((GridControlProvider) typedHolder.second).buildUri("icon_stroke_name"), null, null, null, null);
                if (query != null) {
                    // Copies only a non-empty name from the first column of the first row into the
                    // preview URI as "name"; an empty cursor changes nothing.
                    if (query.getCount() > 0 && query.moveToFirst()) {
                        String string = query.getString(0);
                        if (!TextUtils.isEmpty(string)) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("name", string);
                            ((Context) typedHolder.first).getContentResolver()
                                    .update(((GridControlProvider) typedHolder.second)
                                            .buildUri("icon_stroke_name_preview"), contentValues, null, null);
                        }
                    }
                    // The cursor is closed whether or not a value was copied.
                    query.close();
                }
            }
            case 14 -> {
                int drawableId;
                MineWallpaperView mineWallpaperView = (MineWallpaperView) target;
                Context context = mineWallpaperView.context;
                // Reuses the themes list if present, so old entries never mix with the new scan.
                if (mineWallpaperView.themes != null) {
                    mineWallpaperView.themes.clear();
                } else {
                    mineWallpaperView.themes = new ArrayList<ThemeData>();
                }
                // Collects themes from five intent queries; any Exception or OutOfMemoryError
                // stops the scan, and the themes found so far are kept.
                try {
                    PackageManager themePackageManager = context.getPackageManager();
                    mineWallpaperView.addThemes(themePackageManager,
                            themePackageManager
                                    .queryIntentActivities(new Intent("com.gau" +
                                            ".go.launcherex.theme"), 0));
                    mineWallpaperView.addThemes(themePackageManager,
                                    themePackageManager
                                            .queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0));
                    mineWallpaperView.addThemes(themePackageManager,
                            themePackageManager
                                    .queryIntentActivities(new Intent("com.oplus.launcher.themes"), 0));
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("com.fede.launcher.THEME_ICONPACK");
                    mineWallpaperView.addThemes(themePackageManager,
                            themePackageManager.queryIntentActivities(intent, 0));
                    Intent intent2 = new Intent("android.intent.action.MAIN");
                    intent2.addCategory("com.anddoes.launcher.THEME");
                    mineWallpaperView.addThemes(themePackageManager,
                            themePackageManager.queryIntentActivities(intent2, 0));
                } catch (Exception |
                         OutOfMemoryError e) {
                }
                // For each theme, looks up its wallpaper drawable and copies the raw resource to
                // the theme's wallpaper path.
                Iterator<ThemeData> it =
                        mineWallpaperView.themes.iterator();
                while (it.hasNext()) {
                    ThemeData theme = it.next();
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    try {
                        try {
                            String str = theme.packageName;
                            // Reads resources out of the theme package itself, resolved by package
                            // name.
                            Resources resources = context.createPackageContext(str,
                                    2).getResources();
                            int identifier = resources.getIdentifier("theme_wallpaper",
                                    "string", str);
                            // The string resource named "theme_wallpaper" holds the name of a
                            // drawable; a missing string or drawable (id 0 or less) skips this
                            // theme.
                            if (identifier <= 0 ||
                                    (drawableId = resources.getIdentifier(resources.getString(identifier)
                                            , "drawable", str)) <= 0) {
                                // Skipping happens before any stream is opened, so nothing is left
                                // to close.
                                continue;
                            } else {
                                inputStream = resources.openRawResource(drawableId);
                                fileOutputStream = new FileOutputStream(new
                                        File(theme.wallpaperPath));
                                bufferedOutputStream =
                                        new BufferedOutputStream(fileOutputStream);
                                // Both loops copy one byte per call; the second runs until read()
                                // returns -1 at end of stream.
                                while (inputStream.available() >= 1024) {
                                    bufferedOutputStream.write(inputStream.read());
                                }
                                while (true) {
                                    int read = inputStream.read();
                                    if (read == -1) {
                                        break;
                                    }
                                    bufferedOutputStream.write(read);
                                }
                                // Closes all three streams on success; the same three closes
                                // repeat on each failure path.
                                StreamUtils.closeInput(inputStream);
                                StreamUtils.closeOutput(bufferedOutputStream);
                                StreamUtils.closeOutput(fileOutputStream);
                            }
                        } catch (Exception e) {
                            // An ordinary exception is logged and the loop moves on to the next
                            // theme.
                            e.printStackTrace();
                            StreamUtils.closeInput(inputStream);
                            StreamUtils.closeOutput(bufferedOutputStream);
                            StreamUtils.closeOutput(fileOutputStream);
                        }
                    } catch (Throwable t) {
                        // Any other Throwable still closes the streams and is then rethrown,
                        // ending the scan.
                        StreamUtils.closeInput(inputStream);
                        StreamUtils.closeOutput(bufferedOutputStream);
                        StreamUtils.closeOutput(fileOutputStream);
                        throw t;
                    }
                }
            }
            // Sends the task holding the activity to the background without finishing it.
            case 15 -> ((OnePixelActivity) target).moveTaskToBack(true);
            case 16 -> {
                RippleEffectDrawable drawable = (RippleEffectDrawable) target;
                UpdateRunnable updater = drawable.updater;
                TimeInterpolator exitInterpolator = drawable.exitInterpolator;
                TimeInterpolator enterInterpolator = drawable.enterInterpolator;
                PointF pointF = drawable.touchPoint;
                int rippleDuration = drawable.rippleDuration;
                int rippleType = drawable.rippleType;
                // Types -1 and 0 animate a background fade together with the ripple; type 1
                // animates the ripple alone.
                if (rippleType == -1 || rippleType == 0) {
                    int backgroundColor = drawable.backgroundColor;
                    int alpha = Color.alpha(backgroundColor);
                    int backgroundDuration = drawable.backgroundDuration;
                    // State 4 is the exit phase; every other state runs the enter animation.
                    if (drawable.state != 4) {
                        // Fraction of the background duration elapsed, capped at 1; for example,
                        // 100 ms into a 200 ms duration gives 0.5.
                        float fadeFraction = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() -
                                drawable.startTime)) / ((float) backgroundDuration));
                        // Scales the background colour's alpha (0 to 255) by the eased fraction
                        // into a 0 to 1 value.
                        drawable.backgroundAlpha =
                                (alpha * enterInterpolator.getInterpolation(fadeFraction)) / 255.0f;
                        float rippleFraction = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() -
                                drawable.startTime)) / ((float) rippleDuration));
                        drawable.rippleProgress = enterInterpolator.getInterpolation(rippleFraction);
                        drawable.drawRipple(pointF.x, pointF.y, drawable.maxRadius *
                                enterInterpolator.getInterpolation(rippleFraction));
                        // When fade and ripple both finish, the clock restarts; state 1 moves to
                        // 2, any other state moves to the exit state 4.
                        if (fadeFraction == 1.0f && rippleFraction == 1.0f) {
                            drawable.startTime = SystemClock.uptimeMillis();
                            if (drawable.state == 1) {
                                drawable.setState(2);
                            } else {
                                drawable.setState(4);
                            }
                        }
                    } else {
                        // Exit phase, timed from the startTime set when the enter phase finished.
                        float fadeFraction = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() -
                                drawable.startTime)) / ((float) backgroundDuration));
                        // Fades the background from full alpha down to 0.
                        drawable.backgroundAlpha = ((1.0f - exitInterpolator.getInterpolation(fadeFraction)) * alpha) / 255.0f;
                        float rippleFraction = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() -
                                drawable.startTime)) / ((float) rippleDuration));
                        drawable.rippleProgress = 1.0f - exitInterpolator.getInterpolation(rippleFraction);
                        // During exit the radius grows from maxRadius to 1.5 times maxRadius as
                        // the eased fraction goes from 0 to 1.
                        drawable.drawRipple(pointF.x, pointF.y, drawable.maxRadius *
                                (1.0f + (exitInterpolator.getInterpolation(rippleFraction) * 0.5f)));
                        // A finished exit returns the drawable to state 0.
                        if (fadeFraction == 1.0f && rippleFraction == 1.0f) {
                            drawable.setState(0);
                        }
                    }
                    // Schedules the drawable's updater about 16 ms later for as long as the
                    // drawable reports it is running.
                    if (drawable.isRunning()) {
                        drawable.scheduleSelf(updater, SystemClock.uptimeMillis() +
                                16);
                    }
                    drawable.invalidateSelf();
                } else if (rippleType == 1) {
                    // One shared fraction times both phases here, since there is no background
                    // fade.
                    float fraction = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() -
                            drawable.startTime)) / ((float) rippleDuration));
                    // Enter grows the radius to maxRadius; a finished enter restarts the clock and
                    // moves state 1 to 2, or otherwise clears the ripple and enters state 4.
                    if (drawable.state != 4) {
                        drawable.drawRipple(pointF.x, pointF.y, drawable.maxRadius *
                                enterInterpolator.getInterpolation(fraction));
                        if (fraction == 1.0f) {
                            drawable.startTime = SystemClock.uptimeMillis();
                            if (drawable.state == 1) {
                                drawable.setState(2);
                            } else {
                                drawable.drawRipple(pointF.x, pointF.y, 0.0f);
                                drawable.setState(4);
                            }
                        }
                    } else {
                        // Exit here grows the radius from 0 back up to maxRadius, and a finished
                        // exit returns the drawable to state 0.
                        drawable.drawRipple(pointF.x, pointF.y, drawable.maxRadius *
                                exitInterpolator.getInterpolation(fraction));
                        if (fraction == 1.0f) {
                            drawable.setState(0);
                        }
                    }
                    if (drawable.isRunning()) {
                        drawable.scheduleSelf(updater, SystemClock.uptimeMillis() +
                                16);
                    }
                    drawable.invalidateSelf();
                }
            }
            // Only requests a redraw of the ripple view.
            case 17 -> ((RippleView) target).invalidate();
            case 18 -> {
                SeekBarController seekBarController = (SeekBarController) target;
                // The flag is cleared after the update, so requests made during updateProgress()
                // are still treated as pending.
                seekBarController.updateProgress();
                seekBarController.updatePending = false;
            }
            // Id 19 refreshes the search view's focus state through its package-private method.
            case 19 -> invokeHidden(target, SearchView.class, "updateFocusedState");
            case 20 -> {
                SliceView sliceView = (SliceView) target;
                // Fires the long click only if the view is still pressed and a listener is set;
                // inLongPress is set before the listener runs.
                if (sliceView.pressing && sliceView.longClickListener != null) {
                    sliceView.inLongPress = true;
                    sliceView.longClickListener.onLongClick(sliceView);
                    sliceView.performHapticFeedback(0);
                }
            }
            // Id 21 makes the staggered grid layout check for gaps through its package-private
            // method.
            case 21 -> invokeHidden(target, StaggeredGridLayoutManager.class, "checkForGaps");
            case 22 -> {
                TileRenderer renderer = ((TiledImageView) target).renderer;
                // Marks the renderer cancelled, then interrupts the decoder thread and waits for
                // it to end before touching shared tiles.
                renderer.cancelled = true;
                Thread thread = renderer.decoderThread;
                thread.interrupt();
                // An interrupt while waiting is ignored and cleanup continues.
                try {
                    thread.join();
                } catch (InterruptedException ignored) {
                }
                // Under the queue lock, drops both work queues and pops every pooled tile,
                // resetting each and releasing its bitmap.
                synchronized (renderer.queueLock) {
                    renderer.recycleQueue.head = null;
                    renderer.decodeQueue.head = null;
                    TileRenderer.TileQueue tilePool = renderer.tilePool;
                    Tile tile = tilePool.head;
                    if (tile != null) {
                        tilePool.head = tile.next;
                    }
                    while (tile != null) {
                        tile.reset();
                        if (tile.bitmap != null) {
                            tile.releaseBitmap();
                        }
                        TileRenderer.TileQueue pool = renderer.tilePool;
                        tile = pool.head;
                        if (tile != null) {
                            pool.head = tile.next;
                        }
                    }
                }
                // Active tiles are then reset and released outside the lock, and the map and range
                // are emptied.
                int size = renderer.activeTiles.size();
                for (int index = 0; index < size; index++) {
                    Tile activeTile = (Tile) renderer.activeTiles.valueAt(index);
                    activeTile.reset();
                    if (activeTile.bitmap != null) {
                        activeTile.releaseBitmap();
                    }
                }
                renderer.activeTiles.clear();
                renderer.tileRange.set(0, 0, 0, 0);
                // Empties the shared recycled-bitmap queue by polling until it returns null.
                do {
                } while (TileRenderer.recycledBitmaps.poll() != null);
            }
            // Puts the panel into mode 0.
            case 23 -> ((PanelController) target).setMode(0);
            case 24 -> {
                // The pager's scroll state and page population are package-private in viewpager 1.0.0.
                ViewPager viewPager = (ViewPager) target;
                // Resets the pager's scroll state to 0 and then repopulates its pages, both
                // through reflection.
                try {
                    java.lang.reflect.Method setScrollState = ViewPager.class.getDeclaredMethod("setScrollState", int.class);
                    setScrollState.setAccessible(true);
                    setScrollState.invoke(viewPager, 0);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                // populate() runs only after the scroll state has been reset.
                invokeHidden(viewPager, ViewPager.class, "populate");
            }
            case 25 -> {
                WallpaperEachCategoryActivity wallpaperEachCategoryActivity =
                        (WallpaperEachCategoryActivity) target;
                int loadState = WallpaperEachCategoryActivity.loadState;
                // Dismisses the progress dialog if one is shown.
                Dialog dialog = wallpaperEachCategoryActivity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ArrayList wallpaperList = wallpaperEachCategoryActivity.wallpaperList;
                // Shows the timeout toast only when the list exists and is still empty; a null
                // list shows nothing.
                if (wallpaperList != null && wallpaperList.size() <= 0) {
                    ToastUtils.makeToast(wallpaperEachCategoryActivity, 0, "Time out, please check later").show();
                }
            }
            case 26 -> {
                WidgetWeatherActivity widgetWeatherActivity = (WidgetWeatherActivity) target;
                try {
                    String forecast = null;
                    SharedPreferences preferences = widgetWeatherActivity.preferences;
                    // A value stored under this key with another type throws ClassCastException;
                    // the key is then removed and forecast stays null.
                    try {
                        forecast = preferences.getString("last_weather_forecast", null);
                    } catch (ClassCastException e) {
                        preferences.edit().remove("last_weather_forecast").commit();
                    }
                    // Whatever the parser returns for the cached text, null included, is sent on
                    // to the handler.
                    WeatherData parsedData = WeatherParser.parse(forecast);
                    // Overrides the parsed city and country with the activity's location only when
                    // that city is non-empty.
                    if (parsedData != null &&
                            !TextUtils.isEmpty(widgetWeatherActivity.location.city)) {
                        WeatherData weatherData = parsedData;
                        weatherData.city = widgetWeatherActivity.location.city;
                        weatherData.country = widgetWeatherActivity.location.country;
                    }
                    Message message = Message.obtain();
                    message.what = 105;
                    message.obj = parsedData;
                    // The handler receives message 105 with the parsed data as its object.
                    widgetWeatherActivity.handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 27 -> {
                BillingServiceClient billingClient = (BillingServiceClient) target;
                // Reports the asynchronous call as failed with code 3 and the timeout result.
                billingClient.reportFailure(3, BillingConstants.TIMEOUT_RESULT, "EXECUTE_ASYNC_TIMEOUT");
            }
            default -> {
                // Any id above 27 treats the target as a billing service connection and tells the
                // client's listener it was disconnected.
                BillingServiceConnection connection = (BillingServiceConnection) target;
                try {
                    ((BillingServiceClient) connection.client).stateListener.onBillingServiceDisconnected();
                } catch (Throwable t) {
                    // A listener exception is logged and not rethrown.
                    Log.w("BillingClient", "Exception calling onBillingServiceDisconnected.", t);
                }
            }
        }
    }

    /** Calls a no-argument method that the library keeps package-private. */
    private static void invokeHidden(Object target, Class<?> owner, String name) {
        // Any reflective failure, such as a renamed method, becomes an IllegalStateException and
        // is not skipped silently.
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * General constructor; the caller must pass a target whose type matches the branch for id i.
     */
    public UpdateRunnable(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }
}
