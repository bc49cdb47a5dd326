/*
 * Holds three untyped slots, state, history and spec, whose meaning is fixed by the constructor
 * used and by which methods are then called. With a worker class it builds WorkManager requests.
 * With a LayoutNode it is a stack of nodes driven by push, pop and reset. With a draw cache it
 * gets and sets drawing parameters. Other pairings serve ConstraintLayout measuring, emoji glyph
 * checks and sequence scanning, window layout state, listener removal and color option callbacks,
 * and static helpers parse icon decoration options and delete emoji spans at the cursor. A method
 * whose slot holds another type throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.google.gson.Gson;
import com.welrovan.oreo.R;
import com.torrovex.launcher.LauncherApplication;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.MapsKt;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.core.util.Pair;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;

public final class WorkRequestBuilder implements ApplyCallback {
    /**
     * Each method casts these slots to the type it expects; the constructor chosen decides what
     * they hold.
     */
    public Object state;
    public Object history;
    public Object spec;

    /**
     * For a worker class, history gets a fresh UUID, state a WorkSpec keyed by that id, and spec a
     * tag set that starts with the class name; build reads all three.
     */
    public WorkRequestBuilder(Class worker3Class) {
        this.history = UUID.randomUUID();
        String id = ((UUID) this.history).toString();
        id.getClass();
        this.state = new WorkSpec(id, worker3Class.getName());
        this.spec = new LinkedHashSet(MapsKt.mapCapacity(1));
        String name = worker3Class.getName();
        name.getClass();
        LinkedHashSet linkedHashSet = (LinkedHashSet) ((LinkedHashSet) this.spec);
        linkedHashSet.add(name);
    }
    /**
     * Kind 14 prepares the list and the single listener that addListener needs; every other kind
     * fills the slots with a loader, an installer and an empty set.
     */
    public WorkRequestBuilder(int kind) {
        switch (kind) {
            default:
                this.state = new SystemLibraryLoader(29);
                this.spec = new LibraryInstaller(22);
                this.history = new HashSet();
                break;
            case 14:
                this.history = new ArrayList();
                this.spec = new StackAnimationListener();
                break;
        }
    }
    /**
     * The node is both the root (state) and the current node (spec), and history starts as an
     * empty stack for push and pop.
     */
    public WorkRequestBuilder(LayoutNode layoutNode) {
        this.spec = layoutNode;
        this.history = new ArrayList();
        this.state = layoutNode;
    }
    public WorkRequestBuilder(Object spec, Object history, Object state) {
        this.spec = spec;
        this.history = history;
        this.state = state;
    }
    /**
     * Kind 5 keeps the context and a grid provider with an empty list. Kind 6 keeps the
     * application context with the default providers. Any other kind keeps the application
     * context, an empty map and the LauncherApps service.
     */
    public WorkRequestBuilder(Context context, int kind) {
        switch (kind) {
            case 5:
                this.history = new ArrayList();
                this.spec = new GridControlProvider(context);
                this.state = context;
                break;
            case 6:
                this.history = context.getApplicationContext();
                this.state = DefaultProviders.DEFAULT;
                this.spec = new TypedWrapper(23);
                break;
            default:
                this.history = new HashMap();
                this.state = context.getApplicationContext();
                this.spec = (LauncherApps) context.getSystemService("launcherapps");
                break;
        }
    }
    public WorkRequestBuilder() {
    }
    /**
     * Only a plain key (no modifier held) with a collapsed cursor over an EmojiSpan deletes
     * anything; every other case returns false so normal key handling goes on.
     */
    public static boolean deleteSpanAtCursor(Editable buffer, KeyEvent event, boolean atEnd) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selStart = Selection.getSelectionStart(buffer);
        int selEnd = Selection.getSelectionEnd(buffer);
        if (selStart == -1 || selEnd == -1 || selStart != selEnd) {
            return false;
        }
        EmojiSpan[] spans = (EmojiSpan[]) buffer.getSpans(selStart, selEnd, EmojiSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        for (EmojiSpan span : spans) {
            int spanStart = buffer.getSpanStart(span);
            int spanEnd = buffer.getSpanEnd(span);
            // atEnd selects which edge counts. With a span on [3, 5), cursor 3 and atEnd true
            // deletes it, and so does cursor 5 with atEnd false; the first matching span is
            // removed whole and the method stops.
            if ((atEnd && spanStart == selStart) || (!atEnd && spanEnd == selStart)) {
                buffer.delete(spanStart, spanEnd);
                return true;
            }
            // A cursor strictly inside a span, such as 4 in [3, 5), also deletes the whole span,
            // so an emoji is never split.
            if (selStart > spanStart && selStart < spanEnd) {
                buffer.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts either a JSON array of option objects or a single object; array items that are not
     * objects, or whose parse gives null, are skipped.
     */
    public static ArrayList parseOptions(String payload) {
        ArrayList result = new ArrayList();
        try {
            JSONArray array = new JSONArray(payload);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    IconDecOption option = parseDecOption(obj);
                    if (option != null) {
                        result.add(option);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure falls back to reading the payload as a single object. Options already
            // added from an array stay in the list, and if the fallback fails too, the list is
            // returned as it is, possibly empty.
            try {
                IconDecOption option = parseDecOption(new JSONObject(payload));
                if (option != null) {
                    result.add(option);
                }
            } catch (Exception e2) {
            }
        }
        return result;
    }
    public static void formatQuietly(String format, Object... args) {
        String.format(Locale.US, format, args);
    }
    /**
     * dec_name is required, and a missing or empty name gives null. Missing scale and offsets come
     * back as NaN from optDouble, a missing index comes back as -1, and icon_dec_res is handed to
     * Gson to build the mark.
     */
    public static IconDecOption parseDecOption(JSONObject jsonObject) {
        String optString = jsonObject.optString("dec_name");
        float optDouble = (float) jsonObject.optDouble("dec_scale");
        float optDouble2 = (float) jsonObject.optDouble("dec_offsetX");
        float optDouble3 = (float) jsonObject.optDouble("dec_offsetY");
        int optInt = jsonObject.optInt("icon_dec_index", -1);
        String optString2 = jsonObject.optString("icon_dec_res");
        if (TextUtils.isEmpty(optString)) {
            return null;
        }
        IconMarkBean iconMarkBean = (IconMarkBean) new Gson().fromJson(optString2, IconMarkBean.class);
        IconDecOption iconDecOption = new IconDecOption(optString, iconMarkBean);
        iconDecOption.decScale = optDouble;
        iconDecOption.offsetX = optDouble2;
        iconDecOption.offsetY = optDouble3;
        iconDecOption.index = optInt;
        return iconDecOption;
    }
    /**
     * Needs the kind 14 constructor: every animation gets the same listener held in spec, and its
     * holder is appended to the list in history.
     */
    public void addListener(Animation animation) {
        OwnedDataHolder animateUtils = new OwnedDataHolder(animation);
        animation.setAnimationListener((StackAnimationListener) this.spec);
        ((ArrayList) this.history).add(animateUtils);
    }
    /**
     * The request takes the current id, WorkSpec and tag set. A new UUID and a copy of the
     * WorkSpec under that id then replace them, so later changes through this builder do not touch
     * the built request's WorkSpec.
     */
    public WorkSpec2 build() {
        WorkSpec2 request = new WorkSpec2((UUID) this.history, (WorkSpec) this.state, (Set) this.spec);
        Constraints constraint = ((WorkSpec) this.state).constraints;
        boolean requiresConstraint = Build.VERSION.SDK_INT >= 24 && constraint.hasContentUriTriggers() || constraint.requiresBatteryNotLow() || constraint.requiresCharging() || constraint.requiresDeviceIdle();
        // Expedited work is rejected through CompatFactory when it needs any of the constraints
        // checked above, or when its initial delay is above 0.
        if (((WorkSpec) this.state).expedited) {
            if (requiresConstraint) {
                CompatFactory.throwIllegalArgumentMessage("Expedited jobs only support network and storage constraints");
                return null;
            } else if (((WorkSpec) this.state).initialDelay > 0) {
                CompatFactory.throwIllegalArgumentMessage("Expedited jobs cannot be delayed");
                return null;
            }
        }
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.history = randomUUID;
        String id = ((UUID) this.history).toString();
        id.getClass();
        WorkSpec workSpec = (WorkSpec) this.state;
        // Input, output and constraints go through their copy constructors; every other field is
        // carried over as it is.
        WorkSpec spec = new WorkSpec(
                id,
                workSpec.state,
                workSpec.workerClassName,
                workSpec.inputMergerClassName,
                new Data(workSpec.input),
                new Data(workSpec.output),
                workSpec.initialDelay,
                workSpec.intervalDuration,
                workSpec.flexDuration,
                new Constraints(workSpec.constraints),
                workSpec.runAttemptCount,
                workSpec.backoffPolicy,
                workSpec.backoffDelayDuration,
                workSpec.lastEnqueueTime,
                workSpec.minimumRetentionDuration,
                workSpec.scheduleRequestedAt,
                workSpec.expedited,
                workSpec.outOfQuotaPolicy,
                workSpec.getPeriodCount(),
                workSpec.getGeneration(),
                workSpec.getNextScheduleTimeOverride(),
                workSpec.getNextScheduleTimeOverrideGeneration(),
                workSpec.getStopReason()
        );
        this.state = spec;
        return request;
    }
    /**
     * Empties the stack, makes the root current again, and removes all of the root's children.
     */
    public void reset() {
        ((ArrayList) this.history).clear();
        this.spec = this.state;
        ((LayoutNode) this.state).removeAll$ui_release();
    }
    /**
     * Saves the current node on the stack before making the given one current; pop undoes this.
     */
    public void push(Object state) {
        ((ArrayList) this.history).add(this.spec);
        this.spec = state;
    }
    /**
     * These accessors need spec to hold a DrawCache; setConfig writes the same params.target field
     * that is read here.
     */
    public androidx.compose.ui.graphics.Canvas getSource() {
        return ((DrawCache) this.spec).params.target;
    }
    public Object getState() {
        return this.spec;
    }
    public long getTimestamp() {
        return ((DrawCache) this.spec).params.timestamp;
    }
    /**
     * Only the type of the state slot is checked. The result is the platform file name for mmkv,
     * such as libmmkv.so on Android, inside the app's private lib directory from getDir.
     */
    public File getNativeLibFile(LauncherApplication context) {
        ((SystemLibraryLoader) this.state).getClass();
        String soName = System.mapLibraryName("mmkv");
        File soDir = context.getDir("lib", 0);
        return new File(soDir, soName);
    }
    /**
     * The emoji caches the result: getHasGlyph gives 1 for no glyph, 2 for one, and 0 when not yet
     * checked.
     */
    public boolean canRender(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer conditions) {
        // Only an emoji not yet checked (0) is tested; its result is stored, so later calls just
        // read the cache.
        if (conditions.getHasGlyph() == 0) {
            boolean hasGlyph;
            GlyphChecker fontCompat = (GlyphChecker) this.spec;
            short supportedAndroidSdk = conditions.getSdkAdded();
            fontCompat.getClass();
            check: {
                // Before API 23, an emoji whose SDK is later than the device's is taken as missing
                // without measuring.
                if (Build.VERSION.SDK_INT < 23 && supportedAndroidSdk > Build.VERSION.SDK_INT) {
                    hasGlyph = false;
                } else {
                    // The code units in [start, end) are copied into a per-thread StringBuilder,
                    // which is cleared and reused on each call.
                    ThreadLocal threadLocal = GlyphChecker.stringBuilderCache;
                    if (threadLocal.get() == null) {
                        threadLocal.set(new StringBuilder());
                    }
                    StringBuilder chars = (StringBuilder) threadLocal.get();
                    chars.setLength(0);
                    for (int i2 = start; i2 < end; i2++) {
                        chars.append(sequence.charAt(i2));
                    }
                    TextPaint textPaint = fontCompat.textPaint;
                    String text = chars.toString();
                    ThreadLocal rectCache = GlyphChecker.rectCache;
                    if (Build.VERSION.SDK_INT >= 23) {
                        hasGlyph = textPaint.hasGlyph(text);
                    } else {
                        // Before API 23 the glyph is judged by comparing widths and bounds with the missing glyph
                        int length = text.length();
                        // A single whitespace character counts as present, and text with zero
                        // width counts as missing.
                        if (length == 1 && Character.isWhitespace(text.charAt(0))) {
                            hasGlyph = true;
                        } else {
                            float missingGlyphWidth = textPaint.measureText("\udb3f\udffd");
                            float emWidth = textPaint.measureText("m");
                            float width = textPaint.measureText(text);
                            float sumWidth = 0.0F;
                            if (width == 0.0F) {
                                hasGlyph = false;
                            } else {
                                // For more than one code point, a width over two widths of 'm'
                                // means the parts drew as separate glyphs. A width at least the
                                // sum of the parts means no combined glyph; for example, parts of
                                // 10 and 12 against a total of 22 gives false.
                                if (text.codePointCount(0, text.length()) > 1) {
                                    if (width > emWidth * 2.0F) {
                                        hasGlyph = false;
                                        break check;
                                    }
                                    int next;
                                    for (int index = 0; index < length; index = next) {
                                        next = Character.charCount(text.codePointAt(index)) + index;
                                        sumWidth += textPaint.measureText(text, index, next);
                                    }
                                    if (width >= sumWidth) {
                                        hasGlyph = false;
                                        break check;
                                    }
                                }
                                // A width equal to the missing glyph's is not yet proof, so the
                                // text's bounds are compared with the missing glyph's bounds, and
                                // equal bounds mean missing. The per-thread pair of Rects is
                                // reused after being emptied.
                                if (width == missingGlyphWidth) {
                                    Pair rects = (Pair) rectCache.get();
                                    if (rects == null) {
                                        rects = new Pair(new Rect(), new Rect());
                                        rectCache.set(rects);
                                    } else {
                                        ((Rect) rects.first).setEmpty();
                                        ((Rect) rects.second).setEmpty();
                                    }
                                    Object glyphBounds = rects.second;
                                    Rect missingBounds = (Rect) rects.first;
                                    textPaint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds);
                                    textPaint.getTextBounds(text, 0, length, (Rect) glyphBounds);
                                    hasGlyph = !missingBounds.equals(glyphBounds);
                                } else {
                                    hasGlyph = true;
                                }
                            }
                        }
                    }
                }
            }
            conditions.setHasGlyph(hasGlyph);
        }
        return conditions.getHasGlyph() == 2;
    }
    /**
     * Fills the Measure held in state from the widget and asks the measurer. It then writes the
     * measured size, baseline and baseline flag back onto the widget.
     */
    public boolean measureChild(int measureStrategy, BasicMeasure.Measurer measurer, ConstraintWidget widget) {
        BasicMeasure.Measure measure = (BasicMeasure.Measure) this.state;
        measure.horizontalBehavior = widget.mListDimensionBehaviors[0];
        measure.verticalBehavior = widget.mListDimensionBehaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = measureStrategy;
        ConstraintWidget.DimensionBehaviour layoutWidth = measure.horizontalBehavior;
        ConstraintWidget.DimensionBehaviour matchConstraints = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        int layoutMatchWidth = layoutWidth == matchConstraints ? 1 : 0;
        int layoutMatchHeight = measure.verticalBehavior == matchConstraints ? 1 : 0;
        // These flags mark an axis that is MATCH_CONSTRAINT with a ratio above 0. When that axis's
        // resolved default is 4, it is passed to the measurer as FIXED, carrying the widget's
        // current width or height.
        int horizontalDimension = layoutMatchWidth != 0 && widget.mDimensionRatio > 0.0f ? 1 : 0;
        int verticalDimension = layoutMatchHeight != 0 && widget.mDimensionRatio > 0.0f ? 1 : 0;
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        if (horizontalDimension != 0 && widget.mResolvedMatchConstraintDefault[0] == 4) {
            measure.horizontalBehavior = fixed;
        }
        if (verticalDimension != 0 && widget.mResolvedMatchConstraintDefault[1] == 4) {
            measure.verticalBehavior = fixed;
        }
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.setHasBaseline(measure.measuredHasBaseline);
        widget.setBaselineDistance(measure.measuredBaseline);
        // The strategy is cleared after each call, since the same Measure is reused for every
        // widget; the return value tells whether the measurer asked for a solver pass.
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }
    /**
     * Only a node attached to an owner triggers an update; a detached node is ignored.
     */
    public void dispatchUpdate() {
        Object parentWrapper = ((LayoutNode) this.state).getOwner$ui_release();
        if (parentWrapper != null) {
            ((StateMachineOwner) parentWrapper).update();
        }
    }
    /**
     * history must hold an ApplyTask whose fragment is a DrawerHost, and applying is set before
     * the activity check. With an activity, the selected network wallpaper is applied to the given
     * target through TaskExecutor, and the result comes back through a delegate of kind 13 over
     * the task.
     */
    public void loadNetworkWallpaper(int target) {
        ApplyTask billingCallbackRunnable = (ApplyTask) this.history;
        DrawerHost localWallpaperPreviewFragment = (DrawerHost) billingCallbackRunnable.fragment;
        localWallpaperPreviewFragment.applying = true;
        FragmentActivity activity = localWallpaperPreviewFragment.getActivity();
        if (activity != null) {
            WallpaperApplyHelper.prepare(activity);
            WallpaperSetter wallpaperSetApplier = (WallpaperSetter) billingCallbackRunnable.applier;
            FragmentActivity activity2 = localWallpaperPreviewFragment.getActivity();
            NetworkWallpaperInfo networkWallpaperInfo = (NetworkWallpaperInfo) localWallpaperPreviewFragment.recommandSection.selectedWallpaper;
            TypedDelegate wallpaperSetApplierTypedDelegate = new TypedDelegate(billingCallbackRunnable, 13);
            AssetFetcher execute = networkWallpaperInfo.getAssetFetcher(activity2.getApplicationContext());
            TaskExecutor.execute(new WallpaperApplyCallback(wallpaperSetApplier, activity2, networkWallpaperInfo, execute, target, wallpaperSetApplierTypedDelegate));
        }
    }
    /**
     * An apply failure clears the pending color option held on ColorSectionController.
     */
    @Override
    public void onError(Throwable e) {
        String.valueOf(e);
        com.android.customization.model.color.ColorSectionController.pendingOption = null;
    }
    /**
     * On success it announces the change. If the options view exists, it also posts a runnable
     * carrying both option lists and the reboot flag read from LoadState.
     */
    @Override
    public void onSuccess() {
        com.android.customization.model.color.ColorSectionController section = (com.android.customization.model.color.ColorSectionController) this.spec;
        section.sectionView.announceForAccessibility(section.sectionView.getContext().getString(R.string.color_changed));
        if (section.optionsView != null) {
            boolean needReboot = LoadState.getInstance().forContext(section.sectionView.getContext()).isEnabled();
            OptionList historyOption = (OptionList) this.history;
            OptionList stateOption = (OptionList) this.state;
            section.containerView.post(new ColorApplyRunnable(this, needReboot, historyOption, stateOption));
        }
        // The title shows the count against the limit, for example 2 selected of up to 3, and is
        // only set when more than one color may be chosen.
        if (section.titleView != null && IconColorConfig.getMaxColorCount(section.context) > 1) {
            int size = section.selectedOptions.size();
            int maxSelection = IconColorConfig.getMaxColorCount(section.context);
            section.titleView.setText(section.context.getResources().getString(R.string.icon_color_section_title_up_to, size, maxSelection));
        }
    }

    /**
     * The lock guards only the map of last states per activity. An equal state returns early,
     * still unlocking through finally, and notifies no one.
     */
    public void setActivityState(Activity activity, WindowLayoutInfo newState) {
        WeakHashMap lastStates = (WeakHashMap) this.spec;
        activity.getClass();
        ReentrantLock lock = (ReentrantLock) this.state;
        lock.lock();
        try {
            WindowLayoutInfo lastState = (WindowLayoutInfo) lastStates.get(activity);
            if (newState.equals(lastState)) {
                return;
            }
            lastStates.put(activity, newState);
        } finally {
            lock.unlock();
        }
        // Listeners are called after the lock is released, and each one for this activity gets its
        // lastState set before its consumer is called. The copy-on-write list lets listeners be
        // added or removed while it is iterated.
        for (LayoutChangeListener configurationChangeObserver : (CopyOnWriteArrayList<LayoutChangeListener>) ((ListenerStore) this.history).listeners) {
            if (configurationChangeObserver.activity.equals(activity)) {
                configurationChangeObserver.lastState = newState;
                configurationChangeObserver.consumer.accept(newState);
            }
        }
    }

    /**
     * Walks [start, end) one code point at a time through the emoji trie rooted in state. It
     * reports at most maxCount counted matches to callback and returns callback's result.
     */
    public Object segmentText(CharSequence charSequence, int start, int end, int maxCount, boolean processAll, EmojiCallback callback) {
        EmojiStateMachine stateMachine = new EmojiStateMachine((EmojiNode) ((EmojiRepository) this.state).rootNode);
        int codePoint = Character.codePointAt(charSequence, start);
        int startOffset = start;
        int result = 0;
        boolean keepGoing = true;
        while (startOffset < end && result < maxCount && keepGoing) {
            SparseArray sparseArray = ((EmojiNode) stateMachine.currentNode).children;
            EmojiNode node = sparseArray != null ? (EmojiNode) sparseArray.get(codePoint) : null;
            // currentState tells the loop what to do next: 1 means no match, 2 means still inside
            // a sequence, and 3 means a sequence just ended before codePoint.
            int currentState = 0;
            switch (stateMachine.state) {
                case 2:
                    if (node != null) {
                        stateMachine.currentNode = node;
                        stateMachine.matchCount++;
                        currentState = 2;
                        break;
                    } else {
                        // U+FE0E ends the sequence, U+FE0F is consumed as part of it
                        if (codePoint == 65038) {
                            stateMachine.reset();
                            currentState = 1;
                            break;
                        }
                        if (codePoint == 65039) {
                            currentState = 2;
                            break;
                        } else {
                            // When no child matches, a node with a glyph ends a match. A single
                            // code point counts only if isEmojiStyle holds, while longer sequences
                            // always count; a node without a glyph drops the partial match.
                            if (((EmojiNode) stateMachine.currentNode).glyph != null) {
                                if (stateMachine.matchCount == 1) {
                                    if (stateMachine.isEmojiStyle()) {
                                        stateMachine.flushNode = (EmojiNode) stateMachine.currentNode;
                                        stateMachine.reset();
                                        currentState = 3;
                                    } else {
                                        stateMachine.reset();
                                        currentState = 1;
                                    }
                                } else {
                                    stateMachine.flushNode = (EmojiNode) stateMachine.currentNode;
                                    stateMachine.reset();
                                    currentState = 3;
                                }
                            } else {
                                stateMachine.reset();
                                currentState = 1;
                            }
                        }
                        break;
                    }
                default:
                    if (node != null) {
                        stateMachine.state = 2;
                        stateMachine.currentNode = node;
                        stateMachine.matchCount = 1;
                        currentState = 2;
                        break;
                    } else {
                        stateMachine.reset();
                        currentState = 1;
                        break;
                    }
            }
            stateMachine.lastCodepoint = codePoint;
            switch (currentState) {
                case 1:
                    // After no match, scanning restarts one code point past start, where the
                    // failed match began, so that match's later code points are examined again.
                    startOffset = Character.charCount(Character.codePointAt(charSequence, start)) + start;
                    if (startOffset < end) {
                        codePoint = Character.codePointAt(charSequence, startOffset);
                    }
                    start = startOffset;
                    break;
                case 2:
                    startOffset = Character.charCount(codePoint) + startOffset;
                    if (startOffset < end) {
                        codePoint = Character.codePointAt(charSequence, startOffset);
                    }
                    break;
                case 3:
                    // The ending code point is not consumed: codePoint stays, and the reset
                    // machine examines it again on the next pass. A match is reported only when
                    // processAll is set or canRender finds no glyph; each report counts toward
                    // maxCount, and a false from callback stops the loop.
                    if (processAll || !canRender(charSequence, start, startOffset, ((EmojiNode) stateMachine.flushNode).glyph)) {
                        keepGoing = callback.handleEmoji(charSequence, start, startOffset, ((EmojiNode) stateMachine.flushNode).glyph);
                        result++;
                    }
                    start = startOffset;
                    break;
            }
        }
        // A sequence still open at end is reported by the same rules, but this last report is not
        // counted and its return value is ignored.
        if (stateMachine.state == 2 && ((EmojiNode) stateMachine.currentNode).glyph != null && ((stateMachine.matchCount > 1 || stateMachine.isEmojiStyle()) && result < maxCount && keepGoing && (processAll || !canRender(charSequence, start, startOffset, ((EmojiNode) stateMachine.currentNode).glyph)))) {
            callback.handleEmoji(charSequence, start, startOffset, ((EmojiNode) stateMachine.currentNode).glyph);
        }
        return callback.getResult();
    }
    public void setConfig(androidx.compose.ui.graphics.Canvas cacheConfig) {
        ((DrawCache) this.spec).params.target = cacheConfig;
    }

    public void setSource(Density cacheSource) {
        ((DrawCache) this.spec).params.source = cacheSource;
    }

    public void setRenderer(LayoutDirection renderer) {
        ((DrawCache) this.spec).params.renderer = renderer;
    }

    public void setTimestamp(long timestamp) {
        ((DrawCache) this.spec).params.timestamp = timestamp;
    }

    /**
     * The minimums are set to 0 while the new width and height are applied, then restored, with a
     * negative minimum stored as 0. The parent container in spec is then laid out for the given
     * pass.
     */
    public void layoutWidget(ConstraintWidget widget, int pass, int width, int height) {
        int minWidth = widget.getMinWidth();
        int minHeight = widget.getMinHeight();
        widget.setMinWidth(0);
        widget.setMinHeight(0);
        widget.setWidth(width);
        widget.setHeight(height);
        if (minWidth < 0) {
            widget.setMinWidth(0);
        } else {
            widget.setMinWidth(minWidth);
        }
        if (minHeight < 0) {
            widget.setMinHeight(0);
        } else {
            widget.setMinHeight(minHeight);
        }
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) this.spec;
        parent.setPass(pass);
        parent.layout();
    }

    /**
     * The type's list is taken out of the map and the listener in spec is removed from it. The
     * list is put back only if it still has entries, so no empty list stays behind, and an unknown
     * type changes nothing.
     */
    public void removeListener() {
        ListenerRegistry eventListenersMap = (ListenerRegistry) this.history;
        String type = (String) this.state;
        List eventListeners = (List) eventListenersMap.listenersByType.remove(type);
        if (eventListeners != null) {
            eventListeners.remove((RetryAction) this.spec);
        }
        if (eventListeners != null && !eventListeners.isEmpty()) {
            eventListenersMap.listenersByType.put(type, eventListeners);
        }
    }
    /**
     * Restores the node saved by the last push; an empty stack throws IllegalStateException.
     */
    public void pop() {
        ArrayList stack = (ArrayList) this.history;
        if (stack.isEmpty()) {
            throw new IllegalStateException("empty stack");
        }
        int stackTopPosition = stack.size() - 1;
        this.spec = stack.remove(stackTopPosition);
    }
    /**
     * Rebuilds the list in history with every child that is MATCH_CONSTRAINT on either axis, then
     * marks the container's dependency graph invalid.
     */
    public void collectMatchConstraints(ConstraintWidgetContainer widgetContainer) {
        ArrayList mMatchConstraintsChainedWidgets = (ArrayList) this.history;
        mMatchConstraintsChainedWidgets.clear();
        ConstraintWidget.DimensionBehaviour layoutWidth;
        int mChildrenSize = widgetContainer.mChildren.size();
        for (int i = 0; i < mChildrenSize; i++) {
            ConstraintWidget widget = (ConstraintWidget) widgetContainer.mChildren.get(i);
            layoutWidth = widget.mListDimensionBehaviors[0];
            ConstraintWidget.DimensionBehaviour matchConstraints = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            if (layoutWidth == matchConstraints || widget.mListDimensionBehaviors[1] == matchConstraints) {
                mMatchConstraintsChainedWidgets.add(widget);
            }
        }
        widgetContainer.mDependencyGraph.invalidateGraph();
    }
}
