/*
 * Holds the read side of an upload. The provider fills buffer on each read, readState keeps the
 * read's state in an atomic value shared across threads, and post hands each step to the upload
 * executor under a name.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

/** The upload data sink of Cronet's Java request: reads from the upload provider, one task at a time. */
public abstract class UploadSinkHolder extends UploadDataSink {
    public final AtomicInteger readState = new AtomicInteger();
    /** How many times DispatchRunnable kind 16 has run for this sink. */
    public int counter;
    /** The chunk the provider fills on each read. */
    public ByteBuffer buffer;
    /** The request's body. */
    public UploadDataProvider provider;

    /** Runs the task on the upload executor (name says which step it is). */
    public abstract void post(UploadRunnable task, String name);
}
