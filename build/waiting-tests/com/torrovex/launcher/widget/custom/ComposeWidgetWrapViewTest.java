package com.torrovex.launcher.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppWidgetHostView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComposeWidgetWrapViewTest {

    @Test
    public void aStyleWithAnotherSpanResizesItsHostOnTheWorkspace() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeWidgetWrapView wrap = null;
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            View w = ((LauncherAppWidgetHostView) launcher.mWorkspace.getChildAt(i)).getChildAt(0);
            if (w instanceof ComposeWidgetWrapView) wrap = (ComposeWidgetWrapView) w;
        }
        LauncherAppWidgetHostView host = (LauncherAppWidgetHostView) wrap.getParent();
        assertEquals(2, host.spanX);

        wrap.updateType("o_battery_widget");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Widget resized to 4x2", ShadowToast.getTextOfLatestToast());
        assertEquals(4, host.spanX);
        assertEquals(2, host.spanY);
        assertEquals("o_battery_widget", wrap.getComposeView().layoutBean.getName());
    }
}
