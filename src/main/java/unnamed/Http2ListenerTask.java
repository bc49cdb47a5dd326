package unnamed;

import java.io.IOException;

public final class Http2ListenerTask extends TaskItem {
    public final Http2Session connection;
    public final StreamChannel writer;

    public Http2ListenerTask(String str, Http2Session session, StreamChannel stream) {
        super(str, true);
        this.connection = session;
        this.writer = stream;
    }

    @Override // unnamed.TaskItem
    public final long runOnce() {
        IOException e;
        try {
            this.connection.listener.onStream(this.writer);
            return -1L;
        } catch (IOException e2) {
            e = e2;
            LogPlatform logger = LogPlatform.current;
            LogPlatform logger2 = LogPlatform.current;
            String s = "Http2Connection.Listener failure for " + this.connection.connectionName;
            logger2.getClass();
            LogPlatform.log(4, s, e);
            // When the listener fails, the stream is closed with code 2; an error during that
            // close is ignored, so the original failure is the one logged.
            try {
                this.writer.close(2, e);
            } catch (IOException ignored) {
            }
            return -1L;
        }
    }
}
