/*
 * Checked exception carrying no message; the int constructor ignores reason.
 */
package unnamed;

public final class ParseFailureException extends Exception {
    public ParseFailureException() {
    }

    public ParseFailureException(int reason) {
    }
}
