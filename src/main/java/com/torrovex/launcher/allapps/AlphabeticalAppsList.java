package com.torrovex.launcher.allapps;

import java.util.ArrayList;
import java.util.List;

/** The apps of the all-apps drawer: the predicted (most used) row and the newly installed apps. */
public class AlphabeticalAppsList {
    private final ArrayList predictedApps = new ArrayList();
    private final ArrayList newInstallApps = new ArrayList();

    public List getPredictedApps() {
        return predictedApps;
    }

    public void setPredictedApps(List apps) {
        predictedApps.clear();
        predictedApps.addAll(apps);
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
    }
}
