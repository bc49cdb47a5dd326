/*
 * Callback that sets a visibility value and attaches a view to a container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewTransitionCallback {
  void setVisibility(int visibility);

  void attachView(ViewGroup container, View view);
}
