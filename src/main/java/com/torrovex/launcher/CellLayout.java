/*
 * A plain FrameLayout page. It adds no behaviour of its own and is built only from XML with
 * attributes.
 */
package com.torrovex.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One page of the workspace, holding the items placed on it. */
public class CellLayout extends FrameLayout {

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
