/*
 * Mutable list of callback and executor pairs; entries compare by callback, so removal works by
 * callback alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The image callbacks a load job still has to serve, each with the executor it is called on. */
public final class CallbackList {
    public final List<CallbackEntry> entries = new ArrayList<>();
}
