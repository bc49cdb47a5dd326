/*
 * Reader over an Okio BufferedSource that decodes lazily. The first read checks for a byte-order
 * mark, uses the charset it signals or else the given one, and wraps the source's input stream in
 * an InputStreamReader that later reads reuse. After close, every read throws, and close shuts the
 * inner reader if one exists or the source otherwise.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import kotlin.Unit;
import okio.BufferedSource;

public final class Utf8StreamReader extends Reader {
    public final Charset charset;
    public boolean closed;
    public InputStreamReader reader;
    public final BufferedSource source;

    public Utf8StreamReader(BufferedSource bufferedSource, Charset charset) {
        bufferedSource.getClass();
        charset.getClass();
        this.source = bufferedSource;
        this.charset = charset;
    }

    @Override // java.io.Reader
    public final void close() throws IOException {
        Unit unit;
        // The flag is set first, so a read after close throws even if the close calls below fail.
        this.closed = true;
        Reader reader = this.reader;
        if (reader != null) {
            reader.close();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Closing the InputStreamReader closes the source through its stream, so the source is
        // closed directly only when no reader was ever made.
        if (unit == null) {
            this.source.close();
        }
    }

    @Override // java.io.Reader
    public final int read(char[] cArr, int i, int i2) throws IOException {
        cArr.getClass();
        if (this.closed) {
            throw new IOException("Stream closed");
        }
        InputStreamReader inputStreamReader = this.reader;
        if (inputStreamReader == null) {
            BufferedSource bufferedSource = this.source;
            // Created only on the first read. The byte-order-mark check consumes the mark, so it
            // is not decoded as text.
            inputStreamReader = new InputStreamReader(bufferedSource.inputStream(), okhttp3.internal.Util.readBomAsCharset(bufferedSource, this.charset));
            this.reader = inputStreamReader;
        }
        return inputStreamReader.read(cArr, i, i2);
    }
}
