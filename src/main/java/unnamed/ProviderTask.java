/*
 * Clears the sink's buffer, then asks the provider to fill it and report back through the sink.
 */
package unnamed;

import java.io.IOException;

/**
 * The upload step that asks the request's data provider for the next chunk of the body
 * ("readFromProvider", posted by CallbackAdapter kind 8 as kind 3).
 */
public final class ProviderTask implements UploadRunnable {
    public final UploadSinkHolder sink;
    public final int kind;

    public ProviderTask(UploadSinkHolder sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void run() throws IOException {
        sink.buffer.clear();
        // An IOException from read propagates to whatever runs this task.
        sink.provider.read(sink, sink.buffer);
    }
}
