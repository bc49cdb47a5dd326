/*
 * Exercises the long-press style sheet of the SamsungClockView widget against the stub server. The
 * sheet lists the server's styles and marks the current one. A tapped style is downloaded, stored
 * for widget id 2 and drawn by the clock as a layered view, and the sheet is expected to close
 * after the choice.
 */
package com.torrovex.launcher.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppWidgetHostView;
import com.torrovex.launcher.StubServer;
import com.welrovan.oreo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SamsungClockWidgetBottomDialogFragmentTest {
    private HttpServer server;

    @After
    public void tearDown() {
        StubServer.stop(server);
    }

    @Test
    public void theSheetListsTheServersStylesAndATappedOneIsDownloadedAndShownByTheClock() throws Exception {
        server = StubServer.start();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The last SamsungClockView found on the workspace is used, and a final copy is kept for
        // the wait lambda.
        SamsungClockView clock = null;
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            View w = ((LauncherAppWidgetHostView) launcher.mWorkspace.getChildAt(i)).getChildAt(0);
            if (w instanceof SamsungClockView) clock = (SamsungClockView) w;
        }
        final SamsungClockView widget = clock;

        // The long press shows the sheet through a fragment transaction, so the looper is idled
        // before the sheet is found by the clock_style tag.
        clock.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        SamsungClockWidgetBottomDialogFragment sheet = (SamsungClockWidgetBottomDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("clock_style");
        RecyclerView list = sheet.getView().findViewById(R.id.rv);
        // Six styles on the server; parallax_clock_2 (version 2) is skipped.
        StubServer.idleUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(5, list.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1920 turns the adapter items into child views, so
        // child index 2 is the third row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // "love" styles first (clock_theme_key_13, parallax_clock_1), then the clock's own, marked.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.selected).getVisibility());

        // Tapping the image in row 1, parallax_clock_1, starts its download. The wait is on the
        // view's widgetType, and a final idle lets the new layout settle.
        list.getChildAt(1).findViewById(R.id.iv).performClick();
        StubServer.idleUntil(() -> "parallax_clock_1".equals(widget.widgetType));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("parallax_clock_1", ColorWidgetBean.getWidgetType(launcher, 2));
        ViewGroup layered = clock.findViewById(R.id.parallax_view);
        assertNotNull(layered);
        // The picture, one analog clock for dial and hands, the text clock.
        assertEquals(3, layered.getChildCount());
        // After the pick, the sheet is no longer added to the fragment manager.
        assertFalse(sheet.isAdded());
    }
}
