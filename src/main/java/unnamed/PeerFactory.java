/*
 * Callable that builds a render process peer around the target when the peer is first requested.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

/**
 * Makes the support-library peer of a WebView object when WebView's side first asks for one (it keeps the peer).
 * Kind 2, the one called: a render process peer over the target's renderer boundary interface.
 */
public final class PeerFactory implements Callable<Object> {
    public final Object target;
    public final int kind;

    public PeerFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        RenderProcessPeer peer = new RenderProcessPeer();
        // The target must implement the renderer boundary interface, or this cast throws
        // ClassCastException; each call makes a new peer.
        peer.boundaryInterface = (WebViewRendererBoundaryInterface) target;
        return peer;
    }
}
