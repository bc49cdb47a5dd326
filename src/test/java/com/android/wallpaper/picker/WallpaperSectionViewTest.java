/*
 * Sets a 360×800 dp configuration and confirms the 9:16 resource flag is on. It then measures the
 * inflated section and reads the layout params that measuring writes into the home preview card.
 */
package com.android.wallpaper.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home preview card in 9:16 mode: four fifths of the section's width, its height capped at the 9:16 ratio. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WallpaperSectionViewTest {
    @Test
    public void onATallScreenThePreviewKeepsTheNineBySixteenRatio() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context.getResources().getBoolean(R.bool.wallpaper_home_preview_9_16));
        // The ratio is height over width: multiplied by the card width, it gives the card height
        // checked below.
        assertEquals(1.8888888f, WallpaperSectionView.getPreviewAspectRatio(context), 0.0001f);

        WallpaperSectionView view = (WallpaperSectionView) LayoutInflater.from(context).inflate(R.layout.wallpaper_section_view, null);
        // An exact 1000 px width with no height limit gives a card width of 4/5 × 1000 = 800. The
        // height is then (int) (800 × 1.8888888) = (int) 1511.11 = 1511.
        view.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams card = view.homePreviewCard.getLayoutParams();
        assertEquals(800, card.width);
        assertEquals((int) (800 * 1.8888888f), card.height);
    }
}
