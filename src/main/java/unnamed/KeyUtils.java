/*
 * A blocking HTTP request helper. It opens a connection, copies each Bundle entry into a request
 * header, rejects a status of 400 or above, and returns the whole body decoded as UTF-8. The
 * connection is disconnected on every path.
 */
package unnamed;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class KeyUtils {

    /**
     * Fetches the text at url (a store config), sending each entry of headers as a request
     * header; an HTTP error status throws.
     */
    public static String loadConfig(Bundle headers, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            for (String key : headers.keySet()) {
                // String.valueOf turns a null value into the text "null" rather than failing.
                connection.setRequestProperty(key, String.valueOf(headers.get(key)));
            }
            // Reading the response code sends the request, so every header must be set before it.
            // Codes below 400 fall through to reading the body.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                // Reads up to 8 KB at a time until read returns -1. n can be smaller than the
                // buffer, so only the first n bytes are written.
                while ((n = in.read(buffer)) != -1) {
                    text.write(buffer, 0, n);
                }
            }
            // Decoding once at the end keeps multi-byte characters intact when they are split
            // across two chunks.
            return text.toString("UTF-8");
        } finally {
            // Runs on success and on a throw, including the HTTP error path.
            connection.disconnect();
        }
    }
}
