/*
 * Inflates the icon-back section layout with the card-style flag on and reads back its background.
 * The test checks that the SectionView's background is a MaterialShapeDrawable filled white, with
 * the top-left corner sized by theme_section_round_card.
 */
package com.android.wallpaper.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.LayoutInflater;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SectionViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void withTheCardStyleASectionInflatesAsAWhiteRoundedCard() {
        // Fails early if the card-style flag is off, since the rest of the test relies on the card
        // background.
        assertTrue(context.getResources().getBoolean(R.bool.theme_icon_card_style));
        SectionView section = (SectionView) LayoutInflater.from(context).inflate(R.layout.icon_back_section_layout, null);

        MaterialShapeDrawable card = (MaterialShapeDrawable) section.getBackground();
        assertEquals(Color.WHITE, card.getFillColor().getDefaultColor());
        float radius = context.getResources().getDimension(R.dimen.theme_section_round_card);
        // getCornerSize takes bounds because a corner size may be relative to them. An absolute
        // size returns the dimension unchanged, and the 0.01 delta absorbs float rounding.
        assertEquals(radius, card.getShapeAppearanceModel().getTopLeftCornerSize().getCornerSize(new RectF(0, 0, 1000, 1000)), 0.01f);
    }
}
