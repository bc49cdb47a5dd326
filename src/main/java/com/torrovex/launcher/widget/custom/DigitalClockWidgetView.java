/*
 * Binds a single date TextView found after inflation and formats the current date with a pattern
 * from resources in the default locale. It listens to TimeTickRegistry only while attached to a
 * window, and a click on the date launches a view intent for the calendar provider.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrovan.oreo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.TimeChangeListener;
import unnamed.TimeTickRegistry;

/**
 * Shows only the date, and tapping it opens the calendar. The date is refreshed on time-change
 * and date-change events and when inflated, but not on tick events.
 */
public class DigitalClockWidgetView extends FrameLayout implements View.OnClickListener, TimeChangeListener {
    /**
     * Null until onFinishInflate; updateTime returns early while it is null, so time callbacks
     * that come sooner do nothing.
     */
    private TextView mDay;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setFlags(268435456);
            // Opens the calendar content URI with the time/epoch type; if no activity handles it,
            // the exception is caught and printed, so the tap never crashes.
            intent.setDataAndType(Uri.parse("content://com.android.calendar/"), "time/epoch");
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTime() {
        if (mDay == null) {
            return;
        }
        // A new formatter is built on each refresh, so a changed default locale takes effect at
        // the next event.
        mDay.setText(new SimpleDateFormat(getResources().getString(R.string.digital_date_format), Locale.getDefault()).format(new Date()));
    }

    @Override // unnamed.TimeChangeListener
    public final void onDateChange() {
        updateTime();
    }

    @Override // unnamed.TimeChangeListener
    public final void onTimeChange() {
        updateTime();
    }

    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while attached; detach unregisters so the registry stops calling
        // this view.
        TimeTickRegistry.register(getContext(), this);
    }

    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TimeTickRegistry.unregister(this);
    }

    public final void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain a TextView with id digital_date; without it the next line
        // throws.
        mDay = (TextView) findViewById(R.id.digital_date);
        mDay.setOnClickListener(this);
        updateTime();
    }

    public DigitalClockWidgetView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    @Override // unnamed.TimeChangeListener
    public final void onTimeTick() {
    }

    @Override // unnamed.TimeChangeListener
    public final void removeSecondUpdate() {
    }

    public DigitalClockWidgetView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }
}
