package unnamed;

import android.webkit.WebViewRenderProcess;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * The map is weakly keyed, so a peer lasts no longer than its platform process stays reachable.
 */
public final class RenderProcessPeer extends androidx.webkit.WebViewRenderProcess {
    // Weakly keyed map from platform render processes to their peers.
    public static final WeakHashMap peersByProcess = new WeakHashMap();

    public WebViewRendererBoundaryInterface boundaryInterface;

    private WeakReference platformProcessReference;

    /**
     * Returns the peer cached for the given process, creating one if none exists yet.
     */
    public static RenderProcessPeer getOrCreatePeer(WebViewRenderProcess platformRenderProcess) {
        RenderProcessPeer supportProcess = (RenderProcessPeer) peersByProcess.get(platformRenderProcess);
        if (supportProcess == null) {
            supportProcess = new RenderProcessPeer();
            // A weak link back to its process, so the peer does not keep the process reachable.
            WeakReference reference = new WeakReference(platformRenderProcess);
            supportProcess.platformProcessReference = reference;
            peersByProcess.put(platformRenderProcess, supportProcess);
        }

        return supportProcess;
    }

    public static RenderProcessPeer fromHandler(InvocationHandler handler) {
        WebViewRendererBoundaryInterface boundaryInterface =
              BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewRendererBoundaryInterface.class, handler);
        // The boundary side caches the peer and only calls the factory when none exists yet.
        return (RenderProcessPeer) boundaryInterface.getOrCreatePeer(new PeerFactory(boundaryInterface,2));
    }

    /** Ends the render process through the platform process or WebView's side of the support library. */
    @Override
    public boolean terminate() {
        if (platformProcessReference != null) {
            WebViewRenderProcess process = (WebViewRenderProcess) platformProcessReference.get();
            return process != null && process.terminate();
        }
        return boundaryInterface != null && boundaryInterface.terminate();
    }
}
