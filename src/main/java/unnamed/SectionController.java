package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.android.wallpaper.picker.SectionView;

/** A section of the customisation picker: builds its card and follows the host's lifecycle. */
public interface SectionController {
    SectionView createSectionView(Context context);

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle bundle);

    void release();
}
