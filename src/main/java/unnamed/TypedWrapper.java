/*
 * Changes its behaviour based on an int type code and a wrapped target object. Each constructor
 * sets the type and a target, which may be a ByteBuffer, a buffered stream, a content provider
 * client, a WallpaperManager, a deque pool or an arc segment table. Each interface method casts
 * the target to the kind of object it expects, so calling a method on an instance built for
 * another kind of target throws ClassCastException. The type code picks the branch in onError,
 * onSuccess, toString and two of the constructors. A context-wide wallpaper instance is created
 * lazily under a static lock.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.View;

import androidx.collection.LruCache;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.SizeKt;
import androidx.emoji2.text.EmojiCompat;
import androidx.core.graphics.ColorUtils;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.android.customization.model.iconback.IconBackOption;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.galnerel.edit.studio.bean.Background;
import com.welrovan.oreo.R;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.torrovex.launcher.allapps.AllAppsContainerView;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class TypedWrapper implements CursorProvider, ContentQuery, AdLoadCallback, ByteReader, SnapshotFactory, KeywordCallback, ModelBuilder, DataRewinder<InputStream>, com.android.billingclient.api.PurchasesResponseListener, IconBackAdjuster, AdjustmentListener, StyleLoadListener, ApplyCallback, ProgressListener {

    public static volatile TypedWrapper instance;
    /**
     * The nine floats become the target with type 1, and type 1 makes toString return "Bradford".
     */
    public static final TypedWrapper bradford = new TypedWrapper(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}, 1);
    /**
     * Built through the (int, boolean) constructor, so its target stays null.
     */
    public static final TypedWrapper emptyHolder = new TypedWrapper(2, false);
    /**
     * Single-column projection used by the video thumbnail query.
     */
    public static final String[] dataColumns = {"_data"};
    /**
     * Created once by getInstance and read only while holding lock.
     */
    public static TypedWrapper contextInstance;
    public static final LruCache poolMap = new LruCache(24);
    public static final Object lock = new Object();

    private void ignoreError(Throwable th) {
    }

    @Override 
    public int readUInt16() throws EndOfStreamException {
        // Java evaluates operands left to right, so the first byte read becomes the high byte:
        // bytes 0x12 then 0x34 give 0x1234. When only one byte remains, it is consumed before the
        // second read throws EndOfStreamException.
        return (readUInt8() << 8) | readUInt8();
    }

    @Override 
    public Object createSnapshot() {
        // The target must be a SnapshotSpec; each call copies its seven fields into a new
        // Snapshot.
        SnapshotSpec spec = (SnapshotSpec) this.target;
        return new Snapshot(spec.first, spec.second, spec.third, spec.fourth, spec.startRange, spec.endRange, spec.extra);
    }

    @Override 
    public void back(String str) {
        // The string argument is not read; every listener registered on the tracker is told that
        // an installed app changed.
        Iterator it = ((ArrayList) ((FavoriteTracker) this.target).listeners).iterator();
        while (it.hasNext()) {
            ((AllAppsContainerView) it.next()).onAppInstallChange();
        }
    }

    @Override 
    public BuiltConfig build() {
        // Returns the stored config, or a new default one when the target is null.
        BuiltConfig result = (BuiltConfig) this.target;
        return result != null ? result : new BuiltConfig();
    }

    @Override 
    public void cleanup() {
        ((RecyclableBufferedInputStream) this.target).release();
    }

    @Override 
    public void close() {
        // The client is null when no provider matched the uri, and closing then does nothing.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override 
    public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        // Two hops are needed: the target is a SwitchTask, and that task's own target is the
        // BillingSetupTask that receives the result and the purchases.
        BillingSetupTask.deliverResult((BillingSetupTask) ((SwitchTask) this.target).target, billingResult, list);
    }

    @Override 
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        // Both a missing client and a RemoteException give null rather than an exception; the
        // caller owns any cursor returned and must close it.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override 
    public InputStream rewindAndGet() throws IOException {
        // reset returns the stream to the mark set in the constructor, and the same stream object
        // is handed back.
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.target;
        stream.reset();
        return stream;
    }

    @Override 
    public void setMaskScale(float f) {
        // Does nothing when the editor has no option loaded; otherwise the value is stored and
        // applyChanges re-applies the edit. setOffsetX and setOffsetY follow the same pattern.
        IconBackEditor editor = (IconBackEditor) this.target;
        IconBackOption iconBackOption = editor.option;
        if (iconBackOption != null) {
            iconBackOption.maskScale = f;
            IconBackEditor.applyChanges(editor);
        }
    }

    @Override 
    public Cursor query(Uri uri) {
        // The video id is the uri's last path segment, so a uri ending in 42 selects the rows
        // where kind = 1 and video_id = 42, returning only their _data column.
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, dataColumns, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    @Override 
    public void setOffsetY(float f) {
        IconBackEditor editor = (IconBackEditor) this.target;
        IconBackOption iconBackOption = editor.option;
        if (iconBackOption != null) {
            iconBackOption.offsetY = f;
            IconBackEditor.applyChanges(editor);
        }
    }

    /**
     * EmojiCompat load state 1 means loading succeeded, so a fixed true state is enough. Otherwise
     * a false mutable state is returned, and the registered InitCallback is given that state so it
     * can update it once initialization finishes.
     */
    public State obtainState() {
        EmojiCompat emojiSupport = EmojiCompat.get();
        if (emojiSupport.getLoadState() == 1) {
            return new FixedState(true);
        }
        MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        emojiSupport.registerInitCallback(new InitCallback(state, this));
        return state;
    }

    @Override 
    public short readUInt8() throws EndOfStreamException {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() < 1) {
            throw new EndOfStreamException();
        }
        // Masking with 255 keeps the value unsigned: byte 0xFF reads as 255, not -1.
        return (short) (byteBuffer.get() & 255);
    }

    @Override 
    public void setOffsetX(float f) {
        IconBackEditor editor = (IconBackEditor) this.target;
        IconBackOption iconBackOption = editor.option;
        if (iconBackOption != null) {
            iconBackOption.offsetX = f;
            IconBackEditor.applyChanges(editor);
        }
    }

    @Override 
    public void refreshStyles(ArrayList arrayList) {
        FreeStyleSelectStyleActivity freeStyleSelectStyleActivity = (FreeStyleSelectStyleActivity) this.target;
        // The refresh is posted to the UI thread only when the count changed, so a list of the
        // same size with different items causes no refresh.
        if (freeStyleSelectStyleActivity.styleItems.size() != arrayList.size()) {
            freeStyleSelectStyleActivity.runOnUiThread(new ActionRunnable(9, this, arrayList));
        }
    }

    @Override 
    public void applyAdjustment(String str, float f) {
        IconShapeFragment iconShapeFragment = (IconShapeFragment) this.target;
        // A null key throws NullPointerException here, before the switch; an unknown key changes
        // nothing.
        str.getClass();
        switch (str) {
            case "vertical_dist":
                // Maps a 0–100 slider to an offset centred on 50: 50 gives 0 and 100 gives 0.5.
                iconShapeFragment.getBackground().getOffset().setDy((f - 50.0f) / 100.0f);
                break;
            case "angle":
                // Subtracts 180 so a 0–360 slider gives -180 to 180.
                iconShapeFragment.getBackground().setRotation(f - 180.0f);
                break;
            case "scale":
                Background background = iconShapeFragment.getBackground();
                float f2 = f / 100.0f;
                // Scale has a floor of 0.1: a slider value of 5 gives 0.05, which is raised to
                // 0.1, while 150 gives 1.5.
                if (f2 < 0.1f) {
                    f2 = 0.1f;
                }
                background.setSize(f2);
                break;
            case "horizon_dist":
                iconShapeFragment.getBackground().getOffset().setDx((f - 50.0f) / 100.0f);
                break;
        }
        iconShapeFragment.getBackground().toString();
    }

    @Override 
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        AdPreloader adPreloader = (AdPreloader) this.target;
        // Drops any earlier ad so that a failed load leaves nothing to show.
        adPreloader.rewardedAd = null;
        adPreloader.state = "fail";
    }

    @Override 
    public void onAdLoaded(Object obj) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        AdPreloader adPreloader = (AdPreloader) this.target;
        adPreloader.rewardedAd = rewardedAd;
        adPreloader.state = "suc";
        // The preloader's activity callback receives the loaded ad's events; obj must be a
        // RewardedAd.
        rewardedAd.setAdEventCallback(adPreloader.activityCallback);
    }

    /**
     * The update is posted to run on the settings activity's UI thread.
     */
    @Override 
    public void notifyItemChanged(int i, FreeStyleItemBean freeStyleItemBean) {
        ((FreeStyleSettingActivity) this.target).runOnUiThread(new ActionRunnable(this, i, freeStyleItemBean));
    }

    @Override 
    public long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Clamps to what remains: with 3 bytes left, skip(10) advances 3 and returns 3. remaining
        // is an int, so the cast after min cannot overflow.
        int skipped = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }

    public LockEntry obtain() {
        LockEntry entry;
        // The deque is taken from the target, the same one recycle locks, and a pooled entry is
        // removed while holding that lock.
        synchronized ((ArrayDeque) this.target) {
            entry = (LockEntry) ((ArrayDeque) this.target).poll();
        }
        // An empty pool allocates a new entry, and it does so outside the lock.
        if (entry == null) {
            return new LockEntry();
        }
        return entry;
    }

    // Keeps at most 10 entries for reuse.
    public void recycle(LockEntry entry) {
        // Once 10 entries are pooled, a further entry is dropped rather than kept.
        synchronized ((ArrayDeque) this.target) {
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(entry);
            }
        }
    }

    /**
     * Creates the shared instance once, under lock. Reflection checks whether WallpaperManager has
     * getWallpaperFile(int) and picks WallpaperFileWrapper if it does, otherwise this class; both
     * are built with type 5 from the application context, so no Activity is retained.
     */
    public static TypedWrapper getInstance(Context context) {
        TypedWrapper typedWrapper;
        synchronized (lock) {
            if (contextInstance == null) {
                boolean hasWallpaperFile = false;
                try {
                    WallpaperManager.class.getMethod("getWallpaperFile", Integer.TYPE);
                    hasWallpaperFile = true;
                } catch (NoSuchMethodException e) {
                }
                if (hasWallpaperFile) {
                    contextInstance = new WallpaperFileWrapper(context.getApplicationContext(), 5);
                } else {
                    contextInstance = new TypedWrapper(context.getApplicationContext(), 5);
                }
            }
            typedWrapper = contextInstance;
        }
        return typedWrapper;
    }

    public TypedWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override 
    public void onError(Throwable th) {
        // Only type 14 has a branch here, and neither branch rethrows, so an error stops here.
        switch (this.type) {
            case 14:
                Objects.toString(th);
                break;
            default:
                break;
        }
    }

    @Override 
    public void onSuccess() {
        // For type 14 the target is a TypedDelegate holding a ColorSectionController. The section
        // view announces the colour change for accessibility, and when an options view exists, the
        // enabled flag is read and a PostedAction carrying it is posted to the container view.
        switch (this.type) {
            case 14:
                com.android.customization.model.color.ColorSectionController section = (com.android.customization.model.color.ColorSectionController) ((TypedDelegate) this.target).delegate;
                View view = section.sectionView;
                if (view != null) {
                    view.announceForAccessibility(view.getContext().getString(R.string.color_changed));
                }
                if (section.optionsView != null) {
                    boolean q = LoadState.getInstance().resolve(section.sectionView.getContext()).isEnabled();
                    section.containerView.post(new PostedAction(1, this, q));
                    break;
                }
                break;
            default:
                // Any other type treats the target as a DrawerHost and finishes its activity;
                // exceptions are swallowed.
                try {
                    Activity activity = ((DrawerHost) this.target).getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    public TypedWrapper(Context context, Uri uri) {
        this.type = 24;
        // The client may be null when no provider serves the uri; query and close both check for
        // that.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public void clearWallpaper(int i) throws IOException {
        ((WallpaperManager) this.target).clear();
    }

    @Override 
    public String toString() {
        // Only type 1 has its own name; every other type uses Object's default.
        switch (this.type) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    public void setWallpaperStream(InputStream inputStream, int i) throws IOException {
        ((WallpaperManager) this.target).setStream(inputStream);
    }

    public TypedWrapper(InputStream inputStream, ArrayPool bufferPool) {
        this.type = 29;
        RecyclableBufferedInputStream stream = new RecyclableBufferedInputStream(inputStream, bufferPool);
        this.target = stream;
        // The mark covers 5 × 1024 × 1024 bytes from the start, which is what rewindAndGet resets
        // to.
        stream.mark(5242880);
    }

    // Builds one row of arc segments between each pair of neighbouring positions.
    public TypedWrapper(int[] modes, float[] positions, float[][] values) {
        this.type = 9;
        // One row per gap between neighbouring positions, so 3 positions give 2 rows; values needs
        // a row for every position, because row i + 1 is also read.
        int length = positions.length - 1;
        ArcSegment[][] segments = new ArcSegment[length][];
        int lastDirection = 1;
        int kind = 1;
        for (int i = 0; i < length; i++) {
            int mode = modes[i];
            // The mode picks a kind. Mode 3 alternates between kinds 1 and 2 starting from the
            // last direction: modes {3,3,3} give kinds 2, 1, 2. An unknown mode keeps the kind
            // from the previous row.
            if (mode == 0) {
                kind = 3;
            } else if (mode == 1) {
                kind = 1;
                lastDirection = 1;
            } else if (mode == 2) {
                lastDirection = 2;
                kind = 2;
            } else if (mode == 3) {
                kind = lastDirection == 1 ? 2 : 1;
                lastDirection = kind;
            } else if (mode == 4) {
                kind = 4;
            } else if (mode == 5) {
                kind = 5;
            }
            float[] row = values[i];
            // Half the row length rounded up: 4 values give 2 segments.
            int count = (row.length % 2) + (row.length / 2);
            ArcSegment[] rowSegments = new ArcSegment[count];
            for (int j = 0; j < count; j++) {
                int k = j * 2;
                // Each segment spans positions[i] to positions[i+1] and pairs the values at k and
                // k+1 in row i with the same pair in row i + 1.
                rowSegments[j] = new ArcSegment(positions[i], positions[i + 1], values[i][k], kind, values[i][k + 1], values[i + 1][k], values[i + 1][k + 1]);
            }
            segments[i] = rowSegments;
        }
        this.target = segments;
    }

    public TypedWrapper(ByteBuffer byteBuffer) {
        this.type = 17;
        this.target = byteBuffer;
        // Sets the caller's buffer to big-endian, and the buffer stays that way after this wrapper
        // is finished with it.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
    public final int type;
    /**
     * The only mutable state; each method casts it to the type its constructor stored.
     */
    public Object target;
    /**
     * Sets only the type and leaves the target null.
     */
    public TypedWrapper(int i, boolean z) {
        this.type = i;
    }
    public TypedWrapper(Context context, int i) {
        this.type = i;
        // Type 5 wraps the WallpaperManager for the application context; any other type wraps the
        // context itself in a ContextWrapper.
        switch (i) {
            case 5:
                this.target = WallpaperManager.getInstance(context.getApplicationContext());
                break;
            default:
                this.target = new ContextWrapper(context);
                break;
        }
    }

    public TypedWrapper(int i) {
        this.type = i;
        // Type 23 gets a map; every other type gets the ArrayDeque that obtain and recycle use as
        // a pool.
        switch (i) {
            case 23:
                this.target = new LinkedHashMap();
                break;
            default:
                this.target = new ArrayDeque();
                break;
        }
    }

    public void rotateAround(float f, float f2, long j) {
        androidx.compose.ui.graphics.Canvas drawScope = ((WorkRequestBuilder) this.target).getSource();
        // Translate, scale, translate back: this scales about the point packed in j rather than
        // about the origin.
        // A packed Offset keeps x as float bits in the high 32 bits and y in the low 32 bits.
        float pivotX = Float.intBitsToFloat((int) (j >> 32));
        float pivotY = Float.intBitsToFloat((int) j);
        // With the pivot at (10, 20) and a scale of 2, the point (10, 20) stays fixed while (11,
        // 20) moves to (12, 20).
        drawScope.translate(pivotX, pivotY);
        drawScope.scale(f, f2);
        drawScope.translate(-pivotX, -pivotY);
    }

    public void translateBy(float f, float f2) {
        ((WorkRequestBuilder) this.target).getSource().translate(f, f2);
    }

    public void resizeBackground(float f, float f2, float f3, float f4) {
        WorkRequestBuilder workRequestBuilder = (WorkRequestBuilder) this.target;
        androidx.compose.ui.graphics.Canvas drawScope = workRequestBuilder.getSource();
        // The new size is the old size less the left plus right and top plus bottom insets; the
        // size and origin change only if both stay non-negative.
        // A packed Size keeps the width as float bits in the high 32 bits and the height in the low 32 bits.
        long oldSize = workRequestBuilder.getTimestamp();
        // The arguments are left, top, right and bottom insets: a 100×80 size with insets 10, 5,
        // 20, 5 becomes 70×70, and the origin moves by (10, 5).
        long size = SizeKt.Size(Float.intBitsToFloat((int) (oldSize >> 32)) - (f3 + f), Float.intBitsToFloat((int) oldSize) - (f4 + f2));
        if (Float.intBitsToFloat((int) (size >> 32)) >= 0.0f && Float.intBitsToFloat((int) size) >= 0.0f) {
            workRequestBuilder.setTimestamp(size);
            drawScope.translate(f, f2);
            return;
        }
        // When either dimension would be negative, the stored size and the translation both stay
        // unchanged.
        CompatFactory.throwIllegalArgumentMessage("Width and height must be greater than or equal to zero");
    }

    public void applyColor(int i) {
        float[] hsv = {0.0f, 0.0f, 0.0f};
        // Fills hsv with a hue of 0–360 and a saturation and value of 0–1; the hue view gets only
        // the saturation, while the sat view gets the whole array.
        Color.colorToHSV(i, hsv);
        ColorPickerPanel panel = (ColorPickerPanel) this.target;
        ColorPickHueView colorPickHueView = panel.hueView;
        if (colorPickHueView == null) {
            // A view that was never set throws the uninitialized-property exception instead of
            // being skipped.
            Intrinsics.throwUninitializedPropertyAccessException("colorHubView");
            throw null;
        }
        colorPickHueView.saturation = hsv[1];
        ColorPickSatView colorPickSatView = panel.satView;
        if (colorPickSatView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorSatView");
            throw null;
        }
        colorPickSatView.hsv = hsv;
        ColorPickHueView colorPickHueView2 = panel.hueView;
        if (colorPickHueView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorHubView");
            throw null;
        }
        colorPickHueView2.invalidate();
        ColorPickSatView colorPickSatView2 = panel.satView;
        if (colorPickSatView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorSatView");
            throw null;
        }
        colorPickSatView2.invalidate();
        com.android.customization.model.color.CustomColorListener controller = panel.colorController;
        if (controller != null) {
            Object selected = controller.list;
            com.android.customization.model.color.ColorSectionController section = controller.controller;
            ArrayList arrayList = section.selectedOptions;
            controller.info.setColors(new int[]{i});
            Object option = controller.option;
            ColorCustomOption colorCustomOption = (ColorCustomOption) option;
            // A second foreground colour is derived only for options that have more than one
            // foreground colour.
            if (colorCustomOption.getForegroundColors().size() > 1) {
                float[] shifted = new float[3];
                Color.colorToHSV(i, shifted);
                float f = shifted[1];
                // Saturation moves 0.3 toward the middle and is then inverted: 0.9 becomes 0.6 and
                // then 0.4, while 0.2 becomes 0.5 and then 0.5. The hue is shifted by 10 and
                // wraps, so 355 becomes 5.
                if (f > 0.7f) {
                    shifted[1] = f - 0.3f;
                } else {
                    shifted[1] = f + 0.3f;
                }
                shifted[0] = (shifted[0] + 10.0f) % 360.0f;
                shifted[1] = 1.0f - shifted[1];
                int contrastColor = Color.HSVToColor(shifted);
                // When the derived colour contrasts with the chosen one by less than 1.5, it is
                // retried with a value of 0.7 and the hue shifted by 20 more.
                if (ColorUtils.calculateContrast(contrastColor, i) < 1.5d) {
                    shifted[2] = 0.7f;
                    shifted[0] = shifted[0] + 20.0f;
                    contrastColor = Color.HSVToColor(shifted);
                }
                ((ColorCustomOption.ColorCustomInfo) colorCustomOption.getForegroundColors().get(1)).setColors(new int[]{contrastColor});
            }
            // The selection is replaced by this one option alone.
            arrayList.clear();
            arrayList.add((ColorOption) option);
            Object previous = section.activeList;
            section.activeList = (OptionList) selected;
            // new Handler() binds to the calling thread's Looper; 100 ms later the task receives
            // the section, the new list and the previous list.
            new Handler().postDelayed(new DispatchTask2(section, 0, selected, previous), 100L);
        }
    }
}
