package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a key with a type, both given as Function1.
 */
public interface KeyTypePair {
    public Function1 getKey();

    public Function1 getType();
}
