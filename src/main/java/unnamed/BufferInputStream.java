/*
 * Exposes an okio RealBufferedSource as a java.io.InputStream. It reads directly from the source's
 * own buffer rather than a copy, so bytes read here are also consumed from the source. Every
 * method first checks the source's closed flag and throws IOException("closed") if it is set.
 * close() closes the source itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okio.Buffer;
import okio.RealBufferedSource;
import okio.Segment;
import okio.SegmentPool;

/**
 * Reads from a RealBufferedSource. Whenever the buffer is empty, it is refilled from the underlying
 * source in chunks of up to 8192 bytes.
 */
public final class BufferInputStream extends InputStream {
    /**
     * The stream keeps no buffer of its own; the source's buffer is the only one.
     */
    public final RealBufferedSource source;

    public BufferInputStream(RealBufferedSource source) {
        super();
        this.source = source;
    }

    @Override
    public final int available() throws IOException {
        RealBufferedSource bufferSource = this.source;
        if (!bufferSource.closed) {
            // Counts only bytes already buffered and never reads more. The long size is capped, so
            // a 3 GiB buffer reports 2147483647.
            return (int) Math.min(bufferSource.bufferField.size(), 2147483647L);
        }
        throw new IOException("closed");
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read(byte[] bArr, int offset, int length) throws IOException {
        RealBufferedSource bufferSource = this.source;
        Buffer buffer = bufferSource.bufferField;
        if (!bufferSource.closed) {
            // An offset or length outside bArr is rejected with an exception before any byte is
            // consumed.
            okhttp3.internal.Util.checkOffsetAndCount((long) bArr.length, (long) offset, (long) length);
            // The buffer is refilled only when empty, so a call can return fewer bytes than asked.
            // With 10 bytes buffered and length 100, it returns 10 without reading further.
            if (buffer.size() == 0) {
                // -1 from the underlying source means end of stream and is returned as
                // InputStream's end marker.
                if (bufferSource.source.read(buffer, 8192L) == -1) {
                    return -1;
                }
            }
            return buffer.read(bArr, offset, length);
        }
        throw new IOException("closed");
    }

    public final String toString() {
        return this.source + ".inputStream()";
    }

    @Override
    public final int read() throws IOException {
        RealBufferedSource bufferSource = this.source;
        Buffer buffer = bufferSource.bufferField;
        if (!bufferSource.closed) {
            if (buffer.size() == 0) {
                if (bufferSource.source.read(buffer, 8192L) == -1) {
                    return -1;
                }
            }
            // Masking with 0xFF maps the signed byte into 0 to 255, so the byte -1 returns 255 and
            // cannot be mistaken for end of stream.
            return buffer.readByte() & 0xFF;
        }
        throw new IOException("closed");
    }

    @Override
    public final long transferTo(OutputStream outputStream) throws IOException {
        RealBufferedSource bufferSource = this.source;
        Buffer buffer = bufferSource.bufferField;
        if (!bufferSource.closed) {
            long totalTransferred = 0;
            while (true) {
                if (buffer.size() == 0) {
                    if (bufferSource.source.read(buffer, 8192L) == -1) {
                        break;
                    }
                }
                long available = buffer.size();
                totalTransferred += available;
                okhttp3.internal.Util.checkOffsetAndCount(available, 0L, available);
                long remaining = available;
                Segment segment = buffer.head;
                while (remaining > 0) {
                    segment.getClass();
                    // Each write covers the unread part of one segment, limited by what is left of
                    // the current batch.
                    int transferCount = (int) Math.min(remaining, ((long) segment.limit) - ((long) segment.pos));
                    outputStream.write(segment.data, segment.pos, transferCount);
                    segment.pos += transferCount;
                    // The size is lowered after every write, so it always matches the bytes still
                    // held in segments.
                    buffer.setSize$okio(buffer.size() - transferCount);
                    remaining -= transferCount;
                    // A fully read segment is unlinked, the next one becomes the head, and the old
                    // one is handed back to SegmentPool.
                    if (segment.pos == segment.limit) {
                        Segment next = segment.pop();
                        buffer.head = next;
                        SegmentPool.recycle(segment);
                        segment = next;
                    }
                }
            }
            return totalTransferred;
        } else {
            throw new IOException("closed");
        }
    }
}
