/*
 * Both helpers always throw IOException, one with the caller's description and one with a fixed
 * wire-type message, so no code after a call runs.
 */
package unnamed;

import java.io.IOException;

/** A malformed protocol message met while skipping unknown fields (UnknownFieldSkipper): it throws. */
public final class Failures {
    private Failures() {
    }

    public static void invalidMessage(String description) throws IOException {
        throw new IOException(description);
    }

    public static void invalidWireType() throws IOException {
        throw new IOException("Protocol message tag had invalid wire type.");
    }
}
