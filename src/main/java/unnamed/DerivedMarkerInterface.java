package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Adds no members; it only marks a type as a Modifier.
 */
public interface DerivedMarkerInterface extends Modifier {
}
