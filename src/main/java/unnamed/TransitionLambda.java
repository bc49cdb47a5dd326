/*
 * A no-argument callback whose role depends on which constructor built it. Phase 0 starts a
 * delayed transition on the container. Phase 1 checks the holder list in fragment and either cuts
 * the transition short through a cancelled signal or animates back to the start. Both paths return
 * Unit.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransitionLambda extends Lambda implements Function0 {
    public final int phase;
    public final androidx.fragment.app.h fragment;
    public final ViewGroup container;
    public final Object operation;

    /**
     * Argument order tells the constructors apart: container before operation gives phase 0, and
     * operation before container gives phase 1.
     */
    public TransitionLambda(androidx.fragment.app.h fragment, ViewGroup container, Object operation) {
        // The Lambda arity is 0, matching Function0.
        super(0);
        this.phase = 0;
        this.fragment = fragment;
        this.container = container;
        this.operation = operation;
    }

    public TransitionLambda(androidx.fragment.app.h fragment, Object operation, ViewGroup container) {
        super(0);
        this.phase = 1;
        this.fragment = fragment;
        this.operation = operation;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        int currentPhase = this.phase;
        Unit unit = Unit.INSTANCE;
        ViewGroup container = this.container;
        Object operation = this.operation;
        androidx.fragment.app.h fragment = this.fragment;
        switch (currentPhase) {
            case 0:
                fragment.f.beginDelayedTransition(container, operation);
                return unit;
            default:
                ArrayList list = fragment.c;
                FragmentTransitionImpl specialEffectsController = fragment.f;
                // An empty list skips the check and goes straight to animating to start.
                if (!list.isEmpty()) {
                    Iterator i = list.iterator();
                    // Any entry without the flag set completes the transition immediately
                    while (i.hasNext()) {
                        if (!((TransitionHolder) i.next()).operation.g) {
                            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) Log.v("FragmentManager", "Completing animating immediately");
                            CancellationSignal cancellationSignal = new CancellationSignal();
                            // The end listener is always registered on the first entry's c,
                            // whichever entry failed the check. The signal is cancelled right
                            // away, and the method then returns without animating to start.
                            specialEffectsController.setListenerForTransitionEnd(((TransitionHolder) list.get(0)).operation.c, operation, cancellationSignal, new DispatchRunnable(fragment, 7));
                            cancellationSignal.cancel();
                            return unit;
                        }
                    }
                }
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) Log.v("FragmentManager", "Animating to start");

                Object obj = fragment.q;
                // getClass forces a NullPointerException here if q is null, before q is handed to
                // animateToStart.
                obj.getClass();
                specialEffectsController.animateToStart(obj, new ActionRunnable(7, fragment, container));
                return unit;
        }
    }
}
