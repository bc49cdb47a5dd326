/*
 * A pointer record whose id is fixed while its pressed flag changes in place.
 */
package unnamed;

/** One pointer of a touch: its id and whether it is down. */
public final class PointerState {
    public final long id;
    public boolean pressed;

    public PointerState(long id, boolean pressed) {
        this.id = id;
        this.pressed = pressed;
    }
}
