/*
 * A coroutine body lambda that, when invoked, asks the semantics' source state to scroll to the
 * stored index and suspends through the continuation it is given.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that the lazy layout's scroll-to-index accessibility action launches
 * (MultiCaseLambda kind 9): it scrolls the layout's semantic state to the item at index.
 */
public final class ScrollToIndexTask extends Lambda implements Function2 {
    public final ScrollableSemantics semantics;
    public final int index;

    public ScrollToIndexTask(ScrollableSemantics semantics, int index, Continuation completion) {
        super(2);
        this.semantics = semantics;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // scrollToItem's result is returned directly and may be the suspension marker; the
        // completion given to the constructor is not kept.
        return semantics.sourceState.scrollToItem(index, (Continuation) continuation);
    }
}
