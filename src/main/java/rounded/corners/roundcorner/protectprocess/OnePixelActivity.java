/*
 * Shrinks its window to a single pixel at the top-left corner when created. On every resume it
 * posts a runnable to the decor view, so the runnable runs after the window is shown.
 */
package rounded.corners.roundcorner.protectprocess;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A one-pixel window that keeps the rounded-corners process in the foreground; once shown it sends its task to
 * the back (UpdateRunnable kind 15).
 */
public class OnePixelActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Top-start gravity makes the x and y offsets count from the top-left, so 0, 0 pins the
        // pixel in that corner.
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().post(new unnamed.UpdateRunnable(this, 15));
    }
}
