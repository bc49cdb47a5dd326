/*
 * Hosts a single ParallaxBeachWeatherWidgetView and rebuilds it whenever a new, non-empty type
 * arrives. The type is passed to the new child through a static field on its class, and size
 * updates only trigger a redraw.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class ParallaxWeatherView extends BasicWidget {

    private String mType;

    ParallaxBeachWeatherWidgetView parallaxBeachWeatherWidgetView;

    public ParallaxWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parallaxBeachWeatherWidgetView = new ParallaxBeachWeatherWidgetView(context);
        addView(parallaxBeachWeatherWidgetView);
    }

    @Override
    public final void updateType(String type) {
        // An empty type or the current type returns early, so repeated calls do not rebuild the
        // child.
        if (TextUtils.isEmpty(type) || TextUtils.equals(type, mType)) {
            return;
        }
        mType = type;
        if (parallaxBeachWeatherWidgetView != null) {
            removeView(parallaxBeachWeatherWidgetView);
            parallaxBeachWeatherWidgetView = null;
        }
        // tempType is static and therefore shared by every ParallaxBeachWeatherWidgetView. It is
        // assigned before the replacement child is constructed.
        ParallaxBeachWeatherWidgetView.tempType = mType;
        parallaxBeachWeatherWidgetView = new ParallaxBeachWeatherWidgetView(getContext());
        addView(parallaxBeachWeatherWidgetView);
    }

    public final String getType() {
        return mType;
    }

    @Override
    public final void updateAppWidgetSize(Object ext, int w, int h, int sw, int sh) {
        // The child is not rebuilt on resize; all arguments are ignored.
        invalidate();
    }
}
