/*
 * Contract a header parser reads through, one value per call, plus skipping ahead.
 */
package unnamed;

import java.io.IOException;

/** Reads an image header byte by byte: unsigned bytes, big-endian shorts, skips. */
public interface ByteReader {
    short readUInt8() throws IOException;

    int readUInt16() throws IOException;

    long skip(long count) throws IOException;
}
