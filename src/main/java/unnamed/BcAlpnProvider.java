/*
 * Implements ALPN over Bouncy Castle JSSE sockets by casting each SSLSocket it reads or configures
 * to BCSSLSocket, so any other socket type fails with ClassCastException. Reading takes the
 * socket's application protocol. Writing goes through the socket's parameters, and only when
 * supportsAlpn returns true.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;

public final class BcAlpnProvider implements AlpnSupport {
    public static final BouncyCastleSocketAdapter.Companion INSTANCE = BouncyCastleSocketAdapter.Companion;

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // A null protocol and an empty one both mean nothing was negotiated, and both are reported
        // as null.
        if (applicationProtocol == null ? true : applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final boolean isSupported() {
        boolean supported = BouncyCastlePlatform.Companion.isSupported();
        return supported;
    }

    @Override
    public final void setProtocols(SSLSocket socket, String hostname, List protocols) {
        // Throws NullPointerException for a null list before the socket is touched.
        protocols.getClass();
        if (supportsAlpn(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            Platform.Companion protocolConfig = Platform.Companion;
            // Platform converts the list to ALPN names, and the change takes effect through the
            // setParameters call that follows.
            parameters.setApplicationProtocols((String[]) protocolConfig.alpnProtocolNames(protocols).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    @Override
    public final boolean supportsAlpn(SSLSocket socket) {
        return false;
    }
}
