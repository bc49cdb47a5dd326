/*
 * Single shared instance that sets a RippleDrawable's radius, in pixels, through setRadius.
 */
package unnamed;

import android.graphics.drawable.RippleDrawable;

public final class RippleRadiusSetter {

   public static final RippleRadiusSetter INSTANCE = new RippleRadiusSetter();


   public final void setRippleRadius(RippleDrawable rippleDrawable, int radius) {
      rippleDrawable.setRadius(radius);
   }

}
