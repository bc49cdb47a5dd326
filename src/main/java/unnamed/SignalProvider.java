/*
 * Suspending contract for collecting and fetching signals, plus a synchronous getter that returns
 * a vu0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SignalProvider {
    Object collectSignals(Continuation contextKey);

    ads_mobile_sdk.vu0 getSignals();

    Object fetchSignals(Continuation contextKey);
}
