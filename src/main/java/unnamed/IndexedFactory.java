/*
 * Builds a new zero-filled byte array on each call; kind picks its size.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Initialiser of one of FileUtils2's lazy values (nothing reads them): kind 0 the copy buffer, else the zip buffer. */
public final class IndexedFactory implements Function0 {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 gets the 1024-byte array.
        return new byte[kind == 0 ? 262144 : 1024];
    }
}
