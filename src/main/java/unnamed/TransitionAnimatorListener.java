/*
 * Animator listener that acts on one of two target types, chosen by kind. For kind 0 it drives a
 * guide view: on start it resets the hand's translation and scale and sets the desktop and
 * foreground backgrounds, and on end it posts a follow-up runnable one second later. Any other
 * kind treats the target as a pair of surfaces, hiding both when an animation starts and showing
 * them again when it ends or is cancelled. Repeat events do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.SurfaceView;

import com.welrovan.oreo.R;
import com.liblauncher.launcherguide.GuideSetDefaultView;

public final class TransitionAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    /**
     * Cast to GuideSetDefaultView for kind 0 and to SurfacePair otherwise; a mismatched target
     * throws ClassCastException in the callbacks.
     */
    public final Object target;

    public TransitionAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onCancelNoOp(Animator animator) {
    }

    private final void onEndNoOp(Animator animator) {
    }

    private final void onRepeatNoOp(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                // Cancelling the guide animation leaves its views as they are.
                break;
            default:
                SurfacePair surfacePair = (SurfacePair) this.target;
                SurfaceView frontSurface = surfacePair.frontSurface;
                // Either surface may be null, and is then skipped; visibility 0 is VISIBLE.
                if (frontSurface != null) {
                    frontSurface.setVisibility(0);
                }
                SurfaceView backSurface = surfacePair.backSurface;
                if (backSurface != null) {
                    backSurface.setVisibility(0);
                }
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((GuideSetDefaultView) target).postDelayed(new TaggedRunnable(this, 11), 1000);
                return;
            default:
                SurfacePair surfacePair = (SurfacePair) target;
                SurfaceView frontSurface = surfacePair.frontSurface;
                if (frontSurface != null) {
                    frontSurface.setVisibility(0);
                }
                SurfaceView backSurface = surfacePair.backSurface;
                if (backSurface != null) {
                    backSurface.setVisibility(0);
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // The kind is read, but no kind acts on repeats.
        int kind = this.kind;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                GuideSetDefaultView guideSetDefaultView = (GuideSetDefaultView) target;
                // Resetting translation to 0 and scale to 1 returns the hand to its rest pose, so
                // each run starts from the same place.
                guideSetDefaultView.handView.setTranslationX(0.0f);
                guideSetDefaultView.handView.setTranslationY(0.0f);
                guideSetDefaultView.handView.setScaleY(1.0f);
                guideSetDefaultView.handView.setScaleX(1.0f);
                guideSetDefaultView.desktopView.setBackgroundResource(R.drawable.guide_set_default_desktop_scroll_off);
                guideSetDefaultView.foregroundView.setBackgroundResource(R.drawable.guide_set_default_desktop_foreground);
                return;
            default:
                SurfacePair surfacePair = (SurfacePair) target;
                SurfaceView frontSurface = surfacePair.frontSurface;
                if (frontSurface != null) {
                    // Visibility 4 is INVISIBLE, so the surfaces keep their layout space while the
                    // animation runs.
                    frontSurface.setVisibility(4);
                }
                SurfaceView backSurface = surfacePair.backSurface;
                if (backSurface != null) {
                    backSurface.setVisibility(4);
                }
                return;
        }
    }
}
