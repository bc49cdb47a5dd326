package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Compose padding values given in dp as plain floats (start, top, end, bottom), so that Java code can
 * make them: PaddingValues' own factory takes Dp values, which Java can't pass.
 */
class PaddingSpec(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
