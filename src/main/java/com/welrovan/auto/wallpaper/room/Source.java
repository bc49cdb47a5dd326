/*
 * Plain holder for one sources row. Every field except the key can change after construction.
 */
package com.welrovan.auto.wallpaper.room;

import android.content.ComponentName;

import java.util.List;

/**
 * One row of the sources table: an auto-wallpaper source keyed by its component name.
 */
public class Source {
    /** component_name, the key. */
    public final ComponentName a;
    /** selected */
    public boolean b;
    /** label */
    public String c;
    /** defaultDescription */
    public String d;
    /** description */
    public String e;
    /** color */
    public int f;
    /** targetSdkVersion */
    public int g;
    /** settingsActivity */
    public ComponentName h;
    /** setupActivity */
    public ComponentName i;
    /** wantsNetworkAvailable */
    public boolean j;
    /** supportsNextArtwork */
    public boolean k;
    /** commands */
    public List<String> l;

    public Source(ComponentName componentName) {
        // The key is fixed here. The other fields start at Java defaults (false, 0, null) until
        // set.
        a = componentName;
    }
}
