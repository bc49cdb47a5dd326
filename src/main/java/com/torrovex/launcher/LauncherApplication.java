package com.torrovex.launcher;

import android.app.Application;

public class LauncherApplication extends Application {
}
