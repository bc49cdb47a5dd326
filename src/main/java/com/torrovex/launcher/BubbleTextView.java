/*
 * A TextView that keeps its bound item in its tag and its icon as the top compound drawable.
 * applyFromShortcutInfo sets the tag, applyIconFromCache looks the tag up in the cache, and
 * runPendingUpdate runs an update that waited, at most once.
 */
package com.torrovex.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
        // The new tag replaces any earlier one, and applyIconFromCache reads it later.
        setTag(info);
        if (promiseStateChanged) {
            invalidate();
        }
    }

    /** Shows the cache's icon of the app whose component is the view's tag, above the label. */
    public static void applyIconFromCache(BubbleTextView view, IconCache cache) {
        view.iconCache = cache;
        // Only a ComponentName tag is looked up. With any other tag, or an app the cache lacks,
        // the old drawable stays and the view just redraws.
        Bitmap icon = view.getTag() instanceof ComponentName ? cache.getIcon((ComponentName) view.getTag()) : null;
        if (icon != null) {
            Drawable drawable = new FastBitmapDrawable(icon);
            // setCompoundDrawables uses the drawable's own bounds, so they are first set to the
            // cache's square icon size.
            drawable.setBounds(0, 0, cache.getIconSize(), cache.getIconSize());
            view.setCompoundDrawables(null, drawable, null, null);
        }
        view.invalidate();
    }

    /** Runs the waiting update once. */
    public static void runPendingUpdate(BubbleTextView view) {
        Runnable update = view.pendingUpdate;
        // The field is cleared before the update runs, so an update that stores a new
        // pendingUpdate keeps it, and a second call finds nothing to run.
        view.pendingUpdate = null;
        if (update != null) {
            update.run();
        }
    }
}
