/*
 * Builds and keeps a ChildAnimation of a float inside a composition, tied to a TransitionGroup.
 * While the group is seeking, only the target and spec are refreshed. Otherwise a pending fraction
 * decides whether the new value is jumped to, sampled from the animation, or animated toward. A
 * disposable effect keyed on the animation is set up through EffectUtils.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class FloatAnimationHelper {

    public static final int initialIndex;

    static {
        initialIndex = 0;
        LazyUtils.create(AnimationFactories.DEFAULT);
    }

    /**
     * The remembered ChildAnimation is rebuilt when the composer reports that the group changed or
     * when nothing is remembered yet; its animation is a FloatVector built from f.
     */
    public static final ChildAnimation rememberAnimatedFloat(TransitionGroup initialValue, Float targetValue, Float f, AnimationSpecConfig animationSpec, Composer $composer) {
        DefaultsHolder defaults = AnimationDefaults.DEFAULT;
        boolean changed = ((ComposerImpl) $composer).changed(initialValue);
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || remembered == empty) {
            float fFloatValue = f.floatValue();
            FloatAnimation animation = new FloatVector(fFloatValue);
            animation.getDurationNanos();
            remembered = new ChildAnimation(initialValue, targetValue, animation);
            composerImpl.updateRememberedValue(remembered);
        }
        ChildAnimation childAnimation = (ChildAnimation) remembered;
        // While seeking, updateAnimation(targetValue, false) runs only when the animation's
        // initial or target value no longer equals targetValue or f respectively.
        if ((Boolean) initialValue.seeking.getValue()) {
            childAnimation.targetState.setValue(f);
            childAnimation.specState.setValue(animationSpec);
            if (!Intrinsics.areEqual(childAnimation.getAnimation().initialValue, targetValue) || !Intrinsics.areEqual(childAnimation.getAnimation().targetValue, f)) {
                childAnimation.updateAnimation(targetValue, false);
            }
        } else {
            ParcelableSnapshotMutableFloatState fractionState = childAnimation.fraction;
            ParcelableSnapshotMutableState snappedState = childAnimation.snapped;
            ParcelableSnapshotMutableState targetState = childAnimation.targetState;
            ParcelableSnapshotMutableState valueState = childAnimation.valueState;
            // Skips the update when the target already equals f and the fraction is -1, the value
            // it is reset to at the end of every update.
            if ((!childAnimation.isInitial || !f.equals(null)) && (!Intrinsics.areEqual(targetState.getValue(), f) || fractionState.getFloatValue() != -1.0f)) {
                targetState.setValue(f);
                childAnimation.specState.setValue(animationSpec);
                // A fraction of -3 starts from f itself and marks the state snapped; otherwise the
                // current value is the start, and the previous snapped flag decides the second
                // argument.
                childAnimation.updateAnimation(fractionState.getFloatValue() == -3.0f ? f : valueState.getValue(), !(Boolean) snappedState.getValue());
                snappedState.setValue(fractionState.getFloatValue() == -3.0f);
                // A non-negative fraction samples the new animation at fraction times duration;
                // for example, 0.5 of 300,000,000 ns reads the value at 150,000,000 ns.
                if (fractionState.getFloatValue() >= 0.0f) {
                    long durationNanos = childAnimation.getAnimation().getDurationNanos();
                    valueState.setValue(childAnimation.getAnimation().getValueAtNanos((long) (fractionState.getFloatValue() * durationNanos)));
                } else if (fractionState.getFloatValue() == -3.0f) {
                    valueState.setValue(f);
                }
                childAnimation.isInitial = false;
                childAnimation.fraction.setFloatValue(-1.0f);
            }
        }
        // The effect lambda is rebuilt only when the group or the animation changes.
        boolean changedAny = composerImpl.changed(initialValue) | composerImpl.changed(childAnimation);
        Object rememberedEffect = composerImpl.rememberedValue();
        if (changedAny || rememberedEffect == empty) {
            rememberedEffect = new MultiLambda(12, initialValue, childAnimation);
            composerImpl.updateRememberedValue(rememberedEffect);
        }
        EffectUtils.disposableEffect(childAnimation, (UnaryCallback) rememberedEffect, composerImpl);
        return childAnimation;
    }
}
