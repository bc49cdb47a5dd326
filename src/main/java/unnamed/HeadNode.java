package unnamed;

/**
 * Marker node whose only behaviour is its fixed text form.
 */
public final class HeadNode extends SizeSpec {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
