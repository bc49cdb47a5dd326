/*
 * Abstract sink that accepts a slice of a byte buffer, given by start offset and length, and may
 * fail with IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteBlockWriter {
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
