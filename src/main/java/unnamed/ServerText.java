/*
 * Fetches a URL over HTTP and returns the whole body as UTF-8 text, or null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Reads a text from the stand-in server (setting oreo.server). */
public final class ServerText {
    private ServerText() {
    }

    /** The text at url, or null when the answer is not 200 or can't be read. */
    public static String fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Any other status gives null without reading the body.
            if (connection.getResponseCode() == 200) {
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // Reads in 8192-byte chunks until read reports end of stream with -1.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    // Bytes are decoded as UTF-8 whatever the server declares.
                    return out.toString("UTF-8");
                }
            }
        } catch (Exception e) {
            // Bad URLs, network errors and decoding errors are all logged here and end in null.
            e.printStackTrace();
        }
        return null;
    }
}
