/*
 * Checks that the search-bar look chosen in SearchStyleActivity reaches the Launcher's desktop
 * bar. The test picks the rectangle style, accepts the colour picker's starting colour, and pauses
 * the style screen before a Launcher is built. The Launcher must then hide preview_search, show
 * preview_search_g, fill preview_g_color with hotseat_bg, and open SearchActivity when the bar is
 * clicked. Native graphics mode makes the background drawable really paint into a bitmap.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.example.search.SearchActivity;
import com.torrovex.launcher.setting.SearchStyleActivity;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesktopSearchBarTest {
    @Test
    public void theSearchBarTakesTheLookSavedInTheStyleScreenAndOpensSearch() {
        ActivityController<SearchStyleActivity> style = Robolectric.buildActivity(SearchStyleActivity.class).setup();
        style.get().findViewById(R.id.search_rectangle_g_bg).performClick();
        style.get().findViewById(R.id.search_bg_color_content).performClick();
        // Lets the colour picker dialog show, so the latest dialog is the picker when its positive
        // button (button1) is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Runs the style screen's pause before the Launcher is built, so the Launcher reads the
        // bar settings after that pause.
        style.pause();

        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        View bar = launcher.findViewById(R.id.desktop_search_bar);
        assertEquals(View.GONE, bar.findViewById(R.id.preview_search).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.preview_search_g).getVisibility());
        // The colour picked (the picker's start, half-transparent white) fills the rectangle.
        Drawable box = bar.findViewById(R.id.preview_g_color).getBackground();
        // The drawable paints into a 100×50 bitmap. Pixel (2, 2) lies two pixels inside the
        // corner, so it reads the fill rather than the bitmap's edge.
        Bitmap drawn = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        box.setBounds(0, 0, 100, 50);
        box.draw(new Canvas(drawn));
        assertEquals(launcher.getColor(R.color.hotseat_bg), drawn.getPixel(2, 2));

        bar.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
