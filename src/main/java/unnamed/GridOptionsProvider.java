/*
 * Reads the launcher's current grid size on demand. Every getGrid call builds a fresh
 * InvariantDeviceProfile from context, so no value is cached here.
 */
package unnamed;

import android.content.Context;

import com.torrovex.launcher.InvariantDeviceProfile;

/** The launcher's app grid as the picker shows it (kind 0: the home screen grid). */
public final class GridOptionsProvider {
    public final Context context;
    public final int kind;

    public GridOptionsProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Rows and columns of the home screen grid. */
    public int[] getGrid() {
        InvariantDeviceProfile profile = new InvariantDeviceProfile(context);
        // Rows come first and columns second, and GridShapeSection reads them in that order.
        return new int[]{profile.numRows, profile.numColumns};
    }
}
