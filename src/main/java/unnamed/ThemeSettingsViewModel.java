package unnamed;

import androidx.lifecycle.ViewModel;

/** The picker activity's view model that its sections report to. */
public final class ThemeSettingsViewModel extends ViewModel implements SectionCallbacks {
}
