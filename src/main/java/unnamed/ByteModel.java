/*
 * Wraps image bytes as a model whose identity is its contents, so equal images match the same
 * cache entry.
 */
package unnamed;

import java.util.Arrays;

/**
 * Glide model of an encoded image held in memory; it loads as an InputStream through Glide's byte
 * array loader.
 */
public final class ByteModel {
    /**
     * Stored as given, not copied: changing the array later changes equals and hashCode.
     */
    public final byte[] bytes;

    public ByteModel(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Compares contents, so two distinct arrays holding the same bytes are one model.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ByteModel && Arrays.equals(bytes, ((ByteModel) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
