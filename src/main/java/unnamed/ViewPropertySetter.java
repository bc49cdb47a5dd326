package unnamed;

import android.view.View;

public final class ViewPropertySetter extends ViewPropertyCurve {
    public final int kind;

    public ViewPropertySetter(int i) {
        super();
        this.kind = i;
    }

    /**
     * kind 0 sets elevation, 1 rotationX and 2 scaleY. Any other value sets translationZ. The
     * return is shouldContinue whatever the kind.
     */
    @Override
    public final boolean applyProperty(float f, long j, AnimationCache cache, View view) {
        switch (this.kind) {
            case 0:
                view.setElevation(computeValue(f, j, cache, view));
                break;
            case 1:
                view.setRotationX(computeValue(f, j, cache, view));
                break;
            case 2:
                view.setScaleY(computeValue(f, j, cache, view));
                break;
            default:
                view.setTranslationZ(computeValue(f, j, cache, view));
                break;
        }
        return shouldContinue;
    }
}
