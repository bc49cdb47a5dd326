// Stand-in for the IronSource mediation SDK's test-suite screen (com.ironsource.mediationsdk.testSuite), which no registry serves; without the SDK there is nothing to show.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    public static void d(TestSuiteActivity activity) {
    }
}
