/*
 * A mutable holder; node stays null until a Remeasurement is handed over.
 */
package unnamed;

import androidx.compose.ui.layout.Remeasurement;

/**
 * A lazy layout's state as its remeasurement modifier (StateDelegate) sees it: the latest
 * Remeasurement handed to it.
 */
public class NodeStateHolder {
    public Remeasurement node;
}
