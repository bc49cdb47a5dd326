/*
 * Plain holder: the pending value, plus an owner whose dispatcher receives the node, that value
 * and a block in one call.
 */
package unnamed;

/** What an item node's delayed dispatch needs: the owner's dispatcher and the pending value (SwitchLambda kind 1). */
public final class DispatchState {
    public Owner owner;
    public Object pending;

    public static final class Owner {
        public Dispatcher dispatcher;
    }

    public interface Dispatcher {
        void dispatch(Object node, Object pending, Object block);
    }
}
