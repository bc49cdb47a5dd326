/*
 * Gives each thread one reusable Path, reset on every get, so earlier holders see it cleared.
 */
package unnamed;

import android.graphics.Path;

public final class PathThreadLocal extends ThreadLocal {
   @Override
   public final Path get() {
      Path path = (Path)super.get();
      path.reset();
      return path;
   }

   @Override
   public final Object initialValue() {
      return new Path();
   }
}
