/*
 * Adapts one target object to many single-method callback interfaces at once. Each callback method
 * casts target to the type it needs, and where a method serves several uses, the kind passed to
 * the constructor picks the branch; a kind not listed falls to that method's default branch. A
 * kind paired with a target of another type fails with ClassCastException when the callback fires.
 * Several branches reach private library methods by reflection through callPrivate.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpCallback;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchView;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.galnerel.edit.studio.MainActivity;
import com.welrovan.auto.wallpaper.gallery.GallerySettingsActivity;
import com.welrovan.auto.wallpaper.util.MultiSelectionController;
import com.welrovan.editlib.EditInfoActivity;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidgetView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.EnumSet;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements BitmapCallback, ActivityResultCallback, DoubleFunction, ObjectConstructor, AccessibilityViewCommand, MultiSelectionController.Callbacks, AdjustmentListener, UploadRunnable, CanvasCompat.CanvasOperation, TabClickListener, AnimatableView.Listener, OnApplyWindowInsetsListener, SynchronizationGuard.CriticalSection, WebViewStartUpCallback, SupportSQLiteOpenHelper.Factory {
    /**
     * Branch selector read by invoke, execute, applyAdjustment, onActivityResult, onComplete,
     * run() and run(Canvas); the other callbacks ignore it.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(boolean z) {
        // Applies the inverse of the reported flag: onChanged(true) calls applyState(false).
        GallerySettingsActivity gallerySettingsActivity = (GallerySettingsActivity) this.target;
        SparseIntArray sparseIntArray = GallerySettingsActivity.idMap;
        gallerySettingsActivity.applyState(!z);
    }

    @Override
    public final double invoke(double d) {
        // kind 3 expects a platform ColorSpace.Rgb target and kind 16 a Compose Rgb. Any other kind
        // treats target as TransferParameters.
        switch (this.kind) {
            case 3:
                return ((ColorSpace.Rgb) this.target).getOetf().applyAsDouble(d);
            case 16:
                Rgb rgb = (Rgb) this.target;
                // The original OETF's output is clamped to the range of component 0; with a range
                // of 0 to 1, a result of 1.2 becomes 1.0.
                return kotlin.ranges.RangesKt.coerceIn(rgb.getOetfOrig$ui_graphics_release().invoke(d), rgb.getMinValue(0), rgb.getMaxValue(0));
            default:
                TransferParameters params = (TransferParameters) this.target;
                double b = params.getA();
                double c = params.getB();
                double slope = params.getC();
                double e = params.getD();
                double f = params.getE();
                double g = params.getF();
                double a = params.getGamma();
                // Piecewise inverse. At or above c × d it is ((x − e)^(1/gamma) − b) / a, and
                // below it (x − f) / c. With gamma=2, a=1, b=0, e=0, c=1, d=0.5, f=0, input 0.81
                // gives 0.9 and input 0.25 gives 0.25. An input below e gives NaN from Math.pow
                // when 1/gamma is not an integer.
                return d >= slope * e ? (Math.pow(d - f, 1 / a) - c) / b : (d - g) / slope;
        }
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        // The target must be a Context; the helper is built for the configuration's name and
        // callback.
        Context context = (Context) this.target;
        String str = config.name;
        SupportSQLiteOpenHelper.Callback callback = config.callback;
        // Throws NullPointerException here when the configuration has no callback.
        callback.getClass();
        // A null or empty name goes to CompatFactory.throwIllegalArgumentMessage, and null is
        // returned if that call returns.
        if (str == null || str.length() == 0) {
            CompatFactory.throwIllegalArgumentMessage("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        // In this androidx constructor the two true arguments turn on the no-backup-directory
        // location and data loss on recovery.
        return new FrameworkSQLiteOpenHelper(context, str, callback, true, true);
    }

    @Override
    public final Object construct() {
        // Gson's constructor for an EnumSet field: the element type must be an enum class.
        Type type = (Type) this.target;
        // For EnumSet<Color> this returns an empty EnumSet of Color. A raw EnumSet, or a type
        // argument that is a wildcard or a type variable rather than a Class, ends in
        // JsonIOException.
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type);
    }

    /** Removes the first registration of the wrapped observer from the shared registry. */
    public final void unregister() {
        RegisteredObserver observer = (RegisteredObserver) this.target;
        synchronized (ObserverRegistry.lock) {
            Iterable observers = (Iterable) ObserverRegistry.observers;
            // Builds a new list instead of editing the current one, presized to the registry's
            // size when it is a Collection and to 10 otherwise, and then swaps the static
            // reference while holding the lock.
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(observers, 10));
            boolean removed = false;
            for (Object obj : observers) {
                boolean keep = true;
                // Only the first equal entry is skipped; [A, B, A] with A unregistered becomes [B,
                // A].
                if (!removed && Intrinsics.areEqual(obj, observer)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    list.add(obj);
                }
            }
            ObserverRegistry.observers = list;
        }
    }

    public final void onStateChanged(int i) {
        DismissibleController controller = (DismissibleController) this.target;
        // Hides the content for every state except 3, but not while the controller is locked or
        // has no content.
        if (i != 3 && !controller.locked && controller.content != null) {
            controller.setShown(false);
        }
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 22:
                // With kind 22 the target is an EventStore and its cleanUp result is returned from
                // the critical section; every other kind treats the target as an Uploader.
                return ((EventStore) obj).cleanUp();
            default:
                // The uploader's step is private to datatransport: reached by its compiled name.
                return callPrivate(obj, Uploader.class, "lambda$logAndUpdateState$6", new Class<?>[0]);
        }
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        ((BitmapCallback) this.target).onBitmap(bitmap);
    }

    @Override
    public final void applyAdjustment(String str, float f) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 7:
                ShadowEditFragment radialPanel = (ShadowEditFragment) obj;
                // Switches on the hash, then confirms with equals, so an unknown name or a hash
                // collision changes nothing.
                switch (str.hashCode()) {
                    case -1267206133:
                        if (str.equals("opacity")) {
                            radialPanel.getShadow().setOpacity(f);
                            break;
                        }
                        break;
                    case -938578798:
                        if (str.equals("radius")) {
                            // Maps the control value to a signed radius: 150 gives 0.5, 100 gives
                            // 0 and 0 gives -1.
                            radialPanel.getShadow().setRadius((f - 100.0f) / 100.0f);
                            break;
                        }
                        break;
                    case 92960979:
                        if (str.equals("angle")) {
                            // Shifts the angle by 180, so a control value of 90 sets -90.
                            radialPanel.getShadow().setAngle(f - 180.0f);
                            break;
                        }
                        break;
                }
                radialPanel.getShadow().getAngle();
                radialPanel.getShadow().getRadius();
                radialPanel.getShadow().getOpacity();
                return;
            default:
                TextureConfigFragment shapePanel = (TextureConfigFragment) obj;
                switch (str.hashCode()) {
                    case -1267206133:
                        if (str.equals("opacity")) {
                            shapePanel.getTexture().getFill().setOpacity(f);
                            break;
                        }
                        break;
                    case 92960979:
                        if (str.equals("angle")) {
                            shapePanel.getTexture().setRotation(f - 180.0f);
                            break;
                        }
                        break;
                    case 109250890:
                        if (str.equals("scale")) {
                            // Centers the scale on 50: a control value of 150 gives 1.0 and 50
                            // gives 0.
                            shapePanel.getTexture().setScale((f - 50.0f) / 100.0f);
                            break;
                        }
                        break;
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 5:
                EditInfoActivity.onEditResult((EditInfoActivity) obj2, (ActivityResult) obj);
                return;
            case 11:
                Launcher launcher = (Launcher) obj2;
                Uri uri = (Uri) obj;
                // A null URI ends the callback with no change; a chosen photo goes to the
                // clock-weather widget only when the launcher has one.
                if (uri != null) {
                    ComposeClockWeatherWidgetView composeClockWeatherWidgetView = launcher.customClockWeatherWidgetView;
                    if (composeClockWeatherWidgetView != null) {
                        composeClockWeatherWidgetView.onPhotoSelect(uri);
                        return;
                    }
                    return;
                }
                Launcher.State mState = Launcher.mState;
                return;
            default:
                MainActivity mainActivity = (MainActivity) obj2;
                Uri uri2 = (Uri) obj;
                int defaultFlag = MainActivity.defaultFlag;
                if (uri2 != null) {
                    // Flag 3 is read plus write permission, kept across restarts; the URI string
                    // is then saved in the app_prefs preferences under icon_studio_dir_uri. A null
                    // URI saves nothing.
                    mainActivity.getContentResolver().takePersistableUriPermission(uri2, 3);
                    uri2.toString();
                    mainActivity.getSharedPreferences("app_prefs", 0).edit().putString("icon_studio_dir_uri", uri2.toString()).apply();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The search view's status-bar spacer shows when the status bar takes room at the top.
        ((SearchView) this.target).setStatusBarSpacerEnabled(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top > 0);
        // The insets are returned unchanged, so children of the view still receive them.
        return insets;
    }

    @Override
    public final void onComplete() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 14:
                ((StepController) obj).setStep(2);
                return;
            default:
                ((PhaseController) obj).setPhase(1);
                return;
        }
    }

    @Override
    public final void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        WebViewStartUpCallback webViewStartUpCallback = (WebViewStartUpCallback) this.target;
        // Hands the wrapped callback and the result to an ActionRunnable posted to the main
        // looper, so that work runs on the main thread rather than on the thread that reported
        // start-up.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(21, webViewStartUpCallback, webViewStartUpResult));
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments args) {
        // The reflected method's Boolean is unboxed and becomes the accessibility action's result.
        return (Boolean) callPrivate(this.target, BottomSheetDragHandleView.class, "expandOrCollapseBottomSheetIfPossible", new Class<?>[0]);
    }

    @Override
    public final void run() throws IOException {
        switch (this.kind) {
            case 8:
                UploadSinkHolder uploadSinkHolder = (UploadSinkHolder) this.target;
                UploadBase uploadBase = (UploadBase) uploadSinkHolder;
                // Opens the connection only on the first run. setDoOutput must come before
                // connect, since HttpURLConnection refuses that change once connected.
                // progress.step records 10 before connecting and 12 before the output stream is
                // requested.
                if (uploadBase.channel == null) {
                    uploadBase.progress.step = 10;
                    uploadBase.connection.setDoOutput(true);
                    uploadBase.connection.connect();
                    uploadBase.progress.step = 12;
                    uploadBase.outputStream = uploadBase.connection.getOutputStream();
                    uploadBase.channel = Channels.newChannel(uploadBase.outputStream);
                }
                // Resets the read state to 0 before posting the task that reads from the provider.
                uploadSinkHolder.readState.set(0);
                uploadSinkHolder.post(new ProviderTask(uploadSinkHolder, 3), "readFromProvider");
                return;
            case 9:
                UploadSink.proceed((UploadSink) this.target);
                return;
            default:
                FailureCallbackHolder failureCallbackHolder = (FailureCallbackHolder) this.target;
                UploadSink uploadSink = failureCallbackHolder.request;
                // The compare-and-set lets only a move from state 1 to 4 report the response
                // start, so it fires at most once, and in any other state nothing happens.
                if (uploadSink.state.compareAndSet(1, 4)) {
                    try {
                        failureCallbackHolder.callback.onResponseStarted(uploadSink, uploadSink.responseInfo);
                    } catch (Exception e) {
                        // Cronet's callbacks may throw; Java makes the call site say so.
                        throw new IllegalStateException(e);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void run(Canvas canvas) {
        switch (this.kind) {
            case 13:
                // Draws the children inside the mask; the superclass draw is private to Material.
                callPrivate(this.target, MaskableFrameLayout.class, "lambda$dispatchDraw$1", new Class<?>[]{Canvas.class}, canvas);
                return;
            default:
                callPrivate(this.target, NavigationView.class, "lambda$dispatchDraw$0", new Class<?>[]{Canvas.class}, canvas);
                return;
        }
    }

    /** Runs a library method that the served version keeps private. */
    private static Object callPrivate(Object target, Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            // getDeclaredMethod searches only owner itself, not its superclasses, so a method
            // renamed in the library ends in NoSuchMethodException.
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            // Lookup, access and invocation failures, including an exception thrown by the method
            // itself inside InvocationTargetException, all surface as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
