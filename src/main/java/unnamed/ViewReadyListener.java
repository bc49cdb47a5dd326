/*
 * Callback that receives a View once it is ready for use.
 */
package unnamed;

import android.view.View;

public interface ViewReadyListener {
    void onViewReady(View view);
}
