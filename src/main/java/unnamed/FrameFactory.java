/*
 * One method turns an index, layout direction and converter into an Outline.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.LayoutDirection;

public interface FrameFactory {
  Outline createFrame(
      long frameIndex, LayoutDirection mediaItem, UnitConverter unitConverter);
}
