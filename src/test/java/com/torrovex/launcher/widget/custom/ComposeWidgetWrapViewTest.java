/*
 * Checks that picking a compose widget style with a larger span from its config sheet resizes the
 * widget's host on the workspace. The test starts the stub server and finds the compose widget and
 * two neighbours in the default layout. It removes the neighbours to free cells, picks the 4x2
 * style from the server's list, and waits for the new widget directory before reading the host's
 * spans, the layout name and the toast.
 */
package com.torrovex.launcher.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppWidgetHostView;
import com.torrovex.launcher.StubServer;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;
import com.welrovan.oreo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.WidgetConfigDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class ComposeWidgetWrapViewTest {
    private HttpServer server;

    @After
    public void tearDown() {
        StubServer.stop(server);
    }

    @Test
    public void aStyleChosenInTheSheetWithAnotherSpanResizesItsHostOnTheWorkspace() throws Exception {
        server = StubServer.start();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeWidgetWrapView wrap = null;
        View date = null;
        View galaxy = null;
        // One pass keeps the last compose wrap seen, plus the host views (the parents) of the date
        // and galaxy weather widgets, because removeView needs the workspace's direct child.
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            View w = ((LauncherAppWidgetHostView) launcher.mWorkspace.getChildAt(i)).getChildAt(0);
            if (w instanceof ComposeWidgetWrapView) wrap = (ComposeWidgetWrapView) w;
            if (w instanceof DigitalClockWidgetWrapView) date = (View) w.getParent();
            if (w instanceof GalaxyWeatherWidget) galaxy = (View) w.getParent();
        }
        // The date and galaxy weather widgets beside it are taken off, freeing the cells that a 4x2 span needs.
        launcher.mWorkspace.removeView(date);
        launcher.mWorkspace.removeView(galaxy);
        // A final copy of the wrap is needed for the lambda passed to idleUntil below.
        final ComposeWidgetWrapView widget = wrap;
        LauncherAppWidgetHostView host = (LauncherAppWidgetHostView) wrap.getParent();
        assertEquals(2, host.spanX);

        // A plain click, not a long press, opens this widget's config sheet under the
        // widget_config tag.
        wrap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WidgetConfigDialogFragment sheet = (WidgetConfigDialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("widget_config");
        RecyclerView list = sheet.getView().findViewById(R.id.rv);
        // The list is filled from the server, so the test polls until three items are there, then
        // lays it out so the rows exist as children.
        StubServer.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // The server's list: o_clock_widget (2x2, shown now, marked), o_battery_widget (4x2), o_music_widget.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.selected).getVisibility());

        // Picking the second row asks for o_battery_widget. The test waits on the compose view's
        // widgetDir, then idles again so the resize and its toast have run before the checks.
        list.getChildAt(1).performClick();
        StubServer.idleUntil(() -> "o_battery_widget".equals(widget.getComposeView().widgetDir));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Widget resized to 4x2", ShadowToast.getTextOfLatestToast());
        assertEquals(4, host.spanX);
        assertEquals(2, host.spanY);
        assertEquals("o_battery_widget", wrap.getComposeView().layoutBean.getName());
    }
}
