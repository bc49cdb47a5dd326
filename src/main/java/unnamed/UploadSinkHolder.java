package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The upload data sink of Cronet's Java request: reads from the upload provider, one task at a time. */
public abstract class UploadSinkHolder {
    public final AtomicInteger readState = new AtomicInteger();
    /** How many times DispatchRunnable kind 16 has run for this sink. */
    public int counter;

    /** Runs the task on the upload executor (name says which step it is). */
    public abstract void post(Runnable task, String name);
}
