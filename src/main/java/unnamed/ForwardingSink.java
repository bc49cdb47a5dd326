/*
 * Okio Sink that forwards write, flush, close and timeout to a wrapped sink. Subclasses can
 * override write, flush or close to intercept data. timeout and toString are final.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink sink) {
        // getClass() here serves as a null check, so a null sink fails at construction instead of
        // at the first write.
        sink.getClass();
        this.delegate = sink;
    }

    @Override // okio.Sink
    public void write(Buffer source, long j) throws IOException {
        source.getClass();
        this.delegate.write(source, j);
    }

    @Override // okio.Sink
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override // okio.Sink
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override // okio.Sink
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // Uses the runtime subclass's simple name, for example "MySink(" followed by the
        // delegate's toString and ")".
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}
