/*
 * A picker section calls it first with its loaded options, then after a successful apply.
 */
package unnamed;

import java.util.List;

/** Told when a picker section's options are loaded and when its change was applied. */
public interface ColorSectionListener {
    void onColorOptionsLoaded(List options);

    void onSuccess();
}
