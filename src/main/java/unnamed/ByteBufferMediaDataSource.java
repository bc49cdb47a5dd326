/*
 * Presents an in-memory ByteBuffer to Android media APIs as a random-access source. The size is
 * the buffer's limit. Each read moves the shared buffer's position to the requested offset before
 * it copies.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] destination, int offset, int size) {
        // A read at or past the limit signals end of data with -1. Below the limit, the read is
        // cut to the bytes that remain: with limit 100, position 90 and size 32, it copies 10
        // bytes and returns 10.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        int min = Math.min(size, this.buffer.remaining());
        this.buffer.get(destination, offset, min);
        return min;
    }
}
