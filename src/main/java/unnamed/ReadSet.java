package unnamed;

import java.util.HashMap;

/** The state objects a scope read, each with the token of the pass that last read it. */
public final class ReadSet extends HashMap<Object, Integer> {
}
