/*
 * Shows the set-default-launcher layout, whose OK button gets a ClickDispatcher built with this
 * dialog and 10. handleClick opens the home-app settings, falls back to the main settings screen,
 * and then closes the dialog.
 */
package com.torrovex.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.welrovan.oreo.R;

import unnamed.ClickDispatcher;

/** Asks to make this app the default home app; its button opens the system's home-app settings. */
public class SetDefaultLauncherDialog extends Dialog {

    public SetDefaultLauncherDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_default_launcher_dialog);
        findViewById(R.id.set_default_launcher_ok).setOnClickListener(new ClickDispatcher(this, 10));
    }

    public static void handleClick(SetDefaultLauncherDialog dialog) {
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from the dialog's context even
        // when that context is not an activity.
        Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            dialog.getContext().startActivity(intent);
        } catch (Exception e) {
            dialog.getContext().startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // The dialog closes after either start that returns normally.
        dialog.dismiss();
    }
}
