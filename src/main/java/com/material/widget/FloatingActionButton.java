/*
 * Draws a round button whose background refresh rebuilds from colorNormal and colorPressed. A
 * change to either field shows only after refresh runs again.
 */
package com.material.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A round action button, a darker disc while pressed; refresh rebuilds that background (posted by
 * SwitchTask 13 and UpdateRunnable 6 after its colours or size change).
 */
public class FloatingActionButton extends ImageButton {
    public int colorNormal = 0xFF009688;
    public int colorPressed = 0xFF00695C;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initialisers run before this line, so the first background uses the default teal
        // colours.
        refresh();
    }

    public void refresh() {
        StateListDrawable background = new StateListDrawable();
        // A StateListDrawable uses the first state that matches, so the pressed state must come
        // before the empty set, which matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, disc(colorPressed));
        background.addState(new int[0], disc(colorNormal));
        setBackground(background);
        // The icon is always tinted white, whatever the disc colours are.
        setImageTintList(ColorStateList.valueOf(0xFFFFFFFF));
    }

    private static GradientDrawable disc(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
