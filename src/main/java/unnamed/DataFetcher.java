/*
 * Suspending value source: fetch takes a request and a block, while load takes neither.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataFetcher extends ValueSource {
    Object fetch(FetchRequest request, FetchBlock block, Continuation continuation);

    Object load(Continuation continuation);
}
