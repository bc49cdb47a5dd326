/*
 * A one-method interface that maps a name to an InputStream to read.
 */
package unnamed;

import java.io.InputStream;

/** Opens a named stream to read. */
public interface StreamOpener {
    InputStream openStream(String name);
}
