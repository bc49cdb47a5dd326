/*
 * The getValue method takes no argument and returns one Object; implementations decide where the
 * value comes from.
 */
package unnamed;

/** A source of one value. */
public interface ValueSource {
    Object getValue();
}
