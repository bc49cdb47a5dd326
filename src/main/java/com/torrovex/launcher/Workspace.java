package com.torrovex.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Workspace extends FrameLayout {

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
