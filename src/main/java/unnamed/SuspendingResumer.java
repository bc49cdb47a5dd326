/*
 * Continuation frame for SuspendingHelper.collect. It keeps source, flow and label across
 * suspensions. When resumed, it sets the sign bit of label and re-enters collect with null
 * arguments and itself.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingResumer extends ContinuationImpl {
    public SwitchingCollector source;
    public Flow stateMachine;
    public Object result;
    public int label;

    public SuspendingResumer(Continuation contextKey) {
        super(contextKey);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendingHelper.collect(null, null, this);
    }
}
