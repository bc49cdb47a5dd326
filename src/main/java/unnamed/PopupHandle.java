/*
 * Extends PlatformMagnifier with a move that takes both centres as packed longs, callable from
 * Java.
 */
package unnamed;

import androidx.compose.foundation.PlatformMagnifier;

/**
 * Compose foundation's PlatformMagnifier as ViewAnchorNode (its copy of MagnifierNode) calls it: the
 * magnifier moved to a source centre and a magnifier centre (packed offsets, Unspecified for the
 * platform's default place) at the default zoom.
 */
public interface PopupHandle extends PlatformMagnifier {
   void setPosition(long sourceCenter, long magnifierCenter);
}
