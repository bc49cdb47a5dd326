/*
 * Keeps the Context that a click handler needs in order to start the camera.
 */
package unnamed;

import android.content.Context;

/** The sidebar's camera shortcut: its click opens the still-image camera (ClickHandler kind 14). */
public final class CameraLauncher {
    public final Context context;

    public CameraLauncher(Context context) {
        this.context = context;
    }
}
