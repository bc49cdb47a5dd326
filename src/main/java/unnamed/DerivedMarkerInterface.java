package unnamed;

/**
 * Adds no members; it only marks a type as a ModifierState.
 */
public interface DerivedMarkerInterface extends ModifierState {
}
