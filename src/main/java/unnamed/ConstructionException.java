/*
 * Checked exception with no message; the int constructor ignores its argument.
 */
package unnamed;

public final class ConstructionException extends Exception {
    public ConstructionException(int i) {
    }

    public ConstructionException() {
    }
}
