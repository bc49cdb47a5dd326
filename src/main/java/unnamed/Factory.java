/*
 * Declares a factory that turns a StateFlow into a Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface Factory {
    Flow create(StateFlow diff);
}
