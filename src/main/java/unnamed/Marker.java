package unnamed;

/** A marker type with no members (NoOpMarker). */
public interface Marker {
}
