package unnamed;

/**
 * An event given to StateObserver.onEvent; no member of it is called in the tree.
 */
public class StateEvent {
}
