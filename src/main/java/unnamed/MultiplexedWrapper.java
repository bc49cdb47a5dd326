/*
 * Packs many unrelated callbacks into one class: each instance carries a kind number and an
 * untyped delegate. Most methods cast the delegate to the one type they need, so an instance only
 * serves the methods matching what it was built with, and a mismatched call throws
 * ClassCastException. Constructors pick the kind and create or take the delegate, while onSuccess,
 * onValueChanged and toString branch on kind. getInstance keeps one process-wide wallpaper
 * instance built under a lock. Paired methods share state through the delegate: addNode/removeNode
 * use the depth-ordered TreeSet, resumeAll/cancelAll the request vector, and
 * tryAcquire/releaseOwner a LockEntry guarded by this object's monitor.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.customization.model.mask.IconMaskOption;
import com.example.application.usetime.View.AnnularView;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.facebook.ads.internal.api.AdNativeComponentView;
import com.galnerel.edit.studio.bean.Logo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import androidx.core.graphics.Insets;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.os.HandlerCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.ConnectionPool;

public class MultiplexedWrapper implements CursorProvider, MenuPresenter.Callback, ApplyCallback, androidx.arch.core.util.Function, AdComponentViewParentApi, com.android.billingclient.api.PurchasesResponseListener, ResourceTranscoder<Bitmap, BitmapDrawable>, AccessibilityViewCommand, SliderListener, com.galnerel.edit.studio.views.SeekbarContainerView.OnValueChangeListener, ProgressListener, OnApplyWindowInsetsListener {
    /**
     * Only column read from the thumbnails table in query.
     */
    public static final String[] dataProjection = {"_data"};
    /**
     * Set lazily by getInstance under instanceLock and never cleared.
     */
    public static MultiplexedWrapper instance;
    public static final Object instanceLock = new Object();
    /**
     * Fixed per instance; the branching methods choose their behaviour from it.
     */
    public final int kind;
    /**
     * Its real type depends on the constructor and kind; each method casts it to the type it
     * expects.
     */
    public Object delegate;

    public MultiplexedWrapper(int i) {
        this.kind = i;
        // Kinds 14 and 18 leave delegate null. Any kind not listed gets a MutableVector with 16
        // initial PendingRequest slots.
        switch (i) {
            // Kind 7: empty pool that recycleNode returns entries to.
            case 7: {
                delegate = new ArrayDeque<>(0);
                return;
            }
            case 11:
                // Kind 11: asynchronous Handler on the main looper, so its messages are not held
                // back by synchronization barriers.
                delegate = HandlerCompat.createAsync(Looper.getMainLooper());
                return;
            case 13: {
                // Layout nodes ordered by depth, shallowest first (Compose's depth-sorted set).
                delegate = new TreeSet<LayoutNode>(new DepthComparator());
                return;
            }
            case 14:
                return;
            case 18:
                delegate = null;
                return;
            // Backs resumeAll and cancelAll.
            default:
                delegate = new MutableVector(new BringIntoViewRequest[16], 0);
                return;
        }
    }

    /**
     * Always kind 9, whatever i is; i idle connections are kept for j minutes.
     */
    public MultiplexedWrapper(int i, long j) {
        this.kind = 9;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        timeUnit.getClass();
        ConnectionPool connectionPool = new ConnectionPool(i, j, timeUnit);
        this.delegate = connectionPool;
    }

    public MultiplexedWrapper(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this.kind = 21;
        // Kind 21: with a null Handler the detector uses the calling thread's Looper, so this must
        // run on a thread that has one.
        this.delegate = new GestureDetector(context, onGestureListener, null);
    }

    public MultiplexedWrapper(EditText editText) {
        this.kind = 16;
        // Kind 16: the EditText is wrapped in a TypedHolder rather than stored directly.
        this.delegate = new TypedHolder(editText);
    }

    /**
     * Only the first call's context matters; its application context is kept so the singleton does
     * not hold an Activity, and later calls return the same object whatever context they pass.
     */
    public static MultiplexedWrapper getInstance(Context context) {
        MultiplexedWrapper multiplexedWrapper;
        synchronized (instanceLock) {
            if (instance == null) {
                // API 24 and up gets a NougatWallpaperWrapper with appContext set; older releases
                // get a kind 1 instance over WallpaperManager.
                if (Build.VERSION.SDK_INT >= 24) {
                    Context applicationContext = context.getApplicationContext();
                    NougatWallpaperWrapper multiplexedWrapper2 = new NougatWallpaperWrapper(applicationContext);
                    multiplexedWrapper2.appContext = applicationContext;
                    instance = multiplexedWrapper2;
                } else {
                    instance = new MultiplexedWrapper(context.getApplicationContext());
                }
            }
            multiplexedWrapper = instance;
        }
        return multiplexedWrapper;
    }

    public MultiplexedWrapper(Context context) {
        this.kind = 1;
        // Kind 1: the platform wallpaper service, used by setWallpaperBitmap and
        // setWallpaperStream.
        this.delegate = (WallpaperManager) context.getSystemService("wallpaper");
    }

    public MultiplexedWrapper(RelativeLayout relativeLayout, AnnularView annularView, TextView textView) {
        // Kind 25: only the AnnularView is stored; the layout and text view are not kept.
        this.kind = 25;
        this.delegate = annularView;
    }

    public MultiplexedWrapper(Object obj, int i) {
        this.kind = i;
        // Generic form: the caller supplies both the delegate and the kind that the branching
        // methods expect.
        this.delegate = obj;
    }

    @Override
    public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        // The delegate is a SwitchTask whose target is the BillingSetupTask that receives the
        // purchases result.
        BillingSetupTask.deliverResult((BillingSetupTask) ((SwitchTask) this.delegate).target, billingResult, list);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // This and the other AdNativeComponentView overrides pass their arguments unchanged to the
        // matching static helper on AdNativeComponentView, with the delegate view first.
        AdNativeComponentView.access$001((AdNativeComponentView) this.delegate, layoutParams);
    }

    @Override
    public void addView(View view) {
        AdNativeComponentView.access$901((AdNativeComponentView) this.delegate, view);
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // The delegate is the DrawerLayout; the argument view is the drawer to close.
        DrawerLayout drawerLayout = (DrawerLayout) this.delegate;
        // A drawer that is closed or locked open is left alone, and false tells the caller the
        // command was not handled.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(view, true);
            return true;
        }
        return false;
    }

    public void onValueStart(float f) {
    }

    public void resumeAll() {
        MutableVector vector = (MutableVector) this.delegate;
        int i = 0;
        // last is size − 1, so an empty vector gives −1 and the loop is skipped; e.g. size 3
        // resumes indices 0, 1 and 2.
        int last = new IntRange(0, vector.getSize() - 1).getLast();
        if (last >= 0) {
            while (true) {
                ((BringIntoViewRequest) vector.getContent()[i]).continuation.resumeWith(Unit.INSTANCE);
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Cleared after resuming, so a later call does not resume the same requests again.
        vector.clear();
    }

    @Override
    public void onSuccess() {
        int i = this.kind;
        // Kind 8 updates a colour section controller, kind 10 finishes the host activity, kind 22
        // updates a preview holder, and every other kind a colour settings holder. The update
        // branches read the enabled flag now and post a SettingUpdateTask (tags 0, 1, 2) to run
        // later on the UI thread.
        if (i == 8) {
            com.android.customization.model.color.ColorSectionController colorController = (com.android.customization.model.color.ColorSectionController) ((ColorSectionHost) this.delegate).controller;
            // Nothing is posted while the options view, or in the branches below the callback, is
            // unset.
            if (colorController.optionsView != null) {
                boolean enabled = LoadState.getInstance().forContext(colorController.sectionView.getContext()).isEnabled();
                colorController.containerView.post(new SettingUpdateTask(0, this, enabled));
            }
        } else if (i != 10) {
            if (i == 22) {
                PreviewHolder previewHolder = (PreviewHolder) this.delegate;
                if (previewHolder.callback != null) {
                    boolean enabled = LoadState.getInstance().forContext(previewHolder.view.getContext()).isEnabled();
                    previewHolder.view.post(new SettingUpdateTask(1, this, enabled));
                }
            } else {
                ColorSettingsHolder settingsHolder = (ColorSettingsHolder) this.delegate;
                if (settingsHolder.callback != null) {
                    boolean enabled = LoadState.getInstance().forContext(settingsHolder.view.getContext()).isEnabled();
                    settingsHolder.view.post(new SettingUpdateTask(2, this, enabled));
                }
            }
        } else {
            // A null activity is skipped and any exception from the host or from finish is
            // swallowed.
            try {
                Activity activity = ((DrawerHost) this.delegate).getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        androidx.appcompat.view.menu.BaseMenuPresenter presenter = (androidx.appcompat.view.menu.BaseMenuPresenter) this.delegate;
        // Opening the presenter's own root menu does nothing; any other menu is cast to a submenu,
        // its item id recorded, and then the presenter's callback is told.
        if (menu != MenuPresenterFields.menu(presenter)) {
            MenuPresenterFields.setOpenSubMenuId(presenter, ((SubMenuBuilder) menu).getItem().getItemId());
            MenuPresenter.Callback callback = presenter.getCallback();
            if (callback != null) {
                return callback.onOpenSubMenu(menu);
            }
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        AdNativeComponentView.access$401((AdNativeComponentView) this.delegate);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> bitmapReference, Options loadOptions) {
        Resources resources = (Resources) this.delegate;
        // Wraps the bitmap lazily with the delegate Resources, so the drawable is made only when
        // requested; a null bitmapReference gives null.
        return LazyBitmapDrawableResource.obtain(resources, bitmapReference);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdNativeComponentView.access$1101((AdNativeComponentView) this.delegate, view, layoutParams);
    }

    @Override
    public void onError(Throwable th) {
        int i = this.kind;
    }

    @Override
    public void setMeasuredDimension(int i, int i2) {
        AdNativeComponentView.access$201((AdNativeComponentView) this.delegate, i, i2);
    }

    public long getLastTimestamp() {
        RippleColorNode node = (RippleColorNode) this.delegate;
        // Resolution order: the node's colour producer, then the configuration colour from the
        // composition local, then the shared default; at each of the first two steps the value 16
        // counts as not set.
        long j = ColorValues.unbox(node.colorProducer.getValue());
        if (j != 16) {
            return j;
        }
        RippleConfiguration configuration = (RippleConfiguration) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, RippleLocals.configuration);
        if (configuration != null) {
            long configuredColor = configuration.color;
            if (configuredColor != 16) {
                return configuredColor;
            }
        }
        return ColorValues.unbox(CompositionLocalConsumerModifierNodeKt.currentValueOf(node, SharedStateHolder.defaultInstance));
    }

    public boolean removeNode(LayoutNode node) {
        // Unattached nodes are rejected with IllegalStateException; the result says whether the
        // set held a node equal under its comparator.
        if (node.isAttached()) {
            return ((TreeSet) this.delegate).remove(node);
        }
        throw new IllegalStateException("DepthSortedSet.remove called on an unattached node");
    }

    @Override
    public void onValueChanged(String str, float f2) {
        int i = this.kind;
        // Any kind other than 27 treats the delegate as a ShadowEditFragment and kind 27 as an
        // IconPackFragment; unknown keys are ignored in both.
        if (i != 27) {
            ShadowEditFragment shadowFragment = (ShadowEditFragment) this.delegate;
            str.getClass();
            switch (str) {
                case "opacity":
                    shadowFragment.getShadow().setOpacity(f2);
                    return;
                case "radius":
                    shadowFragment.getShadow().setRadius(f2);
                    return;
                case "angle":
                    // Shifted down by 180, e.g. 270 becomes 90.
                    shadowFragment.getShadow().setAngle(f2 - 180.0f);
                    return;
                default:
                    return;
            }
        }
        IconPackFragment iconPackFragment = (IconPackFragment) this.delegate;
        str.getClass();
        switch (str) {
            case "horizon_dist":
                // Recentred on 50 and scaled to a fraction: 75 gives an offset of 0.25, 50 gives
                // 0.
                iconPackFragment.getLogo().getOffset().setDx((f2 - 50.0f) / 100.0f);
                break;
            case "threshold_min":
                break;
            case "threshold_max":
                break;
            case "vertical_dist":
                iconPackFragment.getLogo().getOffset().setDy((f2 - 50.0f) / 100.0f);
                break;
            case "angle":
                iconPackFragment.getLogo().setRotation(f2 - 180.0f);
                break;
            case "scale":
                Logo logo = iconPackFragment.getLogo();
                // Percent to fraction with a floor of 0.1: 5 would give 0.05 and is raised to 0.1;
                // there is no upper bound.
                float size = f2 / 100.0f;
                if (size < 0.1f) {
                    size = 0.1f;
                }
                logo.setSize(size);
                break;
            default:
                break;
        }
        iconPackFragment.getLogo().toString();
    }

    public void addNode(LayoutNode node) {
        // Nodes the comparator ranks equal are kept only once, since TreeSet treats them as
        // duplicates.
        if (node.isAttached()) {
            ((TreeSet) this.delegate).add(node);
        } else {
            throw new IllegalStateException("DepthSortedSet.add called on an unattached node");
        }
    }

    @Override
    public void bringChildToFront(View view) {
        AdNativeComponentView.access$501((AdNativeComponentView) this.delegate, view);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean z) {
        // Closing a submenu closes the whole tree from its root before the callback hears of it.
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((androidx.appcompat.view.menu.BaseMenuPresenter) this.delegate).getCallback();
        if (callback != null) {
            callback.onCloseMenu(menu, z);
        }
    }

    public void onValueStop(float f2) {
    }

    private void reportError(Throwable th) {
    }

    @Override
    public void addView(View view, int i) {
        AdNativeComponentView.access$1001((AdNativeComponentView) this.delegate, view, i);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        AdNativeComponentView.access$601((AdNativeComponentView) this.delegate, z);
    }

    public int getPosition(int i) {
        return -1;
    }

    private void logError(Throwable th) {
    }

    @Override
    public Cursor query(Uri uri) {
        // Thumbnails of kind 1 whose image id is the Uri's last segment, e.g. …/media/42 matches
        // image_id 42; only the _data column is returned, and the query may return null.
        return ((ContentResolver) this.delegate).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, dataProjection, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    /**
     * Succeeds when the lock is free or already held by candidate, so re-acquiring is allowed; a
     * different owner makes it return false at once without waiting.
     */
    public synchronized boolean tryAcquire(LockEntry candidate) {
        LockEntry lock = (LockEntry) this.delegate;
        LockEntry currentOwner = lock.owner;
        if (currentOwner != candidate && currentOwner != null) {
            return false;
        }
        lock.owner = candidate;
        // Wakes threads waiting on this object's monitor, which tryAcquire and releaseOwner share
        // through synchronized.
        notifyAll();
        return true;
    }

    @Override
    public Object apply(Object obj) {
        // The input must be null or a Void; the delegate is returned regardless.
        Void ignored = (Void) obj;
        return this.delegate;
    }

    @Override
    public void addView(View view, int i, int i2) {
        AdNativeComponentView.access$1201((AdNativeComponentView) this.delegate, view, i, i2);
    }

    private void notifyError(Throwable th) {
    }

    private void handleError(Throwable th) {
    }

    @Override
    public void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        AdNativeComponentView.access$801((AdNativeComponentView) this.delegate, view, i, layoutParams);
    }

    @Override
    public void onAttachedToWindow() {
        AdNativeComponentView.access$301((AdNativeComponentView) this.delegate);
    }

    @Override
    public void onScaleChanged(float scale) {
        MaskOptionPanel panel = (MaskOptionPanel) this.delegate;
        ArrayList arrayList = panel.options;
        // Only the first option takes the new scale; an empty list leaves everything unchanged.
        if (arrayList.size() <= 0) {
            return;
        }
        ((IconMaskOption) arrayList.get(0)).scale = scale;
        MaskOptionPanel.refresh(panel);
    }

    @Override
    public void onMeasure(int i, int i2) {
        AdNativeComponentView.access$101((AdNativeComponentView) this.delegate, i, i2);
    }

    /**
     * The delegate must be the kind 1 WallpaperManager; i and z are not used, and 1 is returned
     * whenever setBitmap does not throw.
     */
    public int setWallpaperBitmap(Bitmap bitmap, int i, boolean z) throws IOException {
        ((WallpaperManager) this.delegate).setBitmap(bitmap);
        return 1;
    }

    public int setWallpaperStream(InputStream inputStream, boolean z, int i) throws IOException {
        ((WallpaperManager) this.delegate).setStream(inputStream);
        return 1;
    }

    public synchronized void releaseOwner(LockEntry entry) {
        // The entry is marked released even when it is not the owner; ownership is cleared only
        // for the current owner.
        entry.released = true;
        LockEntry lock = (LockEntry) this.delegate;
        if (lock.owner == entry) {
            lock.owner = null;
        }
        notifyAll();
    }

    public void cancelAll(CancellationException cancellationException) {
        MutableVector vector = (MutableVector) this.delegate;
        int count = vector.getSize();
        // Continuations are copied first because cancelling must remove each request from the
        // vector; anything left afterwards raises IllegalStateException.
        CancellableContinuation[] waiters = new CancellableContinuation[count];
        for (int i = 0; i < count; i++) {
            waiters[i] = ((BringIntoViewRequest) vector.getContent()[i]).continuation;
        }
        for (int i = 0; i < count; i++) {
            waiters[i].cancel(cancellationException);
        }
        if (vector.isEmpty()) {
            return;
        }
        throw new IllegalStateException("uncancelled requests present");
    }

    public ParcelFileDescriptor openFileDescriptor(int i) {
        return null;
    }

    @Override
    public void onVisibilityChanged(View view, int i) {
        AdNativeComponentView.access$701((AdNativeComponentView) this.delegate, view, i);
    }

    public synchronized void recycleNode(PooledEntry entry) {
        // Cleared before pooling so pooled entries do not keep key or value reachable; the deque
        // has no size limit.
        entry.key = null;
        entry.value = null;
        ((ArrayDeque) this.delegate).offer(entry);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
        Insets cutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout());
        Insets navigationInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // The inset view gets side padding from the navigation bars and top padding from the
        // larger of status bar and cutout, e.g. 24 and 32 give 32.
        view.setPadding(navigationInsets.left, Math.max(statusBarInsets.top, cutoutInsets.top), navigationInsets.right, 0);
        View target = (View) this.delegate;
        // The delegate view keeps its side padding and gets the navigation bar height as bottom
        // padding.
        target.setPadding(target.getPaddingLeft(), 0, target.getPaddingRight(), navigationInsets.bottom);
        // Returned unconsumed, so child views still receive the same insets.
        return windowInsets;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                // Kind 13 prints the set's contents; other kinds fall back to Object.toString.
                return ((TreeSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }
}
