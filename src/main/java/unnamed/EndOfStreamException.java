/*
 * A checked IOException with a fixed message, so callers handle it like any other read failure.
 */
package unnamed;

import java.io.IOException;

/** The stream ended in the middle of an image header. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
