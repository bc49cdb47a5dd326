/*
 * Adds two static ints to BaseActivity; because they are static, each holds one value for every
 * settings screen at once.
 */
package com.torrovex.launcher.setting;

import com.torrovex.launcher.BaseActivity;

/**
 * Base of the launcher's settings screens with their own toolbar; the insets listeners of
 * CompatFactory and CompatHelper pad that toolbar below the status bar and the display cutout.
 */
public class BaseCompatToolbarActivity extends BaseActivity {
    public static int toolbarFlags;
    public static int toolbarStyle;
}
