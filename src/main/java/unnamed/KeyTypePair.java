package unnamed;

/**
 * Pairs a key with a type, both given as CancelAction.
 */
public interface KeyTypePair {
    public CancelAction getKey();

    public CancelAction getType();
}
