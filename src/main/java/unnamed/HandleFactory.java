/*
 * Gives each anchor view its own magnifier handle.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

/**
 * Compose foundation's PlatformMagnifierFactory as ViewAnchorNode calls it, with the text magnifier's
 * defaults that the copy keeps: the platform's Magnifier of the view (its size, corners, elevation and
 * zoom as the platform gives them), so the density is not needed.
 */
public class HandleFactory {
   public PopupHandle createHandle(View view, UnitConverter density) {
      // Every call wraps a new platform Magnifier bound to view; density is not read.
      return new PopupHandleImpl(new Magnifier(view));
   }
}
