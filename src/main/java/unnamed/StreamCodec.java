/*
 * Holds an HTTP/1 exchange's connection and buffered input, both fixed at construction. It also
 * holds a mutable int state that starts at 0 and is moved by the code that reads the body.
 */
package unnamed;

import okhttp3.internal.connection.RealConnection;
import okio.BufferedSource;

/**
 * The state of an HTTP/1 exchange that its response body sources (ForwardingSource) read and
 * move: the connection's input, the connection itself, and the codec state (5 reading the
 * response body, 6 closed).
 */
public final class StreamCodec {
    public final RealConnection connection;
    public final BufferedSource input;
    public int state;

    public StreamCodec(RealConnection connection, BufferedSource input) {
        this.connection = connection;
        this.input = input;
    }
}
