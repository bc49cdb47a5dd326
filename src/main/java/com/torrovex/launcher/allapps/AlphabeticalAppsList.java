/*
 * Keeps three lists for the all-apps drawer: every launchable app sorted by label, the predicted
 * row and the newly installed apps. Only the predicted and new-app setters run onChange, and a
 * null onChange is skipped. setApps runs no callback at all. The getters return the live lists, so
 * later setter calls show through any list a caller already holds.
 */
package com.torrovex.launcher.allapps;

import android.content.pm.LauncherActivityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps of the all-apps drawer in the order of their labels, the predicted (most used) row and the newly
 * installed apps; the drawer is told (onChange) when the row or the new apps change.
 */
public class AlphabeticalAppsList {
    private final ArrayList<LauncherActivityInfo> apps = new ArrayList<>();
    private final ArrayList predictedApps = new ArrayList();
    private final ArrayList newInstallApps = new ArrayList();
    /** Run after the row or the new apps changed (the drawer binds its most used row again). */
    public Runnable onChange;

    public List<LauncherActivityInfo> getApps() {
        return apps;
    }

    public void setApps(List<LauncherActivityInfo> launchable) {
        apps.clear();
        apps.addAll(launchable);
        // Labels are compared ignoring case, so "apple" sorts before "Bank". A null label becomes
        // the text "null" and sorts under n.
        apps.sort((a, b) -> String.valueOf(a.getLabel()).compareToIgnoreCase(String.valueOf(b.getLabel())));
    }

    public List getPredictedApps() {
        return predictedApps;
    }

    public void setPredictedApps(List apps) {
        predictedApps.clear();
        predictedApps.addAll(apps);
        changed();
    }

    public List getNewInstallApps() {
        return newInstallApps;
    }

    /** The components of the newly installed apps; with clearOld the earlier ones are dropped. */
    public void setNewInstallAppsComponents(List components, boolean clearOld) {
        if (clearOld) {
            newInstallApps.clear();
        }
        newInstallApps.addAll(components);
        changed();
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
