/*
 * A one-method interface that returns the content as a byte array.
 */
package unnamed;

/** Holds content that a stream opener reads: a copy of it as it is now. */
public interface StreamHost {
    byte[] snapshot();
}
