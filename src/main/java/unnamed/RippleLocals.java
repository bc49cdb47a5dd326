/*
 * Holds one composition local whose default value is made on demand by the RippleConfiguration
 * constructor. Its structural equality policy means that providing an equal configuration does not
 * invalidate the code that reads it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** The ripple configuration a ripple's subtree is given (an unspecified colour by default). */
public final class RippleLocals {
    public static final ProvidableCompositionLocal configuration = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), RippleConfiguration::new);

    private RippleLocals() {
    }
}
