package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.torrovex.launcher.widget.custom.BasicWidget;
import com.torrovex.launcher.widget.custom.ParallaxWeatherView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceWidgetsTest {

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
        assertEquals(launcher.mWorkspace.getHeight() / 6 * 2, host.getHeight());
    }

    @Test
    public void aWidgetSpanChangesOnlyIntoFreeCellsOfTheGrid() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Workspace workspace = launcher.mWorkspace;
        workspace.removeAllViews();
        LauncherAppWidgetHostView a = new LauncherAppWidgetHostView(launcher);
        LauncherAppWidgetHostView b = new LauncherAppWidgetHostView(launcher);
        b.cellX = 2;
        b.cellY = 2;
        workspace.addView(a);
        workspace.addView(b);
        a.spanX = 2;
        a.spanY = 2;

        assertTrue(workspace.adjustWidgetSpan(a, 4, 2));
        assertEquals(4, a.spanX);
        assertEquals(2, a.spanY);
        assertFalse("overlaps b", workspace.adjustWidgetSpan(a, 4, 3));
        assertFalse("past the last row", workspace.adjustWidgetSpan(b, 1, 5));
        assertFalse("not on this workspace", workspace.adjustWidgetSpan(new LauncherAppWidgetHostView(launcher), 1, 1));
        assertEquals(2, a.spanY);
    }
}
