/*
 * Stateless singleton that reads the scaled handwriting slop and the handwriting gesture line
 * margin from a ViewConfiguration and returns each as a float.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class HandwritingConfig {
	public final float getHandwritingSlop(ViewConfiguration viewConfiguration) {
		return viewConfiguration.getScaledHandwritingSlop();
	}

	public final float getHandwritingLineMargin(ViewConfiguration viewConfiguration) {
		return viewConfiguration.getScaledHandwritingGestureLineMargin();
	}

	public static final HandwritingConfig INSTANCE;

	static {
		INSTANCE = new HandwritingConfig();
	}
}
