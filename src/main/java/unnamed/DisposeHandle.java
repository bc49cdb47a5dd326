/*
 * Implements Compose's DisposableEffectResult so that an effect's disposal reaches a stored
 * object; dispose casts the target by the tag given at construction.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose handle of MultiCaseLambda kinds 4, 8 and 23: disposing it disposes the target
 * the effect registered (tag 0 a DisposableTarget, 1 a DisposableSession, 2 a
 * DisposableRegistration).
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final Object target;
    public final int tag;

    public DisposeHandle(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void dispose() {
        switch (tag) {
            case 0:
                ((DisposableTarget) target).dispose();
                break;
            case 1:
                ((DisposableSession) target).dispose();
                break;
            // Every tag other than 0 and 1 lands here, so a target that is not a
            // DisposableRegistration throws ClassCastException.
            default:
                ((DisposableRegistration) target).dispose();
                break;
        }
    }
}
