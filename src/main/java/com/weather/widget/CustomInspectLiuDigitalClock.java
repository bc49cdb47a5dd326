/*
 * A LiuDigtalClock built in code, with no layout of its own, whose text color can be changed.
 */
package com.weather.widget;

import android.content.Context;

/** A weather clock whose views are added by the widget's layer description before initViews. */
public class CustomInspectLiuDigitalClock extends LiuDigtalClock {
    /**
     * Null attributes and a layout id of 0, so the constructor inflates nothing and the caller
     * supplies the children.
     */
    public CustomInspectLiuDigitalClock(Context context) {
        super(context, null);
    }

    @Override
    public boolean isSupportChangeTextColor() {
        return true;
    }
}
