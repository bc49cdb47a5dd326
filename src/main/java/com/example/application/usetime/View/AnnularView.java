/*
 * A plain View with no drawing of its own, offering the code constructor and the layout-inflation
 * constructor.
 */
package com.example.application.usetime.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The use-time screen's ring view (MultiplexedWrapper kind 25 keeps one). */
public class AnnularView extends View {
    public AnnularView(Context context) {
        super(context);
    }

    public AnnularView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
