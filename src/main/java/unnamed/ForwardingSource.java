/*
 * Reads an HTTP response body by passing reads to the codec's input, and exposes a
 * ForwardingTimeout that wraps the input's timeout. On an IOException it stops the connection from
 * taking new exchanges and closes this source before rethrowing the original exception.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingSource implements Source {
    public boolean closed;
    public final StreamCodec source;
    public final ForwardingTimeout timeout;

    public ForwardingSource(StreamCodec codec) {
        this.source = codec;
        this.timeout = new ForwardingTimeout(codec.input.timeout());
    }

    @Override
    public long read(Buffer buffer2, long j) {
        try {
            return this.source.input.read(buffer2, j);
        } catch (Exception e) {
            if (e instanceof IOException) {
                this.source.connection.noNewExchanges$okhttp();
                closeSource$internal();
            }
            throw rethrow(e);
        }
    }

    public final void closeSource$internal() {
        StreamCodec codec = this.source;
        // State 6 means already closed, so a second close does nothing; only state 5 may close,
        // and any other state throws.
        if (codec.state == 6) {
            return;
        }
        if (codec.state == 5) {
            ForwardingTimeout delegatingTimeout = this.timeout;
            Timeout previous = delegatingTimeout.delegate();
            // Detaching the delegate first keeps later deadline changes through this source away
            // from the input's timeout, and the old timeout's deadline and timeout are then
            // cleared.
            delegatingTimeout.setDelegate(Timeout.NONE);
            previous.clearDeadline();
            previous.clearTimeout();
            this.source.state = 6;
            return;
        }
        throw new IllegalStateException("state: " + this.source.state);
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
