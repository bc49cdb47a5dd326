/*
 * Four static LiveData holders shared across the whole app. Producers set values and screens
 * observe them. Each holder keeps its last value, and a new observer receives it when it starts
 * observing.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The store's events, shared by its screens, the "Mine" list and the widgets: the theme just
 * applied (a ThemeData), the theme just downloaded, a changed server config, and the refresh the
 * store pages listen to.
 */
public final class ThemeEvents {
    public static final MutableLiveData appliedTheme = new MutableLiveData();
    public static final MutableLiveData downloadedTheme = new MutableLiveData();
    public static final MutableLiveData configChanged = new MutableLiveData();
    public static final MutableLiveData refreshEvent = new MutableLiveData();
}
