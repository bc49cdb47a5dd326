/*
 * Holds the apps of the first page's suggestion row and replaces or extends that list in place.
 */
package com.torrovex.launcher.allapps.horizontal;

import java.util.ArrayList;
import java.util.List;

/** The paged (horizontal) all-apps drawer; it shows the suggested apps on its first page. */
public class AppsCustomizePagedView {
    public final ArrayList suggestApps = new ArrayList();

    /**
     * With replace false the apps are appended as they are, with no check for ones already listed.
     */
    public void updateSuggestAppInfos(List apps, boolean replace) {
        if (replace) {
            suggestApps.clear();
        }
        suggestApps.addAll(apps);
    }
}
