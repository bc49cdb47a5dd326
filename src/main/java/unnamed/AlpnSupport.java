/*
 * Declares ALPN operations for TLS sockets: support checks, setting the offered protocol list, and
 * reading the negotiated protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnSupport {
    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean isSupported();

    void setProtocols(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    boolean supportsAlpn(SSLSocket socket);
}
