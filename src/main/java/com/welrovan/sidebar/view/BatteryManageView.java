/*
 * Draws nothing of its own and only passes the context and attributes to View.
 */
package com.welrovan.sidebar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The sidebar's battery card view (BatteryViewHolder holds it). */
public class BatteryManageView extends View {
    public BatteryManageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
