/*
 * One-argument Kotlin function holding two captured objects, whose kind picks what to do with the
 * argument. Kind 0 adds a lazy-layout interval covering a list. Kind 1 cancels a job and then
 * completes a deferred with the scope. Any other kind hands metadata and a client manager to a
 * caller's delegate. Every path returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PairedFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // The interval's count is items.size(). ItemLookup and ItemFactory capture the
                // same list, and the factory is wrapped in a tracked composable lambda with a
                // fixed key before both go into a TypedKeyProvider.
                List items = (List) first;
                Function1 spec = (Function1) second;
                LazyLayoutBuilder builder = (LazyLayoutBuilder) scope;
                builder.getClass();
                int count = items.size();
                ItemLookup lookup = new ItemLookup(items, 0);
                ItemFactory factory = new ItemFactory(spec, items, 0);
                ComposableLambdaImpl itemModifier = new ComposableLambdaImpl(-632812321, true, factory);
                builder.intervals.addInterval(count, new TypedKeyProvider(lookup, itemModifier));
                return unit;
            case 1:
                // The argument must be a CoroutineScope, and that scope itself becomes the
                // deferred's completion value.
                kotlinx.coroutines.JobSupport ctx = (JobImpl) first;
                CompletableDeferred state = (CompletableDeferred) second;
                CoroutineScope continuation = (CoroutineScope) scope;
                // The job is cancelled before the state completes.
                ctx.cancel(null);
                state.complete(continuation);
                return unit;
            default:
                // Every kind other than 0 and 1 lands here. Non-null metadata is required, since
                // getClass throws first, before caller.delegate receives the metadata and client
                // manager.
                Caller caller = (Caller) first;
                ClientManager clientManager = (ClientManager) second;
                Metadata metadata = (Metadata) scope;
                metadata.getClass();
                caller.delegate.accept(metadata, clientManager);
                return unit;
        }
    }
}
