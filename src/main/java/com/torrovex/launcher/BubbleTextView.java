package com.torrovex.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An icon with its label on the workspace or in all apps. What it shows is bound from a shortcut
 * (ActionRunnable kind 14) or taken from the icon cache (kind 1); an update that arrives while the
 * icon is being laid out waits and is run later (DispatchRunnable kind 3).
 */
public class BubbleTextView extends TextView {
    /** The update that waits, or null. */
    public Runnable pendingUpdate;
    /** The cache the icon was last taken from. */
    public IconCache iconCache;

    public BubbleTextView(Context context) {
        super(context);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows info; a changed promise state (an app still installing) redraws the icon. */
    public void applyFromShortcutInfo(ShortcutInfo info, boolean promiseStateChanged) {
        setTag(info);
        if (promiseStateChanged) {
            invalidate();
        }
    }

    public static void applyIconFromCache(BubbleTextView view, IconCache cache) {
        view.iconCache = cache;
        view.invalidate();
    }

    /** Runs the waiting update once. */
    public static void runPendingUpdate(BubbleTextView view) {
        Runnable update = view.pendingUpdate;
        view.pendingUpdate = null;
        if (update != null) {
            update.run();
        }
    }
}
