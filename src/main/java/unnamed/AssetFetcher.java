/*
 * Gives a stream of the model's image bytes; opening may fail with IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Opens the image data of a wallpaper model. */
public interface AssetFetcher {
    InputStream open() throws IOException;
}
