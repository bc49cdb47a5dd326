package unnamed;

import android.os.Build;

public abstract class PlatformImpl {
  /**
   * Chosen once when the class loads: API 24 and up gets the Api24 implementation.
   */
  public static final PlatformApi impl = Build.VERSION.SDK_INT >= 24 ? new Api24PlatformApi() : new DefaultPolicy(18);
}
