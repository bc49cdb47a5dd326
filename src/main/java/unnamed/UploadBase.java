/*
 * Adds to the sink holder the fields an HTTP upload uses: two UploadSink references, the open
 * connection, and the stream and channel the body is written through.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.WritableByteChannel;

/** The upload sink that writes the body to the request's connection. */
public abstract class UploadBase extends UploadSinkHolder {
    public UploadSink sink;
    public UploadSink progress;
    public HttpURLConnection connection;
    public OutputStream outputStream;
    public WritableByteChannel channel;
}
