/*
 * An immutable pair of a semantics key and its untyped value, so any property can fit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** A semantics property and the value a semantics block sets it to (SwitchLambda kind 19). */
public final class PropertyValue {
    public final SemanticsPropertyKey key;
    public final Object value;

    public PropertyValue(SemanticsPropertyKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
