/*
 * Abstract unchecked exception base that carries only a message for its subclasses.
 */
package unnamed;

public abstract class UncheckedStateException extends RuntimeException {
    public UncheckedStateException(String str) {
        super(str);
    }
}
