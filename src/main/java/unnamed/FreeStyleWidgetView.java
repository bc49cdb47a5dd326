/*
 * Shows a free-style widget only when its saved configured flag is set or compose mode is on, and
 * checks this again at construction and on each setComposeMode call. applyStyle binds a style and,
 * when the style has a theme loader, follows that loader's background. While the view is attached
 * it registers a receiver for the create action, and it unregisters it on detach.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.liblauncher.freestyle.FreeStyleSettingActivity;

/**
 * A free-style widget on the workspace (its id appWidgetId): the chosen style's icon spots over its
 * background. It shows once the widget is configured (the settings screen's OK, ClickListener kind 4),
 * or in a compose clock; while attached it listens for the widget's create broadcast (MultiActionReceiver
 * kind 1). A tap opens the widget's settings (ClickListener kind 2, StyleController).
 */
public class FreeStyleWidgetView extends FreeStyleSettingActivity.StylePreview {
    public static final String ACTION_CREATE = "com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE";

    public final int appWidgetId;
    /** Set when a compose clock hosts this view (setComposeMode). */
    private boolean composeMode;
    private MultiActionReceiver receiver;

    public FreeStyleWidgetView(Context context, int appWidgetId) {
        super(context, null);
        this.appWidgetId = appWidgetId;
        // composeMode is still false here, so the first visibility comes from the saved flag
        // alone.
        onWidgetCreated(appWidgetId);
        // The listener and its controller are built once here for this widget id, not on every
        // tap.
        setOnClickListener(new ClickListener(new StyleController(context, appWidgetId, 0), 2));
    }

    /** With setComposeMode, what Kotlin's property `composeMode` (ComposeClockWeatherWidgetView) goes through. */
    public boolean getComposeMode() {
        return composeMode;
    }

    /** A compose clock hosting this view (ComposeClockWeatherWidgetView) shows it whether configured or not. */
    public void setComposeMode(boolean composeMode) {
        this.composeMode = composeMode;
        // Visibility is recomputed at once, so turning the mode on shows an unconfigured widget
        // right away and turning it off hides it again.
        onWidgetCreated(appWidgetId);
    }

    /** The style to draw (a compose clock's own, or the one chosen on the settings screen). */
    public void applyStyle(StyleOptionsController style) {
        bind(style);
        // The style's clock theme, once its layers are drawn (ThemeLoader2), is the background.
        if (style.getThemeLoader() != null) style.getThemeLoader().background.observeForever(d -> setBackground((Drawable) d));
    }

    /** Shown only when the widget's settings were saved. */
    public void onWidgetCreated(int widgetId) {
        // The key ends with the widget id, so each widget keeps its own flag; a missing key reads
        // as false.
        boolean configured = getContext().getSharedPreferences("widget_cfg_pref_name", 0).getBoolean("pref_free_style_configured_" + widgetId, false);
        // INVISIBLE rather than GONE keeps the widget's space in the layout while it is hidden.
        setVisibility(configured || composeMode ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new receiver on each attach pairs with the unregister on detach, so each attach
        // registers exactly once.
        receiver = new MultiActionReceiver(this, 1);
        getContext().registerReceiver(receiver, new IntentFilter(ACTION_CREATE));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check and the reset let detach run again without unregistering twice.
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
