/*
 * A settings row built from XML. The test state is held in a static field that every instance
 * shares and that outlives the row.
 */
package com.torrovex.launcher.benchmark;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/** The settings row of the launcher's benchmark test; sState is the test's current state. */
public class BenchmarkTestPreference extends Preference {
    public static int sState;

    public BenchmarkTestPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
