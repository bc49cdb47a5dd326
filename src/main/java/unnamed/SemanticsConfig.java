/*
 * Gathers what a walk over a node chain collects into one Compose SemanticsConfiguration, plus two
 * flags that SemanticsSource copies into it.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

/** The semantics collected from a node chain (DispatchLambda kind 4): Compose's configuration and whether it merges or clears descendants. */
public final class SemanticsConfig {
    /**
     * One configuration per instance, never replaced, only written into.
     */
    public final SemanticsConfiguration configuration = new SemanticsConfiguration();
    public boolean merging;
    public boolean clearing;
}
