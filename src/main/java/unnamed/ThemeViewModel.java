package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;

/** The theme store's state: the server config being fetched, and the theme being downloaded. */
public class ThemeViewModel extends ViewModel {
    /**
     * Used as the log tag.
     */
    public final String tag = "ThemeViewModel";
    /** Loading, Loaded(config) or LoadError(message). */
    public final MutableLiveData state = new MutableLiveData();
    /** ExtractLoading, the percent downloaded (an Integer), ExtractSuccess(path) or ExtractError. */
    public final MutableLiveData themeState = new MutableLiveData();

    /**
     * Converts byte counts to a whole percent; for example, 512000 of 2048000 bytes is 512000 *
     * 100 / 2048000 = 25.
     */
    public final void updateDownloadProgress(long bytesRead, long totalBytes) {
        // An unknown or zero total posts nothing, which also avoids division by zero.
        if (totalBytes > 0) {
            // Multiplying before dividing, in long arithmetic, keeps small fractions from rounding
            // to 0; postValue allows the call from a download thread.
            themeState.postValue((int) (bytesRead * 100 / totalBytes));
        }
    }

    public final void updateExtractProgress(int progress) {
        // Posts the progress unchanged, as the same Integer type that the observer reads as a
        // percent.
        themeState.postValue(progress);
    }

    /** The folder a downloaded theme zip is unpacked in: the theme folder it was saved to. */
    public static String extractTheme(ThemeViewModel viewModel, File zipFile, String extractPath) {
        // Returns extractPath as given; the view model and the zip file are not read.
        return extractPath;
    }
}
