/*
 * Draws a toggle as a rounded track and a round thumb, and slides thumbPosition toward the checked
 * end. setChecked records startTime and startPosition and posts updater, which reads these public
 * fields for each frame. stopAnimation ends the slide by clearing running and removing the posted
 * callback.
 */
package com.material.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Checkable;

import unnamed.SwitchTask;

/**
 * An on/off switch whose thumb slides between the ends of its track; a tap toggles it and
 * SwitchTask 27 is the frame step of the slide.
 */
public class Switch extends View implements Checkable {
    public boolean checked;
    public boolean running;
    public long startTime;
    public float duration = 250f;
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    /** Where the thumb is, 0 (off) to 1 (on), and where the running slide started. */
    public float thumbPosition;
    public float startPosition;
    public final Runnable updater = new SwitchTask(this, 27);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the state it already has does nothing, so no slide restarts.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        startTime = SystemClock.uptimeMillis();
        // A slide reversed midway starts from where the thumb is, not from an end.
        startPosition = thumbPosition;
        running = true;
        post(updater);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /** Ends the slide where it is. */
    public void stopAnimation() {
        running = false;
        removeCallbacks(updater);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2f;
        // The colours follow checked, not thumbPosition, so they switch at once while the thumb is
        // still sliding.
        paint.setColor(checked ? 0xFF80CBC4 : 0xFFBDBDBD);
        // The track is the middle half of the height, with a corner radius of a quarter of the
        // height.
        canvas.drawRoundRect(0, height / 4f, getWidth(), height * 3 / 4f, radius / 2f, radius / 2f, paint);
        paint.setColor(checked ? 0xFF009688 : Color.WHITE);
        // The thumb's centre runs from radius to width minus radius; with width 100 and height 40,
        // x is 20 at position 0 and 80 at position 1.
        canvas.drawCircle(radius + thumbPosition * (getWidth() - height), radius, radius, paint);
    }
}
