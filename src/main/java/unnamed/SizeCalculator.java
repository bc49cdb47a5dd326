/*
 * Zero-argument function that returns the maximum scroll offset of the host's sourceState as an
 * Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SizeCalculator extends Lambda implements Function0 {
   public final int mode;
   public final ScrollableSemantics host;

   public SizeCalculator(ScrollableSemantics host, int mode) {
      super(0);
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      ScrollableSemantics host = this.host;
      // Both branches read the same value, so mode does not change the result.
      switch (mode) {
         case 0:
            return host.sourceState.getMaxScrollOffset();
         default:
            return host.sourceState.getMaxScrollOffset();
      }
   }
}
