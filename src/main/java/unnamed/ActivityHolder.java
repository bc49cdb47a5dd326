/*
 * Carries an activity into work that runs on a background thread.
 */
package unnamed;

import android.app.Activity;

/** Work for an activity handed to a background thread (TaggedRunnable kind 21). */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
