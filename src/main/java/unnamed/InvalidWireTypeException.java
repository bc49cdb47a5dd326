/*
 * Thrown when a protocol message tag has an invalid wire type.
 */
package unnamed;

public final class InvalidWireTypeException extends ads_mobile_sdk.dg1 {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
