/*
 * A picker section must build its own view from a context; resume, pause, state saving and release
 * do nothing unless overridden.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.android.wallpaper.picker.SectionView;

/** A section of the customisation picker: builds its card and follows the host's lifecycle (by default nothing to do). */
public interface SectionController {
    SectionView createSectionView(Context context);

    default void onResume() {
    }

    default void onPause() {
    }

    default void onSaveInstanceState(Bundle bundle) {
    }

    default void release() {
    }
}
