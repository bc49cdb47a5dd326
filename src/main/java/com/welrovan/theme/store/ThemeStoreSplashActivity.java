/*
 * A launch-only activity whose work is queued on its own window's view.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;

import unnamed.DispatchRunnable3;

/** Entry of the theme store: hands its extras on to KKStoreTabHostActivity and closes. */
public class ThemeStoreSplashActivity extends Activity {
    public static final int STATE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posting to the decor view runs the step on the UI thread after onCreate has returned,
        // not inside it.
        getWindow().getDecorView().post(new DispatchRunnable3(this, 1));
    }
}
