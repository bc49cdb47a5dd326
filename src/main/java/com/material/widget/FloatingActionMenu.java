/*
 * Stacks its buttons in a column aligned to the bottom end, with the menu button appended last.
 * The other buttons start hidden, and close hides them again. opened, the timing fields, handler
 * and iconAnimation are public state for the code that opens the menu.
 */
package com.material.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import unnamed.ClickHandler;
import unnamed.MenuIconAnimation;

/**
 * A column of buttons under a menu button: a tap on the menu button shows the buttons one after
 * another and turns its icon (ClickHandler kind 5); a second tap closes the menu.
 */
public class FloatingActionMenu extends LinearLayout {
    public boolean opened;
    public int animationDelay = 50;
    public int animationDuration = 300;
    public int buttonCount;
    public final ImageButton menuButton;
    public final MenuIconAnimation iconAnimation;
    /**
     * The handler is on the main looper, so posted steps run on the UI thread and close can drop
     * all of them in one call.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        menuButton = new ImageButton(context);
        menuButton.setImageResource(android.R.drawable.ic_input_add);
        menuButton.setOnClickListener(new ClickHandler(this, 5));
        // The icon animation is built with 0 and 135 as its from and to values; close plays it
        // from the second back to the first.
        iconAnimation = new MenuIconAnimation(menuButton, 0f, 135f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The menu button is added after inflation, so it comes after the inflated buttons and
        // sits last in the column.
        addView(menuButton);
        // The count includes the menu button; three inflated buttons give 4. The loops skip the
        // menu button by identity.
        buttonCount = getChildCount();
        for (int i = 0; i < buttonCount; i++) {
            View child = getChildAt(i);
            if (child != menuButton) {
                child.setVisibility(INVISIBLE);
            }
        }
    }

    public void close() {
        opened = false;
        // Drops any show steps still queued, so no button appears after the menu closes.
        handler.removeCallbacksAndMessages(null);
        iconAnimation.animator.cancel();
        // The running animation is cancelled, then reversed from toValue to fromValue, so it
        // always starts from the open end.
        iconAnimation.animator.setFloatValues(iconAnimation.toValue, iconAnimation.fromValue);
        iconAnimation.animator.setDuration(animationDuration);
        iconAnimation.animator.start();
        for (int i = 0; i < buttonCount; i++) {
            View child = getChildAt(i);
            if (child != menuButton) {
                child.setVisibility(INVISIBLE);
            }
        }
    }
}
