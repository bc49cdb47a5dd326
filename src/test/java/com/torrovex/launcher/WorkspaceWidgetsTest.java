/*
 * Robolectric tests of the widgets the launcher places on its workspace grid. They check cells,
 * spans and pixel sizes, the date text, temperatures fetched from StubServer's files, the galaxy
 * widget's tap and the rules of Workspace.adjustWidgetSpan. hostOf finds a widget by the class of
 * its host's first child. Tests that start the server keep it in the field, so tearDown stops it
 * and clears the server property even after a failed assertion.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.widget.custom.BasicWidget;
import com.torrovex.launcher.widget.custom.ColorWidgetBean;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidgetView;
import com.torrovex.launcher.widget.custom.DigitalClockWidgetWrapView;
import com.torrovex.launcher.widget.custom.ParallaxWeatherView;
import com.torrovex.launcher.widget.custom.SamsungClockView;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;
import com.welrovan.oreo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceWidgetsTest {

    /**
     * Stays null in tests that never start the server, which StubServer.stop accepts.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        StubServer.stop(server);
    }

    /**
     * Scans only the workspace's direct children and returns the first host whose child 0 is an
     * instance of widgetClass, else null. Callers dereference the result at once, so a missing
     * widget fails with a NullPointerException.
     */
    private static LauncherAppWidgetHostView hostOf(Workspace workspace, Class<?> widgetClass) {
        for (int i = 0; i < workspace.getChildCount(); i++) {
            View child = workspace.getChildAt(i);
            if (child instanceof LauncherAppWidgetHostView
                    && widgetClass.isInstance(((LauncherAppWidgetHostView) child).getChildAt(0))) {
                return (LauncherAppWidgetHostView) child;
            }
        }
        return null;
    }

    @Test
    public void theLauncherPlacesTheDefaultWorkspaceWidgets() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        LauncherAppWidgetHostView host = hostOf(launcher.mWorkspace, ParallaxWeatherView.class);
        ParallaxWeatherView weather = (ParallaxWeatherView) host.getChildAt(0);
        assertEquals(4, ((BasicWidget) weather).widgetId);
        assertEquals("parallax_weather_key_2", weather.getType());
        assertEquals(2, host.cellX);
        assertEquals(2, host.cellY);
        // Two of the grid's four columns, two of its six rows.
        assertEquals(launcher.mWorkspace.getWidth() / 4 * 2, host.getWidth());
        // Dividing before multiplying keeps whole-pixel cells: a height of 1000 gives 1000 / 6 * 2
        // = 332, not 333.
        assertEquals(launcher.mWorkspace.getHeight() / 6 * 2, host.getHeight());

        // The date widget in the first row above it, showing today.
        LauncherAppWidgetHostView date = hostOf(launcher.mWorkspace, DigitalClockWidgetWrapView.class);
        assertEquals(2, date.cellX);
        assertEquals(0, date.cellY);
        // The expected text uses the default locale: full weekday name, full month name, then the
        // day of the month.
        assertEquals(new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(new Date()),
                ((TextView) date.findViewById(R.id.digital_date)).getText().toString());
    }

    @Test
    public void clockStyle10ShowsTheServedTemperature() throws Exception {
        // Started before the launcher is built, so the clock's first fetch finds the property set.
        server = StubServer.start();
        // Storing the type before setup makes widget 2 inflate as clock_theme_key_10, which the
        // lookup below finds as a SamsungClockView.
        ColorWidgetBean.Companion.setWidgetType(RuntimeEnvironment.getApplication(), 2, "clock_theme_key_10");
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        TextView temperature = hostOf(launcher.mWorkspace, SamsungClockView.class).findViewById(R.id.digital_clock_temperature);
        // The fetch completes off the main thread, so the looper is pumped until the posted result
        // reaches the text view.
        StubServer.idleUntil(() -> "21°".contentEquals(temperature.getText()));
        assertEquals("21°", temperature.getText().toString());
    }

    @Test
    public void aForecastOneClockStoresShowsOnEveryWeatherWidgetAndTheGalaxyWidgetOpensTheWeatherScreen() throws Exception {
        // No server at the start: nothing is fetched or stored.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        LauncherAppWidgetHostView galaxy = hostOf(launcher.mWorkspace, GalaxyWeatherWidget.class);
        assertEquals(3, galaxy.cellX);
        assertEquals(1, galaxy.cellY);
        // A product of 1 means a single cell, 1 by 1.
        assertEquals(1, galaxy.spanX * galaxy.spanY);
        TextView galaxyTemperature = galaxy.findViewById(R.id.galaxy_weather_temperature);
        // --° is the galaxy widget's text while no forecast is stored.
        assertEquals("--°", galaxyTemperature.getText().toString());

        // The parallax clock's weather, tapped with the server on, fetches and stores the forecast: the
        // compose clock's weather and the galaxy widget show it too.
        server = StubServer.start();
        hostOf(launcher.mWorkspace, ParallaxWeatherView.class).findViewById(R.id.digital_clock_temperature).performClick();
        TextView composeTemperature = hostOf(launcher.mWorkspace, ComposeClockWeatherWidgetView.class)
                .findViewById(R.id.digital_clock_temperature);
        // Both texts are awaited together, since each widget can update on its own posted message.
        StubServer.idleUntil(() -> "21°".contentEquals(galaxyTemperature.getText()) && "21°".contentEquals(composeTemperature.getText()));
        assertEquals("21°", composeTemperature.getText().toString());
        assertEquals("21°", galaxyTemperature.getText().toString());

        // The click goes to the widget view, child 0 of the host, rather than to the host.
        galaxy.getChildAt(0).performClick();
        // Nothing else was started in this test, so the next started activity is the one the tap
        // opened.
        assertEquals(WidgetWeatherActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWidgetSpanChangesOnlyIntoFreeCellsOfTheGrid() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Workspace workspace = launcher.mWorkspace;
        // Emptied so that only the two hosts added below take cells.
        workspace.removeAllViews();
        LauncherAppWidgetHostView a = new LauncherAppWidgetHostView(launcher);
        LauncherAppWidgetHostView b = new LauncherAppWidgetHostView(launcher);
        b.cellX = 2;
        b.cellY = 2;
        workspace.addView(a);
        workspace.addView(b);
        a.spanX = 2;
        a.spanY = 2;

        // With a at its default cell, 4 by 2 fills columns 0-3 of rows 0-1 and stays clear of b at
        // 2,2.
        assertTrue(workspace.adjustWidgetSpan(a, 4, 2));
        assertEquals(4, a.spanX);
        assertEquals(2, a.spanY);
        // 4 by 3 would also take row 2, where b sits at column 2.
        assertFalse("overlaps b", workspace.adjustWidgetSpan(a, 4, 3));
        // Row 2 plus 5 rows would reach row 6, past the last of the six rows 0-5.
        assertFalse("past the last row", workspace.adjustWidgetSpan(b, 1, 5));
        // A host that is not among the workspace's children is refused.
        assertFalse("not on this workspace", workspace.adjustWidgetSpan(new LauncherAppWidgetHostView(launcher), 1, 1));
        // None of the refused calls changed a, which keeps its 4 by 2 span.
        assertEquals(2, a.spanY);
    }
}
