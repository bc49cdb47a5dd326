/*
 * Immutable name and value pair with value equality, usable as a map key or as a list item.
 */
package unnamed;

import java.util.Objects;

/** One tile of the icon editor's texture list: the texture's drawable (or decoration file) name and its value. */
public final class ClickPayload {
    public final String name;
    public final int value;

    public ClickPayload(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Calls name.equals on the other payload, so that name must not be null; hashCode combines
        // the same two fields.
        return other instanceof ClickPayload && ((ClickPayload) other).name.equals(name) && ((ClickPayload) other).value == value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
