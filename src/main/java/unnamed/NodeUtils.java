/*
 * requestUpdate runs the element's update action at once, on the calling thread.
 */
package unnamed;

/** Node helpers: RetryAction kind 6 asks an element for an update. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static void requestUpdate(NodeElement element) {
        element.update.run();
    }
}
