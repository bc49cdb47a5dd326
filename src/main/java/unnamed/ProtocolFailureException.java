/*
 * Checked exception with no message, cause or extra state.
 */
package unnamed;

@SuppressWarnings("serial")
public final class ProtocolFailureException extends Exception {
}
