/*
 * Runs the rounded-corners settings screen. Every change is written to the default shared
 * preferences first, then the shared CornerManager is refreshed and reads them back, so the
 * windows always follow the preferences. The switch saves pref_enable_corner and sends the user to
 * the system overlay settings if permission is missing. onResume refreshes again, so a permission
 * granted there or a style picked on CornerStyleActivity takes effect on return. A receiver for
 * the enable action lives from onCreate to onDestroy.
 */
package rounded.corners.roundcorner;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.welrovan.oreo.R;

import unnamed.ActionReceiver;
import unnamed.ColorPickerClickListener;
import unnamed.CornerSelection;
import unnamed.OverlayPermissionUtils;
import unnamed.WindowUtils;

/**
 * The rounded-corners screen: the switch that turns the corners on (pref_enable_corner), kept in
 * step with <package>.action_enable_corner (ActionReceiver kind 2), the choice of corners
 * (ColorPickerClickListener kind 1), their style and the about screen.
 */
public class MainActivity extends AppCompatActivity {
    public CompoundButton enableCornerSwitch;
    public CornerManager cornerManager;
    private ActionReceiver enableReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.round_corner_main_activity);
        cornerManager = CornerManager.getInstance(this);
        enableCornerSwitch = findViewById(R.id.round_corner_enable);
        // The initial state is set before the listener is attached, so it triggers no save and no
        // refresh.
        enableCornerSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_enable_corner", false));
        enableCornerSwitch.setOnCheckedChangeListener((button, checked) -> {
            // commit has written the value by the time it returns, so the refresh below sees it.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("pref_enable_corner", checked).commit();
            if (checked && !OverlayPermissionUtils.hasPermission(this)) {
                WindowUtils.startActivitySafely(this, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            }
            // This refresh re-reads neither corners nor style and only checks the enabled flag and
            // permission anew. If permission is still missing, no windows appear until the
            // onResume refresh after returning from settings.
            cornerManager.refresh(false, false, false);
        });
        findViewById(R.id.round_corner_select).setOnClickListener(v -> showCornerDialog());
        findViewById(R.id.round_corner_style).setOnClickListener(v -> startActivity(new Intent(this, CornerStyleActivity.class)));
        findViewById(R.id.round_corner_about).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        enableReceiver = new ActionReceiver(this, 2);
        ContextCompat.registerReceiver(this, enableReceiver, new IntentFilter(getPackageName() + ".action_enable_corner"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The style may have changed on CornerStyleActivity, the permission in the settings.
        cornerManager.refresh(false, true, false);
    }

    @Override
    protected void onDestroy() {
        // This undoes the registration made in onCreate, so the receiver does not outlive the
        // screen.
        unregisterReceiver(enableReceiver);
        super.onDestroy();
    }

    /** Ticks the corners to round; OK saves them and redraws. */
    public void showCornerDialog() {
        // The selection is read fresh each time the dialog opens, so ticks from a cancelled dialog
        // are never kept.
        Boolean[] selected = CornerManager.readSelection(PreferenceManager.getDefaultSharedPreferences(this));
        // setMultiChoiceItems takes primitive booleans, so the boxed array is copied. The tick
        // listener still writes back into the boxed array that CornerSelection receives on OK.
        boolean[] checked = new boolean[selected.length];
        for (int i = 0; i < selected.length; i++) {
            checked[i] = selected[i];
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.round_corner_select)
                .setMultiChoiceItems(R.array.round_corner_names, checked, (dialog, which, isChecked) -> selected[which] = isChecked)
                .setPositiveButton(android.R.string.ok, new ColorPickerClickListener(this, new CornerSelection(this, selected)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
