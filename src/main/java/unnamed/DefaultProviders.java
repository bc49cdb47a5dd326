/*
 * A one-value enum, so DEFAULT is its only possible value.
 */
package unnamed;

/** The default providers a WorkRequestBuilder of kind 6 starts from. */
public enum DefaultProviders {
    DEFAULT
}
