/*
 * Keeps a receiver and the key to deliver under; the payload itself is supplied later, when
 * deliver is called.
 */
package unnamed;

/** A payload delivery put off until later: who gets it, and under which key. */
public final class DeferredCall {
    /** Takes a delivered payload. */
    public interface Receiver {
        void deliver(Object key, Payload payload);
    }

    public final Receiver target;
    public final Object key;

    public DeferredCall(Receiver target, Object key) {
        this.target = target;
        this.key = key;
    }
}
