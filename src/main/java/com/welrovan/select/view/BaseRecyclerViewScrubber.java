/*
 * Wraps a full-width SeekBar whose ScrubberSeekListener feeds a main-looper Handler; handleMessage
 * then scrolls the list or moves the popup, so both happen on the main thread whichever thread
 * sent the message.
 */
package com.welrovan.select.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ScrubberSeekListener;

/**
 * A seek bar along an app list: dragging it scrolls the list (scrollTarget, or altScrollTarget)
 * to the position the indexer maps the progress to, while the popup bubble follows the thumb.
 */
public class BaseRecyclerViewScrubber extends FrameLayout {
    /** Maps the bar's progress to a list position. */
    public interface Indexer {
        int mapProgressToPosition(int lastProgress, int progress);
    }

    public final SeekBar seekBar;
    public View popupView;
    public RecyclerView scrollTarget;
    public AbsListView altScrollTarget;
    public Indexer indexer;
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);

    public BaseRecyclerViewScrubber(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new ScrubberSeekListener(this));
    }

    /** 1000: scroll the list to position arg1; 1001: move the popup over progress arg1 of a bar arg2 wide. */
    private boolean handleMessage(Message message) {
        if (message.what == 1000) {
            // The RecyclerView wins when both targets are set; with neither set, the scroll
            // message does nothing.
            if (scrollTarget != null) {
                scrollTarget.scrollToPosition(message.arg1);
            } else if (altScrollTarget != null) {
                altScrollTarget.setSelection(message.arg1);
            }
        } else if (message.what == 1001 && popupView != null && message.arg2 > 0) {
            // Flooring max at 1 avoids dividing by zero; progress 50 of max 100 on a 400 px bar
            // with a 40 px popup gives translationX 0.5 × 400 − 20 = 180.
            float fraction = message.arg1 / (float) Math.max(1, seekBar.getMax());
            popupView.setTranslationX(fraction * message.arg2 - popupView.getMeasuredWidth() / 2f);
        }
        // Returns true for every message, so the Handler treats each one as handled.
        return true;
    }
}
