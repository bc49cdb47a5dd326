/*
 * Holds a two-argument consumer that is given a Metadata and a ClientManager for each call.
 */
package unnamed;

import java.util.function.BiConsumer;

/** A caller whose delegate is handed each call's metadata and client manager (PairedFunction's default kind). */
public final class Caller {
    public final BiConsumer<Metadata, ClientManager> delegate;

    public Caller(BiConsumer<Metadata, ClientManager> delegate) {
        this.delegate = delegate;
    }
}
