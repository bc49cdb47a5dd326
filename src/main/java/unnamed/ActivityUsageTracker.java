/*
 * Records how long each activity stays in front, using activity lifecycle callbacks and the shared
 * UseTimeApplication. Only resume and pause do work. Resume records state 1 with zero duration.
 * Pause records state 2 with the time since the matching resume. Each event goes to both
 * UsageLog.logEvent and UsageLog.saveEvent and then becomes the application's last event, so a
 * pause is timed only when it directly follows the resume of the same class.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.example.application.usetime.UseTimeApplication;

public final class ActivityUsageTracker implements Application.ActivityLifecycleCallbacks {
	public final UseTimeApplication application;

	public ActivityUsageTracker(UseTimeApplication application) {
		this.application = application;
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		// The bare getClass() calls in these callbacks throw NullPointerException on a null
		// argument and have no other effect.
		activity.getClass();
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		activity.getClass();
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		activity.getClass();
		long currentTimeMillis = System.currentTimeMillis();
		String className = activity.getComponentName().getClassName();
		className.getClass();
		long lastTimeMillis = application.lastTimeMillis;
		long duration = 0L;
		if (lastTimeMillis > 0L) {
			String lastClassName = application.lastClassName;
			int lastState = application.lastState;
			// Example: a resume of the same class at 1000 ms and this pause at 4000 ms give a
			// duration of 3000. A different class, an earlier pause or no earlier event
			// (lastTimeMillis 0) leaves the duration at 0.
			if (lastState == 1 && lastClassName.equals(className)) {
				duration = currentTimeMillis - application.lastTimeMillis;
			}
		}
		UsageLog.logEvent(currentTimeMillis, className, duration, 2);
		UsageLog.saveEvent(currentTimeMillis, className, duration, 2);
		// These writes must come after the duration is taken, since the duration is computed from
		// the previous values.
		application.lastTimeMillis = currentTimeMillis;
		application.lastClassName = className;
		application.lastState = 2;
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		activity.getClass();
		long currentTimeMillis = System.currentTimeMillis();
		String className = activity.getComponentName().getClassName();
		className.getClass();
		UsageLog.logEvent(currentTimeMillis, className, 0L, 1);
		UsageLog.saveEvent(currentTimeMillis, className, 0L, 1);
		application.lastTimeMillis = currentTimeMillis;
		application.lastClassName = className;
		application.lastState = 1;
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		activity.getClass();
		outState.getClass();
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		activity.getClass();
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		activity.getClass();
	}
}
