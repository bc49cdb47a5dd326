/*
 * Callback that runs a ValueWrapper2 block and returns its result.
 */
package unnamed;

/** Reads a modifier-local value where no provider is set: its default (ComposeValue). */
public interface BlockRunner {
    Object invokeBlock(ValueWrapper2 block);
}
