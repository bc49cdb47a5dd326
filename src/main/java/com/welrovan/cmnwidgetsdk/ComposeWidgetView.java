/*
 * Builds a home-screen widget view from a JSON layer configuration and keeps it live. loadLayout
 * reads the configuration from the widget's file directory, its assets or a built-in default,
 * parses it into layoutBean and calls rebuildLayers. rebuildLayers inflates one view group per
 * layer, styles each configured child through applyViewInfo and records the views in childViews.
 * onMeasure then turns each recorded view's unit-based position and size into pixels against the
 * measured container. Battery, media-session and theme listeners are registered on attach and
 * released on detach; set widgetId before calling loadLayout, because it reads per-widget
 * preferences with it.
 */
package com.welrovan.cmnwidgetsdk;

import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleBean;
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean;
import com.welrovan.cmnwidgetsdk.view.ShapeSvgView;
import com.welrovan.oreo.R;
import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;
import com.lib.widgetbox.clockcalenderwidget.data.ViewPosition;
import com.weather.widget.CustomInspectLiuDigitalClock;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import unnamed.ActiveSessionsListener;
import unnamed.BgDownloadCallback;
import unnamed.ClockWidgetBinding;
import unnamed.ConfigUtils;
import unnamed.CustomTextClockBinding;
import unnamed.FreeStyleLayerView;
import com.torrovex.launcher.widget.custom.WidgetConfigUtils;
import unnamed.MusicPlayClickListener;
import unnamed.MediaSessionCallback;
import unnamed.ResultUtils;
import unnamed.ThemeEvents;
import unnamed.ThemeLoader;
import unnamed.ThemeObserver;
import unnamed.WidgetSpan;
import unnamed.WindowUtils;

/**
 * A FrameLayout that hosts every layer view inside one inflated container. The fields below hold
 * references that rebuildLayers fills in, and that receivers, media callbacks and onMeasure later
 * read or update.
 */
@SuppressLint({"PrivateApi", "DiscouragedApi"})
public final class ComposeWidgetView extends FrameLayout {
    public static final int $stable = 0;
    public static final int DEFAULT_VALUE = 0;
    // The controller bound by bindMediaController and the callback registered on it;
    // bindMediaController unregisters the callback from the previous controller before registering
    // it on the new one.
    public MediaController mediaController;
    public MediaSessionCallback mediaCallback;
    // Created lazily in attachMediaSessions and then reused, so the remove-then-add on the session
    // manager keeps one registration of this listener instead of stacking copies.
    public ActiveSessionsListener sessionsChangedListener;
    public final String logTag = "ComposeWidgetView";
    public String widgetDir;
    // Suffix of the per-widget category preference key, and the id under which the free_style
    // layer saves the layout JSON; set it before loadLayout runs.
    public int widgetId;
    // Receives the layout's span as a WidgetSpan; loadLayout posts a value only when it differs
    // from the current one, so observers see one update per span change.
    public final MutableLiveData<WidgetSpan> sizeLiveData = new MutableLiveData<>();
    // A second reference to the same LiveData instance, not a separate copy.
    public final MutableLiveData<WidgetSpan> sizeLiveDataRef = this.sizeLiveData;
    public FreeStyleLayerView freeStyleView;
    public ImageView musicPlayButton;
    // Image views whose view_id starts with battery_list_icon; updateBatteryIcons shows a leading
    // part of this list in proportion to the battery level.
    public final ArrayList<View> batteryIcons = new ArrayList<>();
    public TextView batteryText;
    public ImageView batteryClipView;
    public String widgetCategory;
    public TextView titleText;
    public TextView singerText;
    public final BatteryLevelReceiver batteryReceiver;
    // Number of layout units across the container's width and height. loadLayout sets each to 15
    // times the span, and onMeasure divides the pixel size by them to get pixels per unit.
    public float cellWidth = 30.0f;
    public float cellHeight = 30.0f;
    public final FrameLayout widgetContainer;
    public ImageView backgroundView;
    // All parts of the last ";;"-separated text, kept after applyViewInfo has picked one of them
    // at random for display.
    public List<String> textParts;
    public long totalStorage;
    public long usedStorage;
    // Parsed layer configuration; when parsing fails it keeps its previous value, so rebuildLayers
    // and onMeasure go on using the previous layout.
    public ClockFreeStyleBean layoutBean;
    public final String defaultLayoutJson;
    // Every view that onMeasure must size, each tagged with the layer bean or ViewInfo that holds
    // its position; rebuildLayers clears the list at the start of each build.
    public final ArrayList<View> childViews;
    // Scratch paint on which onMeasure searches for a fitting text size without changing the
    // TextView's own paint during the search.
    public final TextPaint measurePaint;
    // Directory name passed to getWidgetFileDir to choose where downloaded bg_url images are
    // stored.
    public final String cacheBgDir;
    // Pool of bitmaps from which onWindowVisibilityChanged picks one at random for backgroundView.
    public final ArrayList<Bitmap> previewBitmaps;
    // The observer currently added to ThemeEvents.appliedTheme, kept so it can be removed on
    // detach or before a replacement is added.
    private ThemeObserver themeObserver;

    // Inflates the container layout into this view and creates the battery receiver; no layer
    // exists until loadLayout is called.
    public ComposeWidgetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        // Fallback configuration used when neither the widget directory nor assets supply
        // layer_cfg.json: a 2x2 widget with one analog clock layer and one free_style layer, both
        // placed at 0,0 with size 30x30 units.
        defaultLayoutJson = "\n        {\n        \"name\": \"clock_free_style_3\",\n        \"version\": 1,\n        \"layer\": [\n            {\n                \"type\": \"analog_clock_1\",\n                \"position\": {\n                    \"x\": 0,\n                    \"y\": 0,\n                    \"width\": 30,\n                    \"height\": 30\n                },\n                \"views\": [\n                    {\n                        \"view_id\": \"dial_1\",\n                        \"bg\": \"clock_freestyle_dial_1.png\"\n                    },\n                    {\n                        \"view_id\": \"hour_1\",\n                        \"bg\": \"clock_freestyle_hour_1.png\"\n                    },\n                    {\n                        \"view_id\": \"minute_1\",\n                        \"bg\": \"clock_freestyle_minute_1.png\"\n                    },\n                    {\n                        \"view_id\": \"second_1\",\n                        \"bg\": \"clock_freestyle_second_1.png\"\n                    }\n                ]\n            },\n            {\n                \"type\": \"free_style\",\n                \"position\": {\n                    \"x\": 0,\n                    \"y\": 0,\n                    \"width\": 30,\n                    \"height\": 30\n                }\n            }\n        ],\n        \"span_x\": 2,\n        \"span_y\": 2,\n        \"可配置模板\": \"\"\n    }\n    ";
        // Passing this view as the parent attaches the inflated container as a child, which is why
        // findViewById can locate widget_container on the next line.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_sdk_widget_container, this);
        View rootView = findViewById(R.id.widget_container);
        this.widgetContainer = (FrameLayout) rootView;
        childViews = new ArrayList<>();
        measurePaint = new TextPaint();
        cacheBgDir = "cache_bg_dir";
        previewBitmaps = new ArrayList<>();

        // Created once here; onAttachedToWindow registers it and onDetachedFromWindow unregisters
        // it on each attach cycle.
        batteryReceiver = new BatteryLevelReceiver(this);
    }

    public ComposeWidgetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    // Turns a gravity string into Gravity flags by OR-ing the flag of each recognised token and
    // ignoring the rest. For example "center_vertical|start" gives CENTER_VERTICAL | START, while
    // "middle" matches nothing and ends in the CENTER fallback.
    public static int parseGravity(String gravityStr) {
        int result = 0;
        String lowerStr = gravityStr.toLowerCase(Locale.ROOT);
        // The string is lowercased and split on both '|' and spaces, so "Top Left" and "top|left"
        // give the same result; empty tokens match no case.
        for (String flag : (List<String>) StringsKt.split(lowerStr, new String[]{"|", " "}, false, 0)) {
            String trimmed = StringsKt.trim((CharSequence) flag).toString();
            switch (trimmed) {
                case "center":
                    result |= Gravity.CENTER;
                    break;
                case "start":
                case "left":
                    result |= Gravity.START;
                    break;
                case "end":
                case "right":
                    result |= Gravity.END;
                    break;
                case "top":
                    result |= Gravity.TOP;
                    break;
                case "centervertical":
                case "center_vertical":
                    result |= Gravity.CENTER_VERTICAL;
                    break;
                case "centerhorizontal":
                case "center_horizontal":
                    result |= Gravity.CENTER_HORIZONTAL;
                    break;
                case "bottom":
                    result |= Gravity.BOTTOM;
                    break;
            }
        }
        // Zero means no token matched, which includes an empty string, so the view is centred
        // rather than left without gravity.
        return result != 0 ? result : Gravity.CENTER;
    }

    // Sets the dial image on an AnalogClock; the hour, minute and second hand methods below take
    // the same two paths with their own setter and field.
    public final void setDial(AnalogClock analogClock, Drawable drawable) {
        if (WindowUtils.supportsClockHandIcons) {
            // The Icon setter needs a bitmap, so on this path a drawable that is not a
            // BitmapDrawable is dropped and the clock keeps its current dial.
            if (drawable instanceof BitmapDrawable) {
                analogClock.setDial(Icon.createWithBitmap(((BitmapDrawable) drawable).getBitmap()));
            }
            return;
        }
        // Without the public setter the private field is replaced by reflection
        try {
            // mDial is a private AnalogClock field; if it can't be found or set, the exception is
            // printed and the clock keeps its current dial.
            Field field = AnalogClock.class.getDeclaredField("mDial");
            field.setAccessible(true);
            field.set(analogClock, drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Same flow as setDial for the hour hand, using setHourHand or the mHourHand field.
    public static void setHourHand(AnalogClock analogClock, Drawable drawable) {
        if (WindowUtils.supportsClockHandIcons) {
            if (drawable instanceof BitmapDrawable) {
                analogClock.setHourHand(Icon.createWithBitmap(((BitmapDrawable) drawable).getBitmap()));
            }
            return;
        }
        // Without the public setter the private field is replaced by reflection
        try {
            Field field = AnalogClock.class.getDeclaredField("mHourHand");
            field.setAccessible(true);
            field.set(analogClock, drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Same flow as setDial for the minute hand, using setMinuteHand or the mMinuteHand field.
    public static void setMinuteHand(AnalogClock analogClock, Drawable drawable) {
        if (WindowUtils.supportsClockHandIcons) {
            if (drawable instanceof BitmapDrawable) {
                analogClock.setMinuteHand(Icon.createWithBitmap(((BitmapDrawable) drawable).getBitmap()));
            }
            return;
        }
        // Without the public setter the private field is replaced by reflection
        try {
            Field field = AnalogClock.class.getDeclaredField("mMinuteHand");
            field.setAccessible(true);
            field.set(analogClock, drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Same flow as setDial for the second hand, using setSecondHand or the mSecondHand field.
    public static void setSecondHand(AnalogClock analogClock, Drawable drawable) {
        if (WindowUtils.supportsClockHandIcons) {
            if (drawable instanceof BitmapDrawable) {
                analogClock.setSecondHand(Icon.createWithBitmap(((BitmapDrawable) drawable).getBitmap()));
            }
            return;
        }
        // Without the public setter the private field is replaced by reflection
        try {
            Field field = AnalogClock.class.getDeclaredField("mSecondHand");
            field.setAccessible(true);
            field.set(analogClock, drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the first N battery icons, where each icon stands for 100 / count percent and N is
    // level / step + 1. With 5 icons the step is 20; a level of 47 gives 47 / 20 + 1 = 3 visible
    // icons, and 100 gives 6, which shows all five.
    public final void updateBatteryIcons() {
        // With no icons nothing is done, which also keeps the division by the icon count below
        // from running on zero.
        if (!this.batteryIcons.isEmpty()) {
            int batteryLevel = getBatteryLevel();
            int batteryStep = 100 / this.batteryIcons.size();
            int i = 0;
            for (Object obj : this.batteryIcons) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((View) obj).setVisibility(i < batteryLevel / batteryStep + 1 ? View.VISIBLE : View.INVISIBLE);
                i = i2;
            }
        }
    }

    // Detaches from media sessions: unregisters the callback from the bound controller, drops the
    // controller and removes the active-sessions listener. rebuildLayers and onDetachedFromWindow
    // both call it.
    public final void releaseMediaSession() {
        boolean supported = WindowUtils.supportsMediaSessions;
        if (supported) {
            // Runs before mediaController is set to null, because gb0Unregister needs the
            // controller to unregister the callback from.
            gb0Unregister();
            mediaController = null;

            // The listener is removed only when a session manager is available, and any failure
            // during removal is swallowed.
            MediaSessionManager mgr = (MediaSessionManager) getContext().getSystemService(Context.MEDIA_SESSION_SERVICE);
            if (mgr != null && supported) {
                try {
                    if (sessionsChangedListener != null) {
                        MediaSessionManager.OnActiveSessionsChangedListener localListener = sessionsChangedListener;
                        localListener.getClass();
                        mgr.removeOnActiveSessionsChangedListener(localListener);
                    }
                } catch (Throwable th) {
                }
            }
        }
    }

    // Unregisters mediaCallback from mediaController when both exist; with either one missing it
    // does nothing.
    private void gb0Unregister() {
        MediaSessionCallback callback = mediaCallback;
        if (callback != null) {
            MediaController controller = mediaController;
            if (controller != null) {
                controller.unregisterCallback(callback);
            }
        }
    }

    // Sets the play button's click listener, then, when notification access is granted, subscribes
    // to changes in the active media sessions and binds the first current controller. Without
    // notification access only the click listener is set, and any exception from the session
    // manager is swallowed, leaving the widget without media data.
    public final void attachMediaSessions() {
        boolean supported = WindowUtils.supportsMediaSessions;
        if (supported) {
            ImageView imageView = this.musicPlayButton;
            if (imageView != null) {
                imageView.setOnClickListener(new MusicPlayClickListener(1, imageView, this));
            }

            // getActiveSessions needs a notification listener component that has access, so the
            // lookup is skipped when ThemeLoader reports no access.
            if (supported && ThemeLoader.hasNotificationAccess(getContext())) {
                MediaSessionManager mgr = (MediaSessionManager) getContext().getSystemService(Context.MEDIA_SESSION_SERVICE);
                if (mgr != null) {
                    try {
                        // WidgetNotificationListener is the component passed to the system for the
                        // access check; the same component is passed again when adding the
                        // listener below.
                        List<MediaController> controllers = mgr.getActiveSessions(new ComponentName(getContext(), WidgetNotificationListener.class));
                        controllers.getClass();
                        if (supported) {
                            if (sessionsChangedListener == null) {
                                sessionsChangedListener = new ActiveSessionsListener(this);
                            }
                            ActiveSessionsListener localListener = sessionsChangedListener;
                            localListener.getClass();
                            // Removing before adding keeps repeated calls, from each rebuild of a
                            // music layer and from each attach, from stacking registrations of the
                            // same listener.
                            mgr.removeOnActiveSessionsChangedListener(localListener);
                            mgr.addOnActiveSessionsChangedListener(localListener, new ComponentName(getContext(), WidgetNotificationListener.class));
                        }

                        for (MediaController controller : controllers) {
                            MediaMetadata mediaMetadata = controller.getMetadata();
                            if (mediaMetadata != null) {
                                mediaMetadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                            }
                            PlaybackState playbackState = controller.getPlaybackState();
                            if (playbackState != null) {
                                playbackState.getState();
                            }
                        }

                        // Only the first controller in the returned list is bound; an empty list
                        // binds nothing.
                        MediaController firstController = (MediaController) CollectionsKt.firstOrNull(controllers);
                        if (firstController != null) {
                            bindMediaController(firstController);
                        }
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }

    // Returns the container found in the constructor, and throws if the inflated layout had no
    // view with the widget_container id.
    public final FrameLayout getWidgetContainer() {
        FrameLayout widgetContainer = this.widgetContainer;
        if (widgetContainer != null) {
            return widgetContainer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWidgetContainer");
        throw null;
    }

    // Reads the sticky battery broadcast by registering a null receiver, which returns the last
    // intent without subscribing. The raw EXTRA_LEVEL value is used as a percentage, and 100 is
    // returned when there is no intent or the extra is missing.
    public final int getBatteryLevel() {
        Intent batteryIntent = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int batteryLevel = 100;
        if (batteryIntent != null) {
            batteryLevel = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100);
        }
        return batteryLevel;
    }

    // Resolves a background name to a drawable in three steps: a file in the given directory whose
    // name starts with the name, then an asset under widgetDir, then an app drawable resource
    // named by the part before the first dot. An invalid name, or a miss at every step, gives a
    // transparent ColorDrawable rather than null.
    public final Drawable loadBgDrawable(File file, String str) {
        // Only letters, digits, '_', '.' and '-' are accepted, which also excludes path
        // separators: "dial.png" passes, while "../dial.png" and "" do not.
        if (str.length() == 0 || !Pattern.compile("[a-zA-Z0-9_\\.-]+").matcher(str).matches()) {
            Log.e("getBgDrawable", "Invalid bg parameter: ".concat(str));
            return new ColorDrawable(Color.TRANSPARENT);
        } else {
            Object objA;
            Drawable drawableCreateFromPath;
            try {
                // 查找以该名称开头的文件
                File bgFile = null;
                // The first matching entry in listing order wins, so "dial" matches "dial.png" but
                // also "dial_2.png" if that is listed first; a null listing, for a missing
                // directory, leaves bgFile null.
                File[] files = file.listFiles();
                if (files != null) {
                    for (File f : files) {
                        if (StringsKt.startsWith(f.getName(), str, false)) {
                            bgFile = f;
                            break;
                        }
                    }
                }

                // With no matching file the path is null; either a null drawable or a thrown
                // failure leads on to the asset lookup.
                drawableCreateFromPath = Drawable.createFromPath(bgFile != null ? bgFile.getAbsolutePath() : null);
                if (drawableCreateFromPath instanceof BitmapDrawable) {
                    Bitmap bitmap = BitmapFactory.decodeFile(bgFile != null ? bgFile.getAbsolutePath() : null);
                    ((BitmapDrawable) drawableCreateFromPath).getBitmap().getWidth();
                    bitmap.getWidth();
                    Objects.toString(bgFile);
                }
                objA = drawableCreateFromPath;
            } catch (Throwable th) {
                objA = ResultKt.createFailure(th);
            }
            Throwable thA = ResultUtils.exceptionOrNull(objA);
            if (thA != null) {
                String message = thA.getMessage();
                Log.e("getBgDrawable", "Failed to create drawable from path: " + message);
            }

            // A Result failure or a null drawable both mean the file step missed.
            drawableCreateFromPath = objA instanceof Result.Failure ? null : (Drawable) objA;
            if (drawableCreateFromPath != null) {
                return drawableCreateFromPath;
            } else {
                // The resource name is the part before the first dot, so "dial_1.png" becomes
                // "dial_1"; a name that starts with a dot gives an empty name and the transparent
                // fallback.
                String name = (String) CollectionsKt.firstOrNull(StringsKt.split(str, new String[]{"."}, false, 0));
                if (name == null) {
                    name = "";
                }
                if (name.length() == 0) {
                    Log.e("getBgDrawable", "Invalid drawable name: ".concat(str));
                    return new ColorDrawable(Color.TRANSPARENT);
                } else {
                    // ".png" is appended only when the joined path contains no dot anywhere, so
                    // "dial" becomes "<widgetDir>/dial.png" and "dial.webp" is used unchanged; a
                    // dot inside widgetDir also counts.
                    String assetPath = widgetDir + "/" + str;
                    if (!StringsKt.contains(assetPath, ".", false)) {
                        assetPath = assetPath + ".png";
                    }
                    BitmapDrawable asset = null;
                    try {
                        AssetManager assets = getContext().getAssets();
                        // A missing asset throws from open; the exception is ignored, asset stays
                        // null and the lookup moves on to app resources.
                        asset = new BitmapDrawable(BitmapFactory.decodeStream(assets.open(assetPath)));
                    } catch (Exception ignored) {
                    }
                    Objects.toString(asset);
                    if (asset != null) {
                        return asset;
                    } else {
                        // getIdentifier returns 0 for an unknown name, which ends the chain with a
                        // transparent drawable.
                        int resId = getResources().getIdentifier(name, "drawable", getContext().getPackageName());
                        if (resId == 0) {
                            return new ColorDrawable(Color.TRANSPARENT);
                        } else {
                            Object objC;
                            try {
                                Resources resources = getResources();
                                Drawable resDrawable = resources.getDrawable(resId, null);
                                if (resDrawable == null) {
                                    resDrawable = new ColorDrawable(Color.TRANSPARENT);
                                }
                                objC = resDrawable;
                            } catch (Throwable th2) {
                                objC = ResultKt.createFailure(th2);
                            }
                            Throwable thC = ResultUtils.exceptionOrNull(objC);
                            if (thC != null) {
                                Log.e("getBgDrawable", "Failed to get drawable resource: " + thC.getMessage());
                            }
                            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                            if (objC instanceof Result.Failure) {
                                return colorDrawable;
                            }
                            return (Drawable) objC;
                        }
                    }
                }
            }
        }
    }

    // Returns the category directory when a category is set and that directory exists; otherwise,
    // including when the category directory is missing, it returns the plain per-widget directory
    // from PrefUtils.
    public final File getWidgetFileDir(Context context, String dirName) {
        dirName.getClass();
        String category = this.widgetCategory;
        if (category != null && category.length() > 0) {
            String category2 = this.widgetCategory;
            category2.getClass();
            File dir = PrefUtils.Companion.getCategoryWidgetDir(context, category2, dirName);
            if (dir.exists()) {
                return dir;
            }
            PrefUtils.Companion.getWidgetDir(context, dirName);
        }
        return PrefUtils.Companion.getWidgetDir(context, dirName);
    }

    // Drops every view and reference from the previous build, then creates views for each layer of
    // layoutBean in array order, so later layers are stacked above earlier ones in the container.
    // Each layer root is tagged with its layer bean and each styled child with its ViewInfo, and
    // all are added to childViews for onMeasure. With no layoutBean or no layers the container is
    // left empty.
    public final void rebuildLayers() {
        final ArrayList<View> tempViews = this.childViews;
        tempViews.clear();
        this.musicPlayButton = null;
        this.batteryText = null;
        this.batteryIcons.clear();
        // Media references are released before the views that showed them are dropped; music
        // layers attach again further down.
        releaseMediaSession();
        this.batteryClipView = null;
        this.titleText = null;
        this.singerText = null;
        getWidgetContainer().removeAllViews();
        ClockFreeStyleBean bean = this.layoutBean;
        if (bean != null) {
            ClockFreeStyleLayerBean[] layers = bean.getLayer();
            if (layers != null) {
                for (final ClockFreeStyleLayerBean layer : layers) {
                    Context context = getContext();
                    context.getClass();
                    ClockFreeStyleBean bean2 = this.layoutBean;
                    bean2.getClass();
                    // Image and font lookups for every layer resolve against the directory named
                    // after the layout's name field, not against widgetDir.
                    final File wf = getWidgetFileDir(context, bean2.getName());
                    switch (layer.getType()) {
                        // One binding holds two clocks: view ids ending in _1 set images on the
                        // primary clock and ids ending in _2 on the secondary clock.
                        case "analog_clock_1": {
                            LayoutInflater layoutInflater2 = LayoutInflater.from(getContext());
                            ClockWidgetBinding binding = ClockWidgetBinding.inflate(layoutInflater2, this, false);
                            binding.getClass();
                            AnalogClock analogClock = binding.primaryClock;
                            AnalogClock analogClock2 = binding.secondaryClock;
                            if (binding.getRoot().getParent() == null) {
                                binding.getRoot().setTag(layer);
                                tempViews.add(binding.getRoot());
                                getWidgetContainer().addView(binding.getRoot());
                            }

                            try {
                                List<ViewInfo> viewInfos = layer.getViews();
                                if (viewInfos != null) {
                                    for (ViewInfo viewInfo : viewInfos) {
                                        // view_id is looked up as an id resource name; an id
                                        // unknown to the app gives 0 and skips the generic
                                        // styling, but the dial or hand image below is still
                                        // applied by name.
                                        int id = getResources().getIdentifier(viewInfo.getView_id(), "id", getContext().getPackageName());
                                        if (id > 0) {
                                            // 处理视图查找
                                            View target = binding.getRoot().findViewById(id);
                                            if (target != null) {
                                                applyViewInfo(viewInfo, target, wf);
                                            }
                                        }

                                        // 加载表盘与指针图片，过小时放大到 600x600
                                        Drawable bg = loadBgDrawable(wf, viewInfo.getBg());
                                        if (bg instanceof BitmapDrawable) {
                                            // For example, a 300x300 hand image is stretched to
                                            // 600x600; images that are not square lose their
                                            // aspect ratio.
                                            if (((BitmapDrawable) bg).getBitmap().getWidth() < 600) {
                                                Bitmap bmp = ((BitmapDrawable) bg).getBitmap();
                                                bmp.getClass();
                                                Bitmap scaled = Bitmap.createScaledBitmap(bmp, 600, 600, true);
                                                bg = new BitmapDrawable(scaled);
                                            }
                                        }
                                        String roleColor = viewInfo.getRole_color();
                                        roleColor.getClass();
                                        viewInfo.getView_id();
                                        viewInfo.getBg();
                                        // Unknown view ids set no image. An exception anywhere in
                                        // this loop stops the remaining entries of this layer, but
                                        // the rebuild goes on with the next layer.
                                        switch (viewInfo.getView_id()) {
                                            case "dial_1":
                                                analogClock.getClass();
                                                setDial(analogClock, bg);
                                                break;
                                            case "dial_2":
                                                analogClock2.getClass();
                                                setDial(analogClock2, bg);
                                                break;
                                            case "hour_1":
                                                analogClock.getClass();
                                                setHourHand(analogClock, bg);
                                                break;
                                            case "hour_2":
                                                analogClock2.getClass();
                                                setHourHand(analogClock2, bg);
                                                break;
                                            case "minute_1":
                                                analogClock.getClass();
                                                setMinuteHand(analogClock, bg);
                                                break;
                                            case "minute_2":
                                                analogClock2.getClass();
                                                setMinuteHand(analogClock2, bg);
                                                break;
                                            case "second_1":
                                                analogClock.getClass();
                                                setSecondHand(analogClock, bg);
                                                break;
                                            case "second_2":
                                                analogClock2.getClass();
                                                setSecondHand(analogClock2, bg);
                                                break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                            break;
                        }
                        // Requires bg, date, fg and time views in the inflated layout; the first
                        // missing one, checked in that order, aborts the whole rebuild with an
                        // exception naming it.
                        case "text_clock_1": {
                            View clockView = LayoutInflater.from(getContext())
                                    .inflate(R.layout.widget_sdk_clock_free_style_text_clock_layout, this, false);
                            int missingId = 0;
                            if (ConfigUtils.findChildViewById(R.id.text_clock_bg, clockView) == null) {
                                missingId = R.id.text_clock_bg;
                            } else if (ConfigUtils.findChildViewById(R.id.text_clock_date, clockView) == null) {
                                missingId = R.id.text_clock_date;
                            } else if (ConfigUtils.findChildViewById(R.id.text_clock_fg, clockView) == null) {
                                missingId = R.id.text_clock_fg;
                            } else if (ConfigUtils.findChildViewById(R.id.text_clock_time, clockView) == null) {
                                missingId = R.id.text_clock_time;
                            }
                            // Throwing here leaves the views already added for earlier layers in
                            // place and skips every later layer.
                            if (missingId != 0) {
                                Intrinsics.throwNpe("Missing required view with ID: ".concat(clockView.getResources().getResourceName(missingId)));
                                return;
                            }

                            ConstraintLayout root = (ConstraintLayout) clockView;
                            root.setTag(layer);
                            tempViews.add(root);
                            getWidgetContainer().addView(root);

                            // Styling failures here are swallowed after the root is already
                            // attached, so a bad entry leaves a partly styled clock.
                            try {
                                List<ViewInfo> viewInfos = layer.getViews();
                                if (viewInfos != null) {
                                    for (ViewInfo viewInfo : viewInfos) {
                                        int viewId = getResources().getIdentifier(viewInfo.getView_id(), "id", getContext().getPackageName());
                                        if (viewId > 0) {
                                            View target = root.findViewById(viewId);
                                            if (target != null) {
                                                applyViewInfo(viewInfo, target, wf);
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                            }
                            break;
                        }
                        // Each ViewInfo here becomes a newly inflated child of the digital clock
                        // view, given the id its view_id resolves to; initViews is called after
                        // all children have been added.
                        case "weather_widget_1": {
                            LayoutInflater weatherInflater = LayoutInflater.from(getContext());
                            Context weatherContext = getContext();
                            CustomInspectLiuDigitalClock weatherClock = new CustomInspectLiuDigitalClock(java.util.Objects.requireNonNull(weatherContext));
                            weatherClock.setTag(layer);
                            tempViews.add(weatherClock);
                            getWidgetContainer().addView(weatherClock);

                            List<ViewInfo> viewInfos = layer.getViews();
                            if (viewInfos != null) {
                                for (ViewInfo viewInfo : viewInfos) {
                                    // An empty or unknown view_id gives id 0 for the new view.
                                    int id = viewInfo.getView_id().length() > 0
                                            ? getResources().getIdentifier(viewInfo.getView_id(), "id", getContext().getPackageName())
                                            : 0;
                                    // Entries with no view_type, or with one inflateChildView does
                                    // not know, produce no view and are skipped.
                                    View target = viewInfo.getView_type().length() > 0
                                            ? inflateChildView(viewInfo.getView_type(), weatherInflater) : null;
                                    if (target != null) {
                                        target.setId(id);
                                        applyViewInfo(viewInfo, target, wf);
                                        tempViews.add(target);
                                        target.setTag(viewInfo);
                                        weatherClock.addView(target);
                                        if (target instanceof ImageView) {
                                            ((ImageView) target).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        }

                                        // 位置调整
                                        if (target.getParent() instanceof ConstraintLayout && viewInfo.getPosition() != null) {
                                            ViewPosition pos = viewInfo.getPosition();
                                            pos.getClass();
                                            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                                            layoutParams.getClass();
                                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                                            // 0 is ConstraintLayout's parent id, so all four sides
                                            // are pinned to the parent and the position's x and y
                                            // act as horizontal and vertical bias; x 0.25 and y 1
                                            // place the child a quarter of the way across and at
                                            // the bottom.
                                            params.topToTop = 0;
                                            params.bottomToBottom = 0;
                                            params.startToStart = 0;
                                            params.endToEnd = 0;
                                            params.verticalBias = pos.getY();
                                            params.horizontalBias = pos.getX();
                                            params.dimensionRatio = pos.getDim_ratio();
                                            // A width or height in (0, 1] is taken as a fraction
                                            // of the parent: 0.5 sets the match-constraint size 0
                                            // with a 50% percentage. Larger values keep the
                                            // current size here and are converted to pixels in
                                            // onMeasure.
                                            if (pos.getWidth() > 0.0f && pos.getWidth() <= 1.0f) {
                                                params.width = 0;
                                                params.matchConstraintPercentWidth = pos.getWidth();
                                            }
                                            if (pos.getHeight() > 0.0f && pos.getHeight() <= 1.0f) {
                                                params.height = 0;
                                                params.matchConstraintPercentHeight = pos.getHeight();
                                            }
                                        }
                                    }
                                }
                            }
                            // Called after the loop, so every configured child is already attached
                            // to the clock view.
                            weatherClock.initViews();
                            break;
                        }
                        // Each configured view is looked up by id in the inflated layout first and
                        // inflated from view_type only when no id matches; battery_clip and
                        // battery_list_icon ids then link the view to battery display.
                        case "battery_widget_1": {
                            LayoutInflater batteryInflater = LayoutInflater.from(getContext());
                            CustomTextClockBinding batteryBinding = CustomTextClockBinding.inflate(batteryInflater, this, false);
                            batteryBinding.getClass();

                            if (batteryBinding.getRoot().getParent() == null) {
                                batteryBinding.getRoot().setTag(layer);
                                tempViews.add(batteryBinding.getRoot());
                                getWidgetContainer().addView(batteryBinding.getRoot());
                            }

                            List<ViewInfo> viewInfos = layer.getViews();
                            if (viewInfos != null) {
                                for (ViewInfo view : viewInfos) {
                                    View target = null;
                                    if (view.getView_id().length() > 0) {
                                        int identifier = getResources().getIdentifier(view.getView_id(), "id", getContext().getPackageName());
                                        if (identifier > 0) {
                                            target = batteryBinding.getRoot().findViewById(identifier);
                                        }
                                    }
                                    // An id match takes precedence, so view_type is ignored for
                                    // views that already exist in the layout.
                                    if (view.getView_type().length() > 0 && target == null) {
                                        target = inflateChildView(view.getView_type(), batteryInflater);
                                    }

                                    if (target != null) {
                                        applyViewInfo(view, target, wf);
                                        tempViews.add(target);
                                        target.setTag(view);
                                        // Views found in the layout already have a parent; only
                                        // newly inflated ones are added to the root.
                                        if (target.getParent() == null) {
                                            ((ViewGroup) batteryBinding.getRoot()).addView(target);
                                        }

                                        // 位置调整
                                        if (target.getParent() instanceof ConstraintLayout && view.getPosition() != null) {
                                            ViewPosition pos = view.getPosition();
                                            pos.getClass();
                                            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                                            layoutParams.getClass();
                                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                                            params.topToTop = 0;
                                            params.bottomToBottom = 0;
                                            params.startToStart = 0;
                                            params.endToEnd = 0;
                                            params.verticalBias = pos.getY();
                                            params.horizontalBias = pos.getX();
                                            params.dimensionRatio = pos.getDim_ratio();
                                            if (pos.getWidth() > 0.0f && pos.getWidth() <= 1.0f) {
                                                params.width = 0;
                                                params.matchConstraintPercentWidth = pos.getWidth();
                                            }
                                            if (pos.getHeight() > 0.0f && pos.getHeight() <= 1.0f) {
                                                params.height = 0;
                                                params.matchConstraintPercentHeight = pos.getHeight();
                                            }
                                        }

                                        // The ImageView's current drawable, which applyViewInfo
                                        // set from bg, is wrapped in a ClipDrawable whose edge
                                        // comes from the id suffix; battery_clip_horizontal_left,
                                        // for example, reveals the image from the left edge.
                                        if (StringsKt.startsWith(view.getView_id(), "battery_clip", false)) {
                                            ImageView clipView = (ImageView) target;
                                            batteryClipView = clipView;
                                            String id = view.getView_id();
                                            int batteryLevel = getBatteryLevel();
                                            Drawable drawable = clipView.getDrawable();
                                            switch (id) {
                                                case "battery_clip_horizontal_left":
                                                    drawable = new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
                                                    break;
                                                case "battery_clip_horizontal_right":
                                                    drawable = new ClipDrawable(drawable, Gravity.RIGHT, ClipDrawable.HORIZONTAL);
                                                    break;
                                                case "battery_clip_vertical_top":
                                                    drawable = new ClipDrawable(drawable, Gravity.TOP, ClipDrawable.VERTICAL);
                                                    break;
                                                case "battery_clip_vertical_bottom":
                                                    drawable = new ClipDrawable(drawable, Gravity.BOTTOM, ClipDrawable.VERTICAL);
                                                    break;
                                            }

                                            // ClipDrawable levels run from 0 to 10000, so a
                                            // battery level of 47 becomes 4700 and shows 47% of
                                            // the image. An id with an unlisted suffix leaves the
                                            // drawable unwrapped and unchanged, though the view is
                                            // still stored as batteryClipView.
                                            if (drawable instanceof ClipDrawable) {
                                                // 设置初始电量
                                                ((ClipDrawable) drawable).setLevel(batteryLevel * 100);
                                                clipView.setImageDrawable(drawable);
                                            }
                                        } else if (StringsKt.startsWith(view.getView_id(), "battery_list_icon", false)) {
                                            // The cast means views with this prefix must be
                                            // ImageViews.
                                            batteryIcons.add((ImageView) target);
                                        }
                                    }
                                    // Runs after each entry, so the icons are updated against the
                                    // list gathered so far; the last call uses the full list.
                                    updateBatteryIcons();
                                }
                            }
                            break;
                        }
                        case "custom_text_clock_1":
                        case "quote_widget_1":
                        case "gallery_widget_1":
                        case "countdown_widget_1":
                        case "music_widget_1":
                        // Shared path for text clock, quote, gallery, countdown, music and generic
                        // custom layers: views are found by id in the inflated layout or inflated
                        // from view_type, then styled and positioned, and music layers are linked
                        // to media sessions at the end.
                        case "custom_widget": {
                            layer.getType();
                            LayoutInflater layoutInflater4 = LayoutInflater.from(getContext());
                            CustomTextClockBinding textClockBinding = CustomTextClockBinding.inflate(layoutInflater4, this, false);
                            textClockBinding.getClass();

                            if (textClockBinding.getRoot().getParent() == null) {
                                textClockBinding.getRoot().setTag(layer);
                                tempViews.add(textClockBinding.getRoot());
                                getWidgetContainer().addView(textClockBinding.getRoot());
                            }

                            List<ViewInfo> viewInfos = layer.getViews();
                            if (viewInfos != null) {
                                for (ViewInfo view : viewInfos) {
                                    View target = null;
                                    if (view.getView_id().length() > 0) {
                                        int identifier = getResources().getIdentifier(view.getView_id(), "id", getContext().getPackageName());
                                        if (identifier > 0) {
                                            target = textClockBinding.getRoot().findViewById(identifier);
                                        }
                                    }
                                    if (view.getView_type().length() > 0 && target == null) {
                                        target = inflateChildView(view.getView_type(), layoutInflater4);
                                    }

                                    if (target != null) {
                                        // Set before applyViewInfo, so a gravity in the
                                        // configuration overrides CENTER_VERTICAL for quote text.
                                        if (target instanceof TextView &&
                                                Intrinsics.areEqual(layer.getType(), "quote_widget_1")) {
                                            ((TextView) target).setLines(2);
                                            ((TextView) target).setGravity(Gravity.CENTER_VERTICAL);
                                        }
                                        applyViewInfo(view, target, wf);

                                        if (target instanceof ImageView && Intrinsics.areEqual(layer.getType(), "gallery_widget_1")) {
                                            Drawable realBg = loadBgDrawable(wf, view.getView_id());
                                        }

                                        // These three ids are stored for bindMediaController to
                                        // update; the casts require an ImageView for music_play
                                        // and TextViews for the song fields.
                                        if (Intrinsics.areEqual(view.getView_id(), "music_play")) musicPlayButton = ((ImageView) target);
                                        if (Intrinsics.areEqual(view.getView_id(), "song_singer")) singerText = ((TextView) target);
                                        if (Intrinsics.areEqual(view.getView_id(), "song_title")) titleText = ((TextView) target);

                                        tempViews.add(target);
                                        target.setTag(view);
                                        if (target.getParent() == null) {
                                            ((ViewGroup) textClockBinding.getRoot()).addView(target);
                                        }

                                        // 位置调整
                                        if (target.getParent() instanceof ConstraintLayout &&
                                                view.getPosition() != null) {
                                            ViewPosition pos = view.getPosition();
                                            pos.getClass();
                                            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                                            layoutParams.getClass();
                                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                                            params.topToTop = 0;
                                            params.bottomToBottom = 0;
                                            params.startToStart = 0;
                                            params.endToEnd = 0;
                                            // A non-empty gravity replaces the x/y bias with fixed
                                            // anchors: "start" or "left" pins the start edge with
                                            // bias 0 and unsets the end constraint (-1), "end" or
                                            // "right" does the reverse, "center" keeps both with
                                            // 0.5; top, bottom and center work the same
                                            // vertically. "top|end" gives top and end pinned with
                                            // biases 0 and 1, and "center_vertical" also centres
                                            // horizontally because it contains "center".
                                            if (view.getGravity().length() > 0) {
                                                if (StringsKt.contains(view.getGravity(), "start", false) || StringsKt.contains(view.getGravity(), "left", false)) {
                                                    params.startToStart = 0;
                                                    params.endToEnd = -1;
                                                    params.horizontalBias = 0.0f;
                                                } else if (StringsKt.contains(view.getGravity(), "end", false) || StringsKt.contains(view.getGravity(), "right", false)) {
                                                    params.startToStart = -1;
                                                    params.endToEnd = 0;
                                                    params.horizontalBias = 1.0f;
                                                } else if (StringsKt.contains(view.getGravity(), "center", false)) {
                                                    params.startToStart = 0;
                                                    params.endToEnd = 0;
                                                    params.horizontalBias = 0.5f;
                                                }
                                                if (StringsKt.contains(view.getGravity(), "top", false)) {
                                                    params.bottomToBottom = -1;
                                                    params.topToTop = 0;
                                                    params.verticalBias = 0.0f;
                                                } else if (StringsKt.contains(view.getGravity(), "bottom", false)) {
                                                    params.bottomToBottom = 0;
                                                    params.topToTop = -1;
                                                    params.verticalBias = 1.0f;
                                                } else if (StringsKt.contains(view.getGravity(), "center", false)) {
                                                    params.bottomToBottom = 0;
                                                    params.topToTop = 0;
                                                    params.verticalBias = 0.5f;
                                                }
                                            } else {
                                                // Without a gravity the position's x and y are used
                                                // as biases, as in the other layer types.
                                                params.verticalBias = pos.getY();
                                                params.horizontalBias = pos.getX();
                                            }
                                            params.dimensionRatio = pos.getDim_ratio();
                                            if (pos.getWidth() > 0.0f && pos.getWidth() <= 1.0f) {
                                                params.width = 0;
                                                params.matchConstraintPercentWidth = pos.getWidth();
                                            }
                                            if (pos.getHeight() > 0.0f && pos.getHeight() <= 1.0f) {
                                                params.height = 0;
                                                params.matchConstraintPercentHeight = pos.getHeight();
                                            }
                                        }
                                    }
                                }
                            }

                            // 音乐控制绑定
                            if (Intrinsics.areEqual(layer.getType(), "music_widget_1")) {
                                // Attached after all views of the layer are built, so the play
                                // button, title and artist references are set before the first
                                // controller is bound.
                                attachMediaSessions();
                            }

                            break;
                        }
                        // A seven-day strip for the current week, starting on Sunday. The layout
                        // must contain a label, a selection marker, a day number and a group view
                        // for each day, or the whole rebuild aborts.
                        case "simple_calendar_1_type": {
                            layer.getType();
                            View calendarView = LayoutInflater.from(getContext())
                                    .inflate(R.layout.lib_simple_calendar_layout, this, false);

                            int[] weekIds = {R.id.week_1, R.id.week_2, R.id.week_3, R.id.week_4,
                                    R.id.week_5, R.id.week_6, R.id.week_7};
                            int[] weekSelectIds = {R.id.week_1_select, R.id.week_2_select, R.id.week_3_select,
                                    R.id.week_4_select, R.id.week_5_select, R.id.week_6_select, R.id.week_7_select};
                            int[] weekDayIds = {R.id.week_day_1, R.id.week_day_2, R.id.week_day_3, R.id.week_day_4,
                                    R.id.week_day_5, R.id.week_day_6, R.id.week_day_7};
                            int[] weekGroupIds = {R.id.week_group_1, R.id.week_group_2, R.id.week_group_3,
                                    R.id.week_group_4, R.id.week_group_5, R.id.week_group_6, R.id.week_group_7};

                            TextView[] weekTvs = new TextView[7];
                            ImageView[] weekSelectIvs = new ImageView[7];
                            TextView[] weekDayTvs = new TextView[7];

                            // 按布局顺序检查所需的子视图，缺失时报告第一个缺失的 ID
                            int missingId = 0;
                            // Checks pairs in the order week_1, week_1_select, week_2 and so on;
                            // the first missing id stops all three loops through the missingId
                            // condition.
                            for (int wi = 0; wi < 7 && missingId == 0; wi++) {
                                weekTvs[wi] = (TextView) ConfigUtils.findChildViewById(weekIds[wi], calendarView);
                                if (weekTvs[wi] == null) {
                                    missingId = weekIds[wi];
                                    break;
                                }
                                weekSelectIvs[wi] = (ImageView) ConfigUtils.findChildViewById(weekSelectIds[wi], calendarView);
                                if (weekSelectIvs[wi] == null) {
                                    missingId = weekSelectIds[wi];
                                }
                            }
                            for (int wi = 0; wi < 7 && missingId == 0; wi++) {
                                weekDayTvs[wi] = (TextView) ConfigUtils.findChildViewById(weekDayIds[wi], calendarView);
                                if (weekDayTvs[wi] == null) {
                                    missingId = weekDayIds[wi];
                                }
                            }
                            for (int wi = 0; wi < 7 && missingId == 0; wi++) {
                                if (ConfigUtils.findChildViewById(weekGroupIds[wi], calendarView) == null) {
                                    missingId = weekGroupIds[wi];
                                }
                            }
                            if (missingId != 0) {
                                Intrinsics.throwNpe("Missing required view with ID: ".concat(calendarView.getResources().getResourceName(missingId)));
                                return;
                            }

                            ConstraintLayout root2 = (ConstraintLayout) calendarView;
                            if (root2.getParent() == null) {
                                root2.setTag(layer);
                                tempViews.add(root2);
                                getWidgetContainer().addView(root2);
                            }

                            ViewInfo weekLabelInfo = null;
                            ViewInfo dateLabelInfo = null;
                            List<ViewInfo> viewInfos1 = layer.getViews();
                            if (viewInfos1 != null) {
                                // week_info and day_info entries are kept so their styling can be
                                // copied to all seven labels and all seven day numbers below;
                                // other ids style their single view.
                                for (ViewInfo viewInfo : viewInfos1) {
                                    View target = null;
                                    if (viewInfo.getView_id().length() > 0) {
                                        int identifier = getResources().getIdentifier(viewInfo.getView_id(), "id", getContext().getPackageName());
                                        if (identifier > 0) {
                                            target = root2.findViewById(identifier);
                                        }
                                        String id = viewInfo.getView_id();
                                        if (Intrinsics.areEqual(id, "week_info")) {
                                            weekLabelInfo = viewInfo;
                                        } else if (Intrinsics.areEqual(id, "day_info")) {
                                            dateLabelInfo = viewInfo;
                                        }
                                    }

                                    if (target != null) {
                                        applyViewInfo(viewInfo, target, wf);
                                        tempViews.add(target);
                                        target.setTag(viewInfo);
                                        if (target.getParent() == null) {
                                            root2.addView(target);
                                        }
                                        if (target.getParent() instanceof ConstraintLayout &&
                                                viewInfo.getPosition() != null) {
                                            ViewPosition pos = viewInfo.getPosition();
                                            pos.getClass();
                                            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                                            layoutParams.getClass();
                                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                                            params.topToTop = 0;
                                            params.bottomToBottom = 0;
                                            params.startToStart = 0;
                                            params.endToEnd = 0;
                                            params.verticalBias = pos.getY();
                                            params.horizontalBias = pos.getX();
                                            params.dimensionRatio = pos.getDim_ratio();
                                            if (pos.getWidth() > 0.0f && pos.getWidth() <= 1.0f) {
                                                params.width = 0;
                                                params.matchConstraintPercentWidth = pos.getWidth();
                                            }
                                            if (pos.getHeight() > 0.0f && pos.getHeight() <= 1.0f) {
                                                params.height = 0;
                                                params.matchConstraintPercentHeight = pos.getHeight();
                                            }
                                        }
                                    }
                                }
                            }

                            // Each of the seven labels is styled, tagged and recorded, so
                            // onMeasure sizes them like other ViewInfo-tagged TextViews.
                            if (weekLabelInfo != null) {
                                for (int wi = 0; wi < 7; wi++) {
                                    applyViewInfo(weekLabelInfo, weekTvs[wi], wf);
                                    tempViews.add(weekTvs[wi]);
                                    weekTvs[wi].setTag(weekLabelInfo);
                                }
                            }
                            // The seven day-number views go into one list so the same order drives
                            // both the styling and the date loop.
                            List<TextView> dateTvs = CollectionsKt.arrayListOf(new TextView[]{weekDayTvs[0], weekDayTvs[1], weekDayTvs[2], weekDayTvs[3], weekDayTvs[4], weekDayTvs[5], weekDayTvs[6]});
                            if (dateLabelInfo != null) {
                                for (TextView t : dateTvs) {
                                    applyViewInfo(dateLabelInfo, t, wf);
                                    tempViews.add(t);
                                    t.setTag(dateLabelInfo);
                                }
                            }

                            // 后续处理日期显示与选中状态
                            ImageView[] selectorViews = {weekSelectIvs[0], weekSelectIvs[1], weekSelectIvs[2], weekSelectIvs[3], weekSelectIvs[4], weekSelectIvs[5], weekSelectIvs[6]};
                            try {
                                Calendar calendar = Calendar.getInstance();
                                long currentTime = calendar.getTimeInMillis();
                                // Maps DAY_OF_WEEK (Sunday 1 through Saturday 7) to a 0-based
                                // index from Sunday: Sunday (1 + 6) % 7 = 0, Wednesday (4 + 6) % 7
                                // = 3, Saturday 6.
                                int todayPosition = (calendar.get(Calendar.DAY_OF_WEEK) + 6) % 7;
                                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                                // 回退到本周的周日
                                if (dayOfWeek > Calendar.SUNDAY) {
                                    // Steps back dayOfWeek - 1 whole days to reach Sunday, 3 days
                                    // on a Wednesday; the time of day is kept.
                                    currentTime -= (long) (dayOfWeek - 1) * 86400000L;
                                    calendar.setTimeInMillis(currentTime);
                                }
                                // 遍历日期视图
                                int index = 0;
                                // Walks Sunday to Saturday one day per slot. The slot equal to
                                // todayPosition gets a visible marker, the selected state and bold
                                // text, which also switches any selected-state colours or
                                // backgrounds set by applyViewInfo. Day numbers come from the
                                // Calendar, so a week across a month end reads like 30, 31, 1, 2.
                                for (TextView dayView : dateTvs) {
                                    ImageView indicator = selectorViews[index];
                                    dayView.getClass();
                                    indicator.getClass();
                                    // 设置日期数字
                                    dayView.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                                    // 设置当前日期的高亮状态
                                    if (todayPosition == index) {
                                        indicator.setVisibility(View.VISIBLE);
                                        dayView.setSelected(true);
                                        dayView.setTypeface(Typeface.DEFAULT_BOLD);
                                        weekTvs[index].setTypeface(Typeface.DEFAULT_BOLD);
                                    } else {
                                        indicator.setVisibility(View.INVISIBLE);
                                        dayView.setSelected(false);
                                        dayView.setTypeface(Typeface.DEFAULT);
                                        Typeface normalTypeface = Typeface.DEFAULT;
                                        weekTvs[index].setTypeface(normalTypeface);
                                    }
                                    // 移动到下一天
                                    currentTime += 86400000L;
                                    calendar.setTimeInMillis(currentTime);
                                    index++;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            break;
                        }
                        // Replaces any earlier free-style view, saves the whole current layout as
                        // JSON under widgetId, then adds a new FreeStyleLayerView for the same
                        // widgetId.
                        case "free_style": {
                            if (freeStyleView != null) {
                                getWidgetContainer().removeView(freeStyleView);
                            }
                            Gson gson = new Gson();
                            Context context6 = getContext();
                            // Saved before the view is created, with the same widgetId that the
                            // view receives.
                            WidgetConfigUtils.saveLayoutJson(context6, widgetId, gson.toJson(layoutBean));

                            Context context2 = getContext();
                            int widgetId2 = widgetId;
                            FreeStyleLayerView freeStyleView2 = new FreeStyleLayerView(context2, widgetId2);
                            freeStyleView2.setTag(layer);
                            tempViews.add(freeStyleView2);
                            freeStyleView = freeStyleView2;
                            getWidgetContainer().addView(freeStyleView);
                            break;
                        }
                    }
                }
            }
        }
    }

    // Applies one ViewInfo to a view in a fixed order: for TextViews the font, gravity, text
    // colour, text content and size; then, for any view, the background, the tint and an optional
    // downloaded background. Empty fields are skipped, so a ViewInfo with only bg set changes
    // nothing but the background.
    public final void applyViewInfo(ViewInfo viewInfo, View target, File widgetDir) {
        // 统一处理视图类型
        TextView textView = target instanceof TextView ? (TextView) target : null;
        ImageView imageView = target instanceof ImageView ? (ImageView) target : null;
        ShapeableImageView shapeImageView = target instanceof ShapeableImageView ? (ShapeableImageView) target : null;
        ShapeSvgView shapeSvgView = target instanceof ShapeSvgView ? (ShapeSvgView) target : null;

        if (textView != null) {
            String textFont = viewInfo.getText_font();
            Object xA;
            try {
                // The font is tried from the widget directory first and assets/fonts second:
                // text_font "clock.ttf" tries <widgetDir>/clock.ttf, then fonts/clock.ttf.
                Typeface typeface = Typeface.createFromFile(new File(widgetDir, textFont));
                xA = typeface;
            } catch (Throwable th) {
                xA = ResultKt.createFailure(th);
            }
            Typeface typeface = null;
            if (!(xA instanceof Result.Failure)) {
                typeface = (Typeface) xA;
            }
            if (typeface == null) {
                Object yA;
                try {
                    Typeface typeface2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + textFont);
                    yA = typeface2;
                } catch (Throwable th2) {
                    yA = ResultKt.createFailure(th2);
                }
                Typeface typeface2 = null;
                if (!(yA instanceof Result.Failure)) {
                    typeface2 = (Typeface) yA;
                }
                typeface = typeface2;
            }

            // Any result other than Typeface.DEFAULT is applied, which includes null when both
            // lookups failed.
            if (!Intrinsics.areEqual(typeface, Typeface.DEFAULT)) textView.setTypeface(typeface);

            // 应用Gravity
            if (viewInfo.getGravity().length() > 0) {
                // Besides setting text gravity, a view inside a ConstraintLayout is re-anchored
                // with the same rules used for custom layers, but its bias values are left
                // unchanged.
                textView.setGravity(parseGravity(viewInfo.getGravity()));
                if (target.getParent() instanceof ConstraintLayout) {
                    ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                    layoutParams.getClass();
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                    if (StringsKt.contains(viewInfo.getGravity(), "start", false) || StringsKt.contains(viewInfo.getGravity(), "left", false)) {
                        params.startToStart = 0;
                        params.endToEnd = -1;
                    } else if (StringsKt.contains(viewInfo.getGravity(), "end", false) || StringsKt.contains(viewInfo.getGravity(), "right", false)) {
                        params.startToStart = -1;
                        params.endToEnd = 0;
                    } else if (StringsKt.contains(viewInfo.getGravity(), "center", false)) {
                        params.startToStart = 0;
                        params.endToEnd = 0;
                    }
                    if (StringsKt.contains(viewInfo.getGravity(), "top", false)) {
                        params.bottomToBottom = -1;
                        params.topToTop = 0;
                    } else if (StringsKt.contains(viewInfo.getGravity(), "bottom", false)) {
                        params.bottomToBottom = 0;
                        params.topToTop = -1;
                    } else if (StringsKt.contains(viewInfo.getGravity(), "center", false)) {
                        params.bottomToBottom = 0;
                        params.topToTop = 0;
                    }
                }
            }

            // 颜色处理
            if (viewInfo.getText_color().length() > 0) {
                // Space-separated colours make a two-state list: the first for the selected state,
                // the second otherwise. "#FFFFFF #888888" gives white when selected and grey
                // otherwise, and an unparsable entry becomes white.
                List<String> colorTexts = StringsKt.split(viewInfo.getText_color(), new String[]{" "}, false, 0);

                if (colorTexts.size() > 1) {
                    Object startColor;
                    Object endColor;
                    try {
                        startColor = Color.parseColor(colorTexts.get(0));
                    } catch (Throwable th3) {
                        startColor = ResultKt.createFailure(th3);
                    }
                    Throwable start = ResultUtils.exceptionOrNull(startColor);
                    int startColorInt = start == null ? (Integer) startColor : Color.WHITE;
                    try {
                        endColor = Color.parseColor(colorTexts.get(1));
                    } catch (Throwable th4) {
                        endColor = ResultKt.createFailure(th4);
                    }
                    Throwable end = ResultUtils.exceptionOrNull(endColor);
                    int endColorInt = end == null ? (Integer) endColor : Color.WHITE;

                    int[] colors = new int[]{startColorInt, endColorInt};
                    String role_color = viewInfo.getRole_color();
                    // With role_color set, the second colour is ignored and the unselected colour
                    // is derived from the first by scaling saturation and value by 0.3; for
                    // #FF0000, HSV (0, 1, 1) becomes (0, 0.3, 0.3), roughly #4D3636.
                    if (role_color.length() > 0) {
                        // 未选中状态使用第一种颜色降低饱和度与亮度后的颜色
                        int baseColor = Color.parseColor(colorTexts.get(0));
                        float[] hsv = new float[3];
                        Color.colorToHSV(baseColor, hsv);
                        hsv[1] *= 0.3f;
                        hsv[2] *= 0.3f;
                        hsv[1] = Math.max(0.0f, Math.min(hsv[1], 1.0f));
                        hsv[2] = Math.max(0.0f, Math.min(hsv[2], 1.0f));
                        colors = new int[]{baseColor, Color.HSVToColor(hsv)};
                    }

                    // The empty state set matches any state, so it must come after state_selected
                    // for the selected colour to take effect.
                    int[][] states = new int[][]{
                            new int[]{android.R.attr.state_selected},
                            new int[]{}
                    };

                    ColorStateList colorList = new ColorStateList(states, colors);
                    textView.setTextColor(colorList);
                } else if (colorTexts.size() > 0) {
                    Object color;
                    try {
                        // A single colour is parsed from the whole field; a parse failure leaves
                        // the current text colour unchanged.
                        color = Color.parseColor(viewInfo.getText_color());
                    } catch (Throwable th) {
                        color = ResultKt.createFailure(th);
                    }
                    Integer colorInt = (Integer) (color instanceof Result.Failure ? null : color);
                    if (colorInt != null) {
                        if (viewInfo.getRole_color().length() > 0) {
                            textView.setTextColor(colorInt);
                        } else {
                            textView.setTextColor(colorInt);
                        }
                    }
                }
            }

            // 文本处理
            if (viewInfo.getText().length() > 0) {
                // On a TextClock the text is a date format used for both 12- and 24-hour modes, so
                // the keywords below are not interpreted there.
                if (WindowUtils.supportsTextClockFormats && textView instanceof TextClock) {
                    ((TextClock) textView).setFormat12Hour(viewInfo.getText());
                    ((TextClock) textView).setFormat24Hour(viewInfo.getText());
                } else {
                    switch (viewInfo.getText()) {
                        // The view is stored as batteryText so battery updates can rewrite it; the
                        // text starts as the current level plus "%".
                        case "battery_level":
                            // 初始电量显示
                            int batteryLevel = getBatteryLevel();
                            textView.setText(batteryLevel + "%");
                            batteryText = textView;
                            break;
                        // "ww" is replaced with the week of the year, so "Wk: ww/52" in week 7
                        // shows "Wk: 7/52".
                        case "ww/52":
                        case "Wk: ww/52":
                        case "Week: ww/52":
                        case "Wk ww":
                        case "ww":
                            int weekOfYear = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
                            textView.setText(StringsKt.replace(viewInfo.getText(), "ww", "" + weekOfYear, false));
                            break;
                        // Shows the abbreviated month, the day with an ordinal suffix and the
                        // abbreviated weekday, e.g. "Mar 22nd,  Fri" in an English locale; the two
                        // spaces after the comma come from the literal.
                        case "MMMM dd'th', 'week'":
                            Calendar calendar = Calendar.getInstance();
                            String monthStr = DateFormat.format("MMM", calendar).toString();
                            String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                            String daySuffix;
                            // 11, 12 and 13 fall to the default, so they read 11th, 12th and 13th.
                            switch (dayOfMonth) {
                                case 1: daySuffix = "st"; break;
                                case 2: daySuffix = "nd"; break;
                                case 3: daySuffix = "rd"; break;
                                case 21: daySuffix = "st"; break;
                                case 22: daySuffix = "nd"; break;
                                case 23: daySuffix = "rd"; break;
                                case 31: daySuffix = "st"; break;
                                default:
                                    // 默认使用 'th'（适用于 4-20, 24-30 等）
                                    daySuffix = "th";
                            }
                            textView.setText(monthStr + " " + day + daySuffix + ",  " + DateFormat.format("EEE", calendar).toString());
                            break;
                        // Shows free and total space of shared storage in whole gigabytes. Sizes
                        // are divided as longs, so 128,000,000,000 bytes total becomes 119 and
                        // prints "119G"; any failure leaves the text empty.
                        case "storage_size":
                            String s = "";
                            try {
                                // 获取共享存储空间的物理路径
                                String sdcardPath = Environment.getExternalStorageDirectory().getPath();
                                sdcardPath.getClass();
                                StatFs statFs = new StatFs(sdcardPath);
                                long blockCount = statFs.getAvailableBlocks();
                                long totalBlocks = statFs.getBlockCountLong();
                                long blockSizeValue = statFs.getBlockSizeLong();
                                totalStorage = (blockSizeValue * (totalBlocks));
                                // usedStorage is total minus available blocks, so the free figure
                                // printed below is the available space.
                                usedStorage = (blockSizeValue * (totalBlocks - blockCount));
                                DecimalFormat decimalFormat2 = new DecimalFormat("###G");
                                String totalT = decimalFormat2.format(totalStorage / 1024 / 1024 / 1024);
                                String freeT = decimalFormat2.format((totalStorage - usedStorage) / 1024 / 1024 / 1024);
                                s = freeT + "/" + totalT;
                            } catch (Throwable ignored) {
                            }
                            textView.setText(s);
                            break;
                        // Used RAM is MemTotal from the first line of /proc/meminfo minus the
                        // available memory reported by ActivityManager; a read failure leaves the
                        // total at 0.
                        case "ram_size":
                            FileReader fr;
                            long systemTotalMemory = 0L;
                            try {
                                fr = new FileReader("/proc/meminfo");
                                BufferedReader br = new BufferedReader(fr, 8192);
                                // A first line like "MemTotal:  7800000 kB" splits into
                                // "MemTotal:", "7800000" and "kB", and 7800000 × 1024 gives
                                // 7,987,200,000 bytes.
                                systemTotalMemory = Integer.valueOf(br.readLine().split("\\s+")[1]) * 1024L;
                                br.close();
                            } catch (IOException e) {
                            }
                            ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
                            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                            am.getMemoryInfo(memoryInfo);
                            long systemFreeMemory = memoryInfo.availMem;
                            long systemUsedMemory = systemTotalMemory - systemFreeMemory;
                            DecimalFormat decimalFormat = new DecimalFormat("###0.0");
                            String usedRam = decimalFormat.format(systemUsedMemory / 1024 / 1024 / 1024);
                            textView.setText(usedRam + "GB");
                            break;
                        // Share of the day elapsed, truncated to a whole percent: 18:00 is 1080 of
                        // 1440 minutes, which shows 75%.
                        case "today_length":
                            float percentTime = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60 + Calendar.getInstance().get(Calendar.MINUTE)) / 1440.0f * 100;
                            textView.setText((int) percentTime + "%");
                            break;
                        // Days left until the next 1 January: in a non-leap year day 365 (31
                        // December) shows 1 and day 1 shows 365; leap years use 367, so 31
                        // December, day 366, also shows 1.
                        case "countdown_new_year":
                            int day1 = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                            int year = Calendar.getInstance().get(Calendar.YEAR);
                            if (((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0))) {
                                textView.setText(String.valueOf(367 - day1));
                            } else {
                                textView.setText(String.valueOf(366 - day1));
                            }
                            break;
                        // Shows the next system alarm as HH:mm, or an empty text when none is set
                        // or the platform lacks the API.
                        case "latest_alarm":
                            String timetd = "";
                            Object systemService44 = getContext().getSystemService(Context.ALARM_SERVICE);
                            systemService44.getClass();
                            AlarmManager alarm = (AlarmManager) systemService44;
                            if (WindowUtils.supportsNextAlarmClock) {
                                AlarmManager.AlarmClockInfo nextInfo = alarm.getNextAlarmClock();
                                if (nextInfo != null) {
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTimeInMillis(nextInfo.getTriggerTime());
                                    timetd = String.valueOf(DateFormat.format("HH:mm", cal));
                                }
                            }
                            textView.setText(timetd);
                            String.valueOf(textView.getText());
                            break;
                        default:
                            // Text containing ";;" is a list of alternatives, and one is chosen at
                            // random on each apply; "Hi;;Hello" shows either word.
                            if (StringsKt.contains(viewInfo.getText(), ";;", false)) {
                                textParts = StringsKt.split(viewInfo.getText(), new String[]{";;"}, false, 0);
                                List<String> tbd = StringsKt.split(viewInfo.getText(), new String[]{";;"}, false, 0);
                                textView.setText((CharSequence) CollectionsKt.random(tbd, Random.Default));
                            } else {
                                textView.setText(viewInfo.getText());
                            }
                            break;
                    }
                }
            }

            // 文本尺寸
            if (viewInfo.getText_size() > 0) {
                // The configured size is applied in dp here; onMeasure later resizes
                // ViewInfo-tagged TextViews from the same value.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewInfo.getText_size());
            }
        }

        // 背景处理
        if (viewInfo.getBg().length() > 0) {
            // Two space-separated names make a state list, the first image when selected and the
            // second otherwise; "play.png pause.png" on the music button shows the first image
            // while its selected state reports playback.
            List<String> bgTexts = StringsKt.split(viewInfo.getBg(), new String[]{" "}, false, 0);
            if (bgTexts.size() > 1) {
                Drawable selectedBg = loadBgDrawable(widgetDir, bgTexts.get(0));
                Drawable normalBg = loadBgDrawable(widgetDir, bgTexts.get(1));

                String role_color = viewInfo.getRole_color();
                role_color.getClass();
                StateListDrawable stateList = new StateListDrawable();
                int[] selectedState = new int[]{android.R.attr.state_selected};
                int[] emptyState = new int[]{};
                stateList.addState(selectedState, selectedBg);
                stateList.addState(emptyState, normalBg);
                // ShapeableImageView is checked before ImageView because it is also an ImageView;
                // it gets the list as its background, while a plain ImageView gets it as its
                // image.
                if (shapeImageView != null) {
                    shapeImageView.setBackground(stateList);
                } else if (imageView != null) {
                    imageView.setImageDrawable(stateList);
                }

                if (textView != null) {
                    textView.setBackground(stateList);
                }
            } else {
                // The drawable is resolved before the SVG branch, so it is there as the fallback
                // image if SVG loading throws.
                Drawable bgDrawable = loadBgDrawable(widgetDir, viewInfo.getBg());
                viewInfo.getRole_color().getClass();

                if (StringsKt.endsWith(viewInfo.getBg(), ".svg", true) && shapeSvgView != null) {
                    try {
                        File svg = null;
                        File[] files = widgetDir.listFiles();
                        if (files != null) {
                            for (File f : files) {
                                // Matches a file that starts with the name before the first dot
                                // and ends in .svg, ignoring case on the extension, so "ring.svg"
                                // can match "ring.SVG"; with no match nothing is loaded.
                                if (StringsKt.startsWith(f.getName(), (String) StringsKt.split(viewInfo.getBg(), new String[]{"."}, false, 0).get(0), false)
                                        && StringsKt.endsWith(f.getName(), ".svg", true)) {
                                    svg = f;
                                    break; // 找到第一个匹配的svg文件后退出循环
                                }
                            }
                        }
                        if (svg != null) {
                            shapeSvgView.loadSvg(svg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        shapeSvgView.setImageDrawable(bgDrawable);
                    }
                } else {
                    if (shapeSvgView != null) {
                        shapeSvgView.setImageDrawable(bgDrawable);
                    }
                    if (shapeImageView != null) {
                        // When the current background is already a state list, the new image is
                        // shown only in the selected state and nothing otherwise, so the view's
                        // selection still controls what is shown.
                        if (shapeImageView.getBackground() instanceof StateListDrawable &&
                                shapeImageView.getBackground().isStateful()) {
                            StateListDrawable stateList = new StateListDrawable();
                            int[] selectedState = new int[]{android.R.attr.state_selected};
                            int[] emptyState = new int[]{};
                            stateList.addState(selectedState, bgDrawable);
                            stateList.addState(emptyState, null);
                            shapeImageView.setBackground(stateList);
                        } else {
                            shapeImageView.setBackground(bgDrawable);
                        }
                    } else if (imageView != null) {
                        if (imageView.getDrawable() instanceof StateListDrawable &&
                                imageView.getDrawable().isStateful()) {
                            StateListDrawable stateList = new StateListDrawable();
                            int[] selectedState = new int[]{android.R.attr.state_selected};
                            int[] emptyState = new int[]{};
                            stateList.addState(selectedState, bgDrawable);
                            stateList.addState(emptyState, null);
                            imageView.setImageDrawable(stateList);
                        } else {
                            imageView.setImageDrawable(bgDrawable);
                        }
                    } else if (textView != null) {
                        if (textView.getBackground() instanceof StateListDrawable &&
                                textView.getBackground().isStateful()) {
                            StateListDrawable stateList = new StateListDrawable();
                            int[] selectedState = new int[]{android.R.attr.state_selected};
                            int[] emptyState = new int[]{};
                            stateList.addState(selectedState, bgDrawable);
                            stateList.addState(emptyState, null);
                            textView.setBackground(stateList);
                        } else {
                            textView.setBackground(bgDrawable);
                        }
                    }
                }
            }
        }

        // The tint applies only to ImageViews. For a ShapeSvgView it is also stored, refreshed and
        // applied as an SRC_IN filter, while a parsed value of 0 clears the filter instead;
        // unparsable colours are ignored.
        if (viewInfo.getBg_tint().length() > 0 && imageView != null) {
            try {
                int tintColor = Color.parseColor(viewInfo.getBg_tint());
                imageView.setImageTintList(ColorStateList.valueOf(tintColor));
                if (shapeSvgView != null) {
                    shapeSvgView.tintColor = tintColor;
                    shapeSvgView.refreshTint();
                    if (tintColor != 0) {
                        int color = tintColor;
                        shapeSvgView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                    } else {
                        shapeSvgView.clearColorFilter();
                    }
                }
            } catch (Throwable ignored) {}
        }

        // 处理 bg_url：如果存在则从 URL 下载到缓存目录
        if (viewInfo.getBg_url().length() > 0 && imageView != null) {
            // The view is stored as backgroundView for onWindowVisibilityChanged. The cache file
            // is named after the URL's last path segment up to its first dot, so a URL ending in
            // "images/sunset.jpg" is stored as "sunset" in the cache_bg_dir folder, and the
            // download callback gets that directory, the file and the target view.
            backgroundView = imageView;
            String url = viewInfo.getBg_url();
            String fileNameEnding = (String) CollectionsKt.last(StringsKt.split(url, new String[]{"/"}, false, 0));
            String fileNameEnd = (String) StringsKt.split(fileNameEnding, new String[]{"."}, false, 0).get(0);
            Context context = getContext();
            context.getClass();
            File cacheDir = getWidgetFileDir(context, cacheBgDir);
            File cachedFile = new File(cacheDir, fileNameEnd);
            cachedFile.toString();
            Context context2 = getContext();
            context2.getClass();
            Request.Companion.download(context2, url, cachedFile, new BgDownloadCallback(this, cacheDir, cachedFile, imageView));
        }
    }

    // Inflates a standalone view for a configured view_type without attaching it to this view;
    // unknown types return null and their ViewInfo is skipped by the callers. Every caller
    // replaces the string tag set here with the ViewInfo after styling the view.
    public final View inflateChildView(String viewType, LayoutInflater inflater) {
        switch (viewType) {
            case "TextClock":
                final View rootView2 = inflater.inflate(R.layout.widget_sdk_custom_widget_text_clock_child, this, false);
                rootView2.getClass();
                TextClock tc = (TextClock) rootView2;
                tc.setTag("text_clock");
                return (View) tc;
            case "TextView":
                final View rootView = inflater.inflate(R.layout.widget_sdk_custom_widget_text_view_child, this, false);
                rootView.getClass();
                TextView tv = (TextView) rootView;
                tv.setTag("text_view");
                return (View) tv;
            case "ImageView":
                final View rootView3 = inflater.inflate(R.layout.widget_sdk_custom_widget_image_view_child, this, false);
                rootView3.getClass();
                ImageView iv = (ImageView) rootView3;
                iv.setTag("text_view");
                return (View) iv;
            case "ShapeImageView":
                final View rootView4 = inflater.inflate(R.layout.widget_sdk_custom_widget_shape_image_view_child, this, false);
                rootView4.getClass();
                ShapeableImageView siv = (ShapeableImageView) rootView4;
                siv.setTag("text_view");
                return (View) siv;
            case "ShapeSvgView":
                final View rootView5 = inflater.inflate(R.layout.widget_sdk_custom_widget_shape_svg_view_child, this, false);
                rootView5.getClass();
                ShapeSvgView view = (ShapeSvgView) rootView5;
                view.setTag("shape_svg_view");
                return (View) view;
            case "MarqueeTextView":
                final View rootView6 = inflater.inflate(R.layout.widget_sdk_custom_widget_marquee_text_view_child, this, false);
                rootView6.getClass();
                MarqueeTextView mtv = (MarqueeTextView) rootView6;
                mtv.setTag("text_view");
                return (View) mtv;
        }
        return null;
    }

    // Loads and applies the layout for package directory pkg: reads the widget's category, loads
    // layer_cfg.json, parses it, updates the span-based sizes and rebuilds all layers. widgetId
    // must be set first, since both the category key and the free-style save use it.
    public final void loadLayout(String pkg) {
        MutableLiveData<WidgetSpan> tempSizes = this.sizeLiveData;
        this.widgetDir = pkg;
        Context context = getContext();
        context.getClass();
        // The category is stored per widget as pref_widget_category_<widgetId>; an empty value
        // makes getWidgetFileDir use the plain directory.
        String cat = context.getSharedPreferences("widget_cfg_pref_name", 0).getString("pref_widget_category_" + widgetId, "");
        cat.getClass();
        widgetCategory = cat;
        String json = null;
        try {
            if (widgetDir != null) {
                Context context2 = getContext();
                context2.getClass();
                File widgetFileDir = getWidgetFileDir(context2, widgetDir);
                boolean z = false;
                boolean zExists = (widgetFileDir != null && widgetFileDir.exists() && widgetFileDir.isDirectory());
                File file = zExists ? new File(widgetFileDir, "layer_cfg.json") : null;
                boolean zExists2 = file != null && file.exists();
                // A file that exists but is empty counts as absent, so the assets copy is read
                // instead.
                if (zExists2 && file != null && file.length() > 0) {
                    // 如果文件内容不为空，则从文件中读取内容。z：文件内容不为空
                    json = PrefUtils.Companion.readText(file);
                    z = true;
                }
                if (!z) {
                    // 否则尝试从assets中加载布局文件
                    Context context3 = getContext();
                    String str = widgetDir + "/layer_cfg.json";
                    AssetManager assets = context3.getAssets();
                    assets.getClass();
                    StringBuilder sb = new StringBuilder();

                    try {
                        InputStream jsonStream = assets.open(str);
                        jsonStream.getClass();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(jsonStream));

                        // 读取文件内容并连接到一起
                        String line;
                        // Lines are joined without separators; a missing asset is printed and
                        // leaves the text empty, which selects the default layout below.
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    json = sb.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String ljs = json;
        // Null or empty text from both sources falls back to defaultLayoutJson.
        if (ljs == null || ljs.length() <= 0) ljs = defaultLayoutJson;

        try {
            Gson gson = new Gson();
            ClockFreeStyleBean layout = gson.fromJson(ljs, ClockFreeStyleBean.class);
            // Each span unit counts as 15 layout units: a 4x2 widget gives cellWidth 60 and
            // cellHeight 30, the units in which positions are given.
            this.cellHeight = (15.0f * layout.getSpan_y());
            this.cellWidth = (15.0f * layout.getSpan_x());

            WidgetSpan tempSize = (WidgetSpan) tempSizes.getValue();
            WidgetSpan dataSize = new WidgetSpan(layout.getSpan_x(), layout.getSpan_y());
            // Posting only on change keeps observers from being notified again when a reload keeps
            // the same span.
            if (tempSize != null && tempSize.equals(dataSize)) {
                String.valueOf(dataSize);
            } else {
                String.valueOf(dataSize);
                tempSizes.postValue(dataSize);
            }
            // Assigned last, so a parse or span failure keeps the previous layoutBean.
            this.layoutBean = layout;
        } catch (Throwable ignored) {}

        // The rebuild runs even after a parse failure, recreating views from whatever layoutBean
        // holds.
        rebuildLayers();
        requestLayout();
    }

    // Registers for battery changes, installs a fresh theme observer and attaches media sessions
    // again when the current layout has a play button, matching the releases in
    // onDetachedFromWindow.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Registration failures are swallowed, leaving battery views at the level read during
            // the last build.
            ContextCompat.registerReceiver(getContext(), batteryReceiver, filter, 4);
        } catch (Throwable th) {
        }

        Bitmap bmpOrNull = this.previewBitmaps.isEmpty() ? null : (Bitmap) CollectionsKt.randomOrNull(this.previewBitmaps, Random.Default);
        // Any stored observer is removed first, so appliedTheme holds at most one observer from
        // this view.
        ThemeObserver observer = new ThemeObserver(this, 2);
        // A new observer is added on every attach and removed again on detach.
        if (themeObserver != null) {
            ThemeEvents.appliedTheme.removeObserver(themeObserver);
        }
        themeObserver = observer;
        ThemeEvents.appliedTheme.observeForever(observer);
        // musicPlayButton survives detach, so a reattached music widget subscribes to sessions
        // again without a rebuild.
        if (musicPlayButton != null) {
            attachMediaSessions();
        }
    }

    // Undoes onAttachedToWindow; unregistering a receiver that was never registered throws, and
    // that is caught here.
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            getContext().unregisterReceiver(batteryReceiver);
        } catch (Throwable th) {
        }

        releaseMediaSession();
        if (themeObserver != null) {
            ThemeEvents.appliedTheme.removeObserver(themeObserver);
            themeObserver = null;
        }
    }

    // Lets FrameLayout measure first, then derives a content box from the container's measured
    // size, converts each recorded child's unit positions and sizes into pixels, fits text to the
    // resulting heights and measures the container again at exactly that box.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int gw = getWidgetContainer().getMeasuredWidth();
        int gh = getWidgetContainer().getMeasuredHeight();
        int w0 = Math.min(gw, gh);
        ClockFreeStyleBean dl = this.layoutBean;
        if (dl != null) {
            // A 2x2 layout is forced square to the smaller side: 500x420 becomes 420x420.
            if (dl.getSpan_x() == 2 && dl.getSpan_y() == 2) {
                gw = w0;
                gh = w0;
            } else if (dl.getSpan_x() == 4 && dl.getSpan_y() == 2) {
                if (((float) gh / gw) >= 0.5) {
                    gh = (int) (gw * 0.5);
                } else {
                    gw = (int) (gh / 0.5);
                }
            }
        }

        // 更新子视图位置和尺寸
        for (View cv : this.childViews) {
            // The position comes from the layer bean on layer roots or from the ViewInfo on
            // children; it stays null when the tag holds neither or the position field is unset.
            Object tagData = cv.getTag();
            ViewPosition position = null;
            if (tagData instanceof ClockFreeStyleLayerBean) {
                Object tag = cv.getTag();
                tag.getClass();
                position = ((ClockFreeStyleLayerBean) tag).getPosition();
            } else if (tagData instanceof ViewInfo) {
                Object tag = cv.getTag();
                tag.getClass();
                position = ((ViewInfo) tag).getPosition();
            }
            if (cv instanceof TextView) {
                TextView tv = (TextView) cv;
                Object tagData2 = tv.getTag();
                if (tagData2 instanceof ViewInfo) {
                    Object tag = tv.getTag();
                    tag.getClass();
                    ViewInfo viewInfo = (ViewInfo) tag;
                    if (viewInfo.getGravity().length() > 0) ((TextView) tv).setGravity(parseGravity(viewInfo.getGravity()));
                }
            }
            // TextViews without a position are sized from the container height. With gh 420,
            // cellHeight 30 and text_size 2 the target line height is 420 / 30 * 2 * 1.629 ≈ 45.6
            // px; the text starts at text_size * 20 sp and shrinks in 2 px steps until the line
            // fits. The tag is cast to ViewInfo, so such TextViews must carry one.
            if (position == null && (cv instanceof TextView)) {
                TextView tv = (TextView) cv;
                Object tag = tv.getTag();
                tag.getClass();
                float textSizeSp = ((ViewInfo) tag).getText_size();
                // 动态调整字体大小以适应高度
                double requiredPixelHeight = gh / this.cellHeight * textSizeSp * 1.629;
                ((TextView) tv).setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSizeSp * 20));
                Paint.FontMetrics fm = tv.getPaint().getFontMetrics();
                // Shrink the text until its line height fits the required height
                while (fm.descent - fm.ascent > requiredPixelHeight) {
                    // The paint is resized directly rather than through setTextSize, so the steps
                    // of the search don't request a relayout.
                    tv.getPaint().setTextSize(tv.getPaint().getTextSize() - 2.0f);
                    fm = tv.getPaint().getFontMetrics();
                }
                tv.measure(0, 0);
            }
            if (position != null) {
                position.getClass();
                // Any positive width or height is read as layout units at gw / cellWidth pixels
                // per unit: gw 600 with cellWidth 60 gives 10 px per unit, so width 30 becomes 300
                // px. Fractions up to 1 that rebuildLayers set as constraint percentages are
                // converted here as well.
                if (position.getWidth() > 0.0f) {
                    float cellWidthLocal = gw / this.cellWidth;
                    float w = position.getWidth() * cellWidthLocal;
                    cv.getLayoutParams().width = (int) w;
                }
                if (position.getHeight() > 0.0f) {
                    float cellHeightLocal = gh / this.cellHeight;
                    float h = position.getHeight() * cellHeightLocal;
                    cv.getLayoutParams().height = (int) h;
                }

                if (cv instanceof TextView) {
                    TextView tv = (TextView) cv;
                    Object tag = tv.getTag();
                    if (tag instanceof ViewInfo) {
                        tv.getTag().getClass();
                        float textSizeSp = ((ViewInfo) tv.getTag()).getText_size();
                        // 动态调整字体大小以适应高度
                        if (tv.getLayoutParams().height > 0) {
                            // With a fixed height the size is searched on measurePaint: it starts
                            // at gh / cellHeight * text_size * 1.31 px, e.g. 420 / 30 * 3 * 1.31 ≈
                            // 55 px, and drops by 2 px until the line height fits that target and
                            // the full glyph bounds fit the view's height.
                            float cellHeightLocal = this.cellHeight;
                            float requiredPixelHeight = (gh / cellHeightLocal) * textSizeSp * 1.31f;
                            // Using a separate TextPaint to measure text sizes
                            TextPaint paint = this.measurePaint;
                            paint.setTextSize(requiredPixelHeight);
                            Paint.FontMetrics fm = paint.getFontMetrics();
                            // 动态缩小直到文本高度 <= 视图高度
                            while (requiredPixelHeight < fm.descent - fm.ascent || fm.bottom - fm.top > tv.getLayoutParams().height) {
                                paint.setTextSize(paint.getTextSize() - 2.0f);
                                fm = paint.getFontMetrics();
                            }
                            // The fitted size is applied in pixels, replacing the text_size in dp
                            // set by applyViewInfo.
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, paint.getTextSize());
                        } else {
                            // Without a fixed height the same target is used, but the search runs
                            // on the TextView's own paint, as for unpositioned text above.
                            float cellHeightLocal = this.cellHeight;
                            float requiredPixelHeight = (gh / cellHeightLocal) * textSizeSp * 1.31f;
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSizeSp * 20));
                            Paint.FontMetrics fm = tv.getPaint().getFontMetrics();
                            // Shrink the text until its line height fits the required height
                            while (requiredPixelHeight < fm.descent - fm.ascent) {
                                tv.getPaint().setTextSize(tv.getPaint().getTextSize() - 2.0f);
                                fm = tv.getPaint().getFontMetrics();
                            }
                            tv.measure(0, 0);
                        }
                    }
                }

                // 处理父约束布局
                if (cv.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    // Margins give the offset from the top-left in units: x 5 at 10 px per unit is
                    // a 50 px left margin, and y is converted the same way with the height scale.
                    ViewGroup.LayoutParams layoutParams = cv.getLayoutParams();
                    layoutParams.getClass();
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                    float cellWidthLocal = gw / this.cellWidth;
                    float x = position.getX() * cellWidthLocal + 0.0f;
                    params.leftMargin = (int) x;

                    ViewGroup.LayoutParams layoutParams2 = cv.getLayoutParams();
                    layoutParams2.getClass();
                    ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                    float cellHeightLocal = gh / this.cellHeight;
                    float y = position.getY() * cellHeightLocal + 0.0f;
                    params2.topMargin = (int) y;

                    // Inside a ConstraintLayout the view is pinned to the parent's top and start
                    // only, with zero bias, so the margins act as absolute offsets; this replaces
                    // the four-side constraints, biases and gravity anchors set during the build.
                    if (cv.getParent() instanceof ConstraintLayout) {
                        ViewGroup.LayoutParams layoutParams3 = cv.getLayoutParams();
                        layoutParams3.getClass();
                        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) layoutParams3;
                        params3.topToTop = 0;
                        params3.bottomToBottom = -1;
                        params3.startToStart = 0;
                        params3.endToEnd = -1;
                        params3.verticalBias = 0.0f;
                        params3.horizontalBias = 0.0f;
                        cv.setLayoutParams(params3);
                    }
                }

                // 更新自身布局参数并触发测量
                // 根据layoutParams中已设置的width/height（像素值）计算测量规格
                int widthSpec;
                // Children with a pixel size are measured exactly; all others, such as
                // match-constraint 0 or wrap and match values, are measured unspecified.
                if (cv.getLayoutParams().width > 0) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(cv.getLayoutParams().width, View.MeasureSpec.EXACTLY);
                } else {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }
                int heightSpec;
                if (cv.getLayoutParams().height > 0) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(cv.getLayoutParams().height, View.MeasureSpec.EXACTLY);
                } else {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }
                cv.measure(widthSpec, heightSpec);
            }
        }

        // 更新容器尺寸
        getWidgetContainer().measure(
                View.MeasureSpec.makeMeasureSpec(gw, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(gh, View.MeasureSpec.EXACTLY));
    }

    // When the window becomes visible, a random bitmap from the pool replaces the downloaded
    // background: a ShapeableImageView gets it as background, other ImageViews as image. Nothing
    // happens without a backgroundView or with an empty pool.
    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        if (visibility == View.VISIBLE && backgroundView != null &&
                !this.previewBitmaps.isEmpty()) {
            Bitmap bmp = (Bitmap) CollectionsKt.randomOrNull(this.previewBitmaps, Random.Default);
            if (bmp != null) {
                ImageView imageView = backgroundView;
                if (imageView instanceof ShapeableImageView) {
                    imageView.setBackground(new BitmapDrawable(bmp));
                } else if (imageView != null) {
                    imageView.setImageBitmap(bmp);
                }
            }
        }
    }

    // Binds one controller; with no playback state nothing changes. Otherwise the shared callback
    // moves from the old controller to this one, and when metadata exists the title, artist and
    // play button state are set from it.
    public final void bindMediaController(MediaController controller) {
        if (WindowUtils.supportsMediaSessions) {
            PlaybackState playbackState = controller.getPlaybackState();
            if (playbackState != null) {
                MediaSessionCallback cb = this.mediaCallback;
                if (cb != null) {
                    MediaController mediaController2 = this.mediaController;
                    if (mediaController2 != null) {
                        mediaController2.unregisterCallback(cb);
                    }
                }
                this.mediaController = controller;
                if (this.mediaCallback == null) {
                    this.mediaCallback = new MediaSessionCallback(this);
                }
                MediaSessionCallback callback = this.mediaCallback;
                callback.getClass();
                controller.registerCallback(callback);
                MediaMetadata metadata = controller.getMetadata();
                if (metadata != null) {
                    final String str = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                    final String str2 = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                    if (this.titleText != null) {
                        TextView tv = this.titleText;
                        tv.setText(str);
                    }
                    if (this.singerText != null) {
                        TextView tv2 = this.singerText;
                        tv2.setText(str2);
                    }
                    // Selected marks playback, which switches any two-image state list set from bg
                    // on the button, showing its first image while playing.
                    int state = playbackState.getState();
                    if (state == PlaybackState.STATE_PLAYING) {
                        ImageView iv = this.musicPlayButton;
                        if (iv != null) {
                            iv.setSelected(true);
                        }
                    } else {
                        ImageView iv2 = this.musicPlayButton;
                        if (iv2 != null) {
                            iv2.setSelected(false);
                        }
                    }
                }
            }
        }
    }

}
