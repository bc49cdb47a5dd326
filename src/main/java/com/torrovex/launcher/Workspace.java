/*
 * Runs the home screen surface: it builds widget host views from an XML layout, sizes and places
 * each one on a fixed grid taken from the device profile, and lets a widget grow or shrink only
 * into free cells. Measuring and layout give grid treatment only to host views; other children
 * keep the parent FrameLayout's handling. While the view is attached it watches the icon-colour
 * URI and draws the compose clock widgets again when that URI changes; the observer is registered
 * on attach and removed on detach.
 */
package com.torrovex.launcher;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.torrovex.launcher.widget.custom.BasicWidget;
import com.torrovex.launcher.widget.custom.ColorWidgetBean;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidgetView;

import org.xmlpull.v1.XmlPullParser;

import unnamed.GridControlProvider;
import unnamed.IconColorRepository;

public class Workspace extends FrameLayout {
    private static final String TAG = "Workspace";

    /** The icon colours the picker applies ("color_cfg"): the compose clocks are drawn again in them. */
    private final ContentObserver iconColorObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            // The colours are reloaded before any clock is drawn again, the same order
            // bindDefaultWorkspace keeps.
            IconColorRepository.reload(getContext());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only a host view's first child is checked, because each host holds its widget as
                // child 0.
                View widget = child instanceof LauncherAppWidgetHostView ? ((LauncherAppWidgetHostView) child).getChildAt(0) : null;
                if (widget instanceof ComposeClockWeatherWidgetView) {
                    ComposeClockWeatherWidgetView clock = (ComposeClockWeatherWidgetView) widget;
                    // The clock's current type is applied again, which redoes its drawing.
                    clock.updateType(clock.getWidgetType());
                }
            }
        }
    };

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Places the widgets of res/xml/default_workspace.xml, each in a host view at its cell. A widget
     * with a type in the file shows its stored type, else that one; the others restore their own.
     */
    public void bindDefaultWorkspace() {
        // The compose clocks are drawn in the icon colours applied in the picker.
        IconColorRepository.reload(getContext());
        // A failure opening or parsing the file ends the whole pass at the outer catch; widgets
        // added before the failure stay on screen.
        try (XmlResourceParser parser = getResources().getXml(R.xml.default_workspace)) {
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                // Only start tags named widget are used; every other event and element is passed
                // over.
                if (e != XmlPullParser.START_TAG || !"widget".equals(parser.getName())) continue;
                LauncherAppWidgetHostView host = new LauncherAppWidgetHostView(getContext());
                // Missing cell attributes default to 0 and missing spans to 1, so a tag with only
                // spanX=2 lands at cell 0,0 across two columns.
                host.cellX = parser.getAttributeIntValue(null, "cellX", 0);
                host.cellY = parser.getAttributeIntValue(null, "cellY", 0);
                host.spanX = parser.getAttributeIntValue(null, "spanX", 1);
                host.spanY = parser.getAttributeIntValue(null, "spanY", 1);
                int id = parser.getAttributeIntValue(null, "appWidgetId", 0);
                String type = parser.getAttributeValue(null, "type");
                try {
                    // The widget is built by reflection through its (Context, AttributeSet)
                    // constructor; a missing className, an unknown class, a wrong constructor or a
                    // class that is not a BasicWidget throws, and only this widget is skipped.
                    BasicWidget widget = (BasicWidget) Class.forName(parser.getAttributeValue(null, "className"))
                            .getConstructor(Context.class, AttributeSet.class).newInstance(getContext(), null);
                    host.addView(widget);
                    // The host is already in the workspace when setAppWidget and updateType run,
                    // so if either throws, that host stays on screen.
                    addView(host);
                    widget.setAppWidget(id);
                    if (!TextUtils.isEmpty(type)) {
                        // A stored type for this widget id wins over the XML type, and an empty
                        // stored value falls back to it: stored empty with XML type A gives A,
                        // stored B gives B.
                        String stored = ColorWidgetBean.getWidgetType(getContext(), id);
                        widget.updateType(TextUtils.isEmpty(stored) ? type : stored);
                    }
                } catch (ReflectiveOperationException | RuntimeException ex) {
                    Log.e(TAG, "widget " + id + " not placed", ex);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "default workspace not read", ex);
        }
    }

    /**
     * Gives the host a new span at its cell when that fits the grid and overlaps no other widget.
     */
    public boolean adjustWidgetSpan(LauncherAppWidgetHostView host, int spanX, int spanY) {
        // A host not in this workspace, a span below 1, or a span that runs past the grid edge is
        // refused; on a 4-column grid a host at cellX 2 may take a spanX of at most 2.
        InvariantDeviceProfile grid = LauncherAppState.getInstance(getContext()).getInvariantDeviceProfile();
        if (host.getParent() != this || spanX < 1 || spanY < 1
                || host.cellX + spanX > grid.numColumns || host.cellY + spanY > grid.numRows) {
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof LauncherAppWidgetHostView && getChildAt(i) != host) {
                LauncherAppWidgetHostView other = (LauncherAppWidgetHostView) getChildAt(i);
                // Two areas overlap only when each starts before the other ends on both axes; a
                // host at x 0 asking for span 2 beside a widget at x 2 passes, because 2 < 0 + 2
                // is false.
                if (host.cellX < other.cellX + other.spanX && other.cellX < host.cellX + spanX
                        && host.cellY < other.cellY + other.spanY && other.cellY < host.cellY + spanY) {
                    return false;
                }
            }
        }
        // The span changes only after every check passes, so a refused request leaves the host as
        // it was; requestLayout then measures it again with the new span.
        host.spanX = spanX;
        host.spanY = spanY;
        requestLayout();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        InvariantDeviceProfile grid = LauncherAppState.getInstance(getContext()).getInvariantDeviceProfile();
        // Integer division splits the size evenly and leaves the remainder unused at the right and
        // bottom; 1082px over 5 columns gives 216px cells with 2px left over.
        int cellWidth = getMeasuredWidth() / grid.numColumns;
        int cellHeight = getMeasuredHeight() / grid.numRows;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof LauncherAppWidgetHostView) {
                LauncherAppWidgetHostView host = (LauncherAppWidgetHostView) getChildAt(i);
                // Each host is measured to exactly its span of cells, so span 2 of 216px cells is
                // 432px; the host's padding then shrinks the widget inside it.
                host.measure(MeasureSpec.makeMeasureSpec(cellWidth * host.spanX, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellHeight * host.spanY, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout places every child first; host views are then laid out again at their
        // cells, replacing that placement.
        super.onLayout(changed, left, top, right, bottom);
        InvariantDeviceProfile grid = LauncherAppState.getInstance(getContext()).getInvariantDeviceProfile();
        // Worked out from the laid-out size the same way onMeasure does, so positions line up with
        // the measured spans.
        int cellWidth = getWidth() / grid.numColumns;
        int cellHeight = getHeight() / grid.numRows;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof LauncherAppWidgetHostView) {
                LauncherAppWidgetHostView host = (LauncherAppWidgetHostView) child;
                int x = host.cellX * cellWidth;
                int y = host.cellY * cellHeight;
                // Position plus measured size: a host at cellX 1 with span 2 and 216px cells runs
                // from 216px to 648px.
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
        }
    }

    /** A tap on one of the pages (CellLayout): that page is shown and the other pages hidden. */
    public static void onCellLayoutClick(Workspace workspace, CellLayout page) {
        // Only CellLayout children change visibility; other children keep theirs.
        for (int i = 0; i < workspace.getChildCount(); i++) {
            android.view.View child = workspace.getChildAt(i);
            if (child instanceof CellLayout) {
                child.setVisibility(child == page ? VISIBLE : GONE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GridControlProvider provider = new GridControlProvider(getContext());
        // Registered only when the provider was found, and only for that exact URI, since
        // descendant URIs are not included.
        if (provider.providerInfo != null) {
            getContext().getContentResolver().registerContentObserver(provider.buildUri("color_cfg"), false, iconColorObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removed on detach so changes no longer call into a view that has left the window.
        getContext().getContentResolver().unregisterContentObserver(iconColorObserver);
    }
}
