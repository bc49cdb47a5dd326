package unnamed;

import android.os.Build;
import androidx.compose.ui.text.intl.AndroidLocaleDelegateAPI23;
import androidx.compose.ui.text.intl.AndroidLocaleDelegateAPI24;
import androidx.compose.ui.text.intl.PlatformLocaleDelegate;

public abstract class PlatformImpl {
  /**
   * Chosen once when the class loads: API 24 and up gets the API 24 delegate.
   */
  public static final PlatformLocaleDelegate impl = Build.VERSION.SDK_INT >= 24 ? new AndroidLocaleDelegateAPI24() : new AndroidLocaleDelegateAPI23();
}
