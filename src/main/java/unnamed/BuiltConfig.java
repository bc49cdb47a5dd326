/*
 * Holds a mutable map from names to arbitrary values that starts out empty.
 */
package unnamed;

import java.util.HashMap;

/** A built configuration: named values, empty by default. */
public class BuiltConfig {
    public final HashMap<String, Object> values = new HashMap<>();
}
