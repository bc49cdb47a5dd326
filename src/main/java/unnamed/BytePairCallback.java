/*
 * Callback interface that receives two byte arrays in one call.
 */
package unnamed;

public interface BytePairCallback {
    void accept(final byte[] left, final byte[] right);
}
