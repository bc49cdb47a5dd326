package unnamed;

/** An item of a checked list (BoundCondition). */
public interface ListItem {
}
