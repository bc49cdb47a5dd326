package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The icon editor's file-access view model, kept across configuration changes of MainActivity.
 */
public final class FileViewModel extends ViewModel {
}
