/*
 * Checks how ParallaxWeatherView picks its design from a weather key string: a key past ten falls
 * back to the beach layout, while key 10 reaches its own layout.
 */
package com.torrovex.launcher.widget.custom;

import static org.junit.Assert.assertEquals;

import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParallaxWeatherViewTest {

    @Test
    public void aWeatherKeyPastTenFallsBackToTheBeachDesign() {
        ParallaxWeatherView view = new ParallaxWeatherView(RuntimeEnvironment.getApplication(), null);
        view.updateType("parallax_weather_key_11");
        ParallaxBeachWeatherWidgetView design = view.parallaxBeachWeatherWidgetView;
        assertEquals(R.layout.parallax_beach_weather_widget, design.getLayoutResourcesID());
        // The fallback also carries the beach design's light colour value, not only its layout.
        assertEquals(-12960, design.mLightColor);

        // Key 10 is the one key outside the hash switch.
        view.updateType("parallax_weather_key_10");
        assertEquals(R.layout.parallax_children_park_weather_widget, view.parallaxBeachWeatherWidgetView.getLayoutResourcesID());
    }
}
