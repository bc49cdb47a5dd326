/*
 * Writes a ViewTimeCycle's value for a given time to one View property chosen by kind: 0 sets
 * elevation, 1 rotationX, 2 scaleY, and any other kind translationZ. Each call computes the value
 * through the inherited get and returns the inherited mContinue flag, which tells the caller
 * whether the cycle keeps running.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

public final class ViewPropertySetter extends ViewTimeCycle {
    public final int kind;

    public ViewPropertySetter(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final boolean setProperty(View view, float f, long j, KeyCache cache) {
        switch (this.kind) {
            case 0:
                view.setElevation(get(f, j, view, cache));
                break;
            case 1:
                view.setRotationX(get(f, j, view, cache));
                break;
            case 2:
                view.setScaleY(get(f, j, view, cache));
                break;
            default:
                view.setTranslationZ(get(f, j, view, cache));
                break;
        }
        return mContinue;
    }
}
