/*
 * Hosts a ComposeWidgetView inside a launcher widget cell and loads its layout from a directory
 * that WidgetPrefs stores per widget id. setAppWidget binds the id, picks or stores the directory,
 * loads the layout and registers a SpanObserver on the view's size LiveData; attach and detach add
 * and remove that observer. onSpanChange caches the first span and posts applyWidgetSpan for each
 * later span that differs, asking the Workspace to resize the parent host view. updateType
 * switches to another stored directory and reloads.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppWidgetHostView;
import com.torrovex.launcher.Workspace;
import com.welrovan.theme.store.config.ThemeConfigService;

import unnamed.SizeSpecUtils;
import unnamed.SpanObserver;
import unnamed.WidgetConfigDialogFragment;
import unnamed.WidgetConstants;
import unnamed.WidgetSpan;

public final class ComposeWidgetWrapView extends BasicWidget {
    private final String TAG;
    /**
     * Last span seen by onSpanChange and compared with each new report; it only counts once
     * isInitialized is true.
     */
    private int cachedSpanX;
    private int cachedSpanY;
    public final ComposeWidgetView composeView;
    /**
     * False until the first span arrives, so the initial report is recorded without triggering a
     * resize.
     */
    private boolean isInitialized;
    private SpanObserver spanObserver;

    public ComposeWidgetWrapView(Context context, AttributeSet attrs) {
        super(context, null);
        this.TAG = "ComposeWidgetWrapView";
        this.cachedSpanX = -1;
        this.cachedSpanY = -1;
        this.composeView = new ComposeWidgetView(context, null);
        this.addView(getComposeView());
        setOnClickListener(v -> openStyleSheet());
    }

    /**
     * A tap opens the style sheet (WidgetConfigDialogFragment) on the server's list of layer styles,
     * <oreo.server>widgets/layer_widget/oreo-o.json; a chosen style is shown at once.
     */
    public final void openStyleSheet() {
        Launcher launcher = Launcher.getLauncher(getContext());
        // Without a Launcher for this context there is no fragment manager, so the tap does
        // nothing.
        if (launcher == null) {
            return;
        }
        WidgetConfigDialogFragment sheet = new WidgetConfigDialogFragment();
        sheet.widgetView = getComposeView();
        sheet.folderPath = ThemeConfigService.serverUrl("widgets/layer_widget/");
        sheet.fileName = "oreo-o";
        sheet.show(launcher.getSupportFragmentManager(), "widget_config");
    }

    // The first reported span is only cached; later changes resize the host widget.
    public static void onSpanChange(ComposeWidgetWrapView composeWidgetWrapView, WidgetSpan spanSize) {
        int spanY = spanSize.spanY;
        spanSize.toString();
        int spanX = spanSize.spanX;
        // Example: a first report of 2x2 is only cached; a later 4x2 differs, so a resize to 4x2
        // is posted and 4x2 cached; a further 4x2 is then ignored.
        if (!composeWidgetWrapView.isInitialized) {
            composeWidgetWrapView.cachedSpanX = spanX;
            composeWidgetWrapView.cachedSpanY = spanY;
            composeWidgetWrapView.isInitialized = true;
        } else if (spanX != composeWidgetWrapView.cachedSpanX || spanY != composeWidgetWrapView.cachedSpanY) {
            // The resize is queued on the view's message queue rather than run inside the observer
            // callback; the cache is updated right away, so identical reports arriving before it
            // runs queue nothing more.
            composeWidgetWrapView.post(() -> {
                ComposeWidgetWrapView.applyWidgetSpan(composeWidgetWrapView, spanX, spanY);
            });
            composeWidgetWrapView.cachedSpanX = spanX;
            composeWidgetWrapView.cachedSpanY = spanY;
        }
    }

    /**
     * Resizes only when the parent is a LauncherAppWidgetHostView and a Launcher with a Workspace
     * is found; otherwise it logs and returns with no toast. Any exception is caught, logged and
     * reported as a failed resize.
     */
    public static void applyWidgetSpan(ComposeWidgetWrapView composeWidgetWrapView, int spanX, int spanY) {
        String tag = composeWidgetWrapView.TAG;
        try {
            ViewParent parent = composeWidgetWrapView.getParent();
            Workspace mWorkspace = null;
            LauncherAppWidgetHostView hostView;
            if (parent instanceof LauncherAppWidgetHostView) {
                hostView = (LauncherAppWidgetHostView) parent;
            } else {
                hostView = null;
            }
            if (hostView == null) {
                Log.e(tag, "handleSpanChange: parent is not LauncherAppWidgetHostView");
                return;
            }
            Launcher launcher = Launcher.getLauncher(composeWidgetWrapView.getContext());
            if (launcher != null) {
                mWorkspace = launcher.mWorkspace;
            }
            if (mWorkspace == null) {
                Log.e(tag, "handleSpanChange: workspace is null");
                return;
            }
            // adjustWidgetSpan reports success as a boolean, and each outcome gets its own toast.
            if (mWorkspace.adjustWidgetSpan(hostView, spanX, spanY)) {
                Toast.makeText(composeWidgetWrapView.getContext(), "Widget resized to " + spanX + "x" + spanY, 0).show();
            } else {
                Log.e(tag, "handleSpanChange: Failed to adjust widget");
                Toast.makeText(composeWidgetWrapView.getContext(), "Widget resize failed", 0).show();
            }
        } catch (Exception e) {
            Log.e(tag, "handleSpanChange: error adjusting widget", e);
            Toast.makeText(composeWidgetWrapView.getContext(), "Widget resize failed", 0).show();
        }
    }

    /**
     * Removes any earlier observer before adding a new one, so calls from both onAttachedToWindow
     * and setAppWidget leave just one registration from this view. observeForever is not tied to a
     * lifecycle, which is why detach must remove it.
     */
    private final void setupSpanObserver() {
        if (this.spanObserver != null) {
            getComposeView().sizeLiveDataRef.removeObserver(spanObserver);
        }
        this.spanObserver = new SpanObserver(this, 2);
        LiveData sizeLiveData = getComposeView().sizeLiveDataRef;
        SpanObserver spanObserver1 = this.spanObserver;
        sizeLiveData.observeForever(spanObserver1);
    }

    public final ComposeWidgetView getComposeView() {
        return this.composeView;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupSpanObserver();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here keeps the LiveData from holding this view and calling it after it
        // leaves the window.
        if (this.spanObserver != null) {
            getComposeView().sizeLiveDataRef.removeObserver(spanObserver);
        }
        this.spanObserver = null;
    }

    @Override
    public final void setAppWidget(int appWidgetId) {
        super.setAppWidget(appWidgetId);
        getComposeView().widgetId = appWidgetId;
        int defaultValue = WidgetConstants.DEFAULT_VALUE;
        Context context = getContext();
        String widgetDir = com.welrovan.cmnwidgetsdk.WidgetPrefs.getWidgetDir(context, appWidgetId);
        // A stored directory is reused; an empty one falls back to o_clock_widget, which is also
        // saved so later reads for this id find it.
        if (widgetDir.length() > 0) {
            getComposeView().widgetDir = widgetDir;
        } else {
            getComposeView().widgetDir = "o_clock_widget";
            Context context1 = getContext();
            com.welrovan.cmnwidgetsdk.WidgetPrefs.setWidgetDir(context1, appWidgetId, "o_clock_widget");
        }
        ComposeWidgetView composeWidgetView = getComposeView();
        composeWidgetView.widgetId = appWidgetId;
        Context context2 = composeWidgetView.getContext();
        // The layout is loaded from the directory read back from WidgetPrefs, and the span
        // observer is then registered again.
        composeWidgetView.loadLayout(com.welrovan.cmnwidgetsdk.WidgetPrefs.getWidgetDir(context2, appWidgetId));
        setupSpanObserver();
    }

    @Override
    public final void updateType(String type) {
        // An empty type is ignored; otherwise the new directory is saved under the widget id last
        // set on the compose view, and its layout is reloaded.
        if (type.length() > 0) {
            getComposeView().widgetDir = type;
            int defaultValue = WidgetConstants.DEFAULT_VALUE;
            Context context = getContext();
            ComposeWidgetView composeView = getComposeView();
            com.welrovan.cmnwidgetsdk.WidgetPrefs.setWidgetDir(context, composeView.widgetId, type);
            ComposeWidgetView composeWidgetView = getComposeView();
            composeWidgetView.widgetId = getComposeView().widgetId;
            Context context2 = composeWidgetView.getContext();
            composeWidgetView.loadLayout(com.welrovan.cmnwidgetsdk.WidgetPrefs.getWidgetDir(context2, composeWidgetView.widgetId));
        }
    }
}
