/*
 * Builds the guide picture from three plain views stacked in a FrameLayout, plus one AnimatorSet
 * that raises the hand and presses it. Later children draw above earlier ones, so the foreground
 * covers the desktop and the hand sits on top. The constructor only builds the set and attaches
 * its listener; remainingRepeats is the public count of plays left for that listener to use.
 */
package com.liblauncher.launcherguide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.TransitionAnimatorListener;

/**
 * The set-default-launcher guide's picture: a desktop, a hand that moves in and presses, and the
 * desktop's foreground. The press plays three times, a second apart (TransitionAnimatorListener
 * kind 0 resets it and posts the replay, TaggedRunnable kind 11).
 */
public class GuideSetDefaultView extends FrameLayout {
    public final View desktopView;
    public final View handView;
    public final View foregroundView;
    public AnimatorSet animatorSet;
    public int remainingRepeats = 3;

    public GuideSetDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        desktopView = new View(context);
        foregroundView = new View(context);
        handView = new View(context);
        // The 0xCC alpha makes the hand about 80% opaque white.
        handView.setBackgroundColor(0xCCFFFFFF);
        addView(desktopView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(foregroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The hand's side in pixels is 48 dp; at density 2 it is 96 px, so the rise starts 288 px
        // below its centred place.
        int hand = Math.round(48 * getResources().getDisplayMetrics().density);
        addView(handView, new LayoutParams(hand, hand, android.view.Gravity.CENTER));
        animatorSet = new AnimatorSet();
        // The animations play one after another: a 600 ms rise, then a 300 ms horizontal squeeze,
        // then a 300 ms vertical one, which is 1200 ms per press.
        animatorSet.playSequentially(
                ObjectAnimator.ofFloat(handView, "translationY", hand * 3f, 0f).setDuration(600),
                ObjectAnimator.ofFloat(handView, "scaleX", 1f, 0.8f, 1f).setDuration(300),
                ObjectAnimator.ofFloat(handView, "scaleY", 1f, 0.8f, 1f).setDuration(300));
        animatorSet.addListener(new TransitionAnimatorListener(this, 0));
    }
}
