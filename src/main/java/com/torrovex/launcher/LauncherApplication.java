package com.torrovex.launcher;

import com.example.application.usetime.UseTimeApplication;

public class LauncherApplication extends UseTimeApplication {
}
