// Stand-in for the device's window extensions (see WindowLayoutComponent): the display features (folds, hinges) of a
// window, as the extensions hand them to the window library.
package androidx.window.extensions.layout;

import java.util.List;

public class WindowLayoutInfo {
    private final List<?> displayFeatures;

    public WindowLayoutInfo(List<?> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<?> getDisplayFeatures() {
        return displayFeatures;
    }
}
