/*
 * Queued task that passes a newly opened HTTP/2 stream to the connection's listener. If the
 * listener throws IOException, the failure is logged with the connection name and the stream is
 * closed with PROTOCOL_ERROR. Both paths return -1.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.platform.Platform;

public final class Http2ListenerTask extends TaskItem {
    public final Http2Connection connection;
    public final Http2Stream writer;

    public Http2ListenerTask(String str, Http2Connection session, Http2Stream stream) {
        super(str, true);
        this.connection = session;
        this.writer = stream;
    }

    @Override // unnamed.TaskItem
    public final long runOnce() {
        IOException e;
        try {
            this.connection.getListener$okhttp().onStream(this.writer);
            return -1L;
        } catch (IOException e2) {
            e = e2;
            Platform logger = Platform.Companion.get();
            Platform logger2 = Platform.Companion.get();
            String s = "Http2Connection.Listener failure for " + this.connection.getConnectionName$okhttp();
            logger2.getClass();
            // Level 4 is okhttp Platform's INFO level.
            logger2.log(s, 4, e);
            try {
                // Closing with PROTOCOL_ERROR resets the stream toward the peer; an IOException
                // from the close itself is swallowed, since the original failure is already
                // logged.
                this.writer.close(ErrorCode.PROTOCOL_ERROR, e);
            } catch (IOException ignored) {
            }
            return -1L;
        }
    }
}
