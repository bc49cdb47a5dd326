/*
 * Lets the user change a label and an icon image, then hands both back. A click on the icon starts
 * a content picker whose result reaches onEditResult, which stores the URI in iconUri and previews
 * it; the done button packs iconUri and the edited text into the result.
 */
package com.welrovan.editlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.oreo.R;

import unnamed.CallbackAdapter;

/**
 * Edits an app's label and icon: the icon opens an image choice (its result comes back through
 * CallbackAdapter kind 5), done returns the label under "extra_label" and the image under the
 * result's data.
 */
public class EditInfoActivity extends AppCompatActivity {
    public ImageView iconView;
    public EditText labelView;
    /**
     * Null until a picture is chosen, so done then returns an Intent with no data.
     */
    public android.net.Uri iconUri;
    private ActivityResultLauncher<Intent> imageLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_info_activity);
        iconView = findViewById(R.id.edit_info_icon);
        labelView = findViewById(R.id.edit_info_label);
        labelView.setText(getIntent().getStringExtra("extra_label"));
        // Registered in onCreate because activity-result launchers must be registered before the
        // activity reaches the started state.
        imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 5));
        iconView.setOnClickListener(v -> imageLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")));
        findViewById(R.id.edit_info_done).setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent().setData(iconUri).putExtra("extra_label", labelView.getText().toString()));
            finish();
        });
    }

    /** Shows the chosen image as the new icon; a cancelled choice keeps the old one. */
    public static void onEditResult(EditInfoActivity activity, ActivityResult result) {
        // Needs RESULT_OK, a data Intent and a URI inside it; a result lacking any of these
        // changes nothing.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            activity.iconUri = result.getData().getData();
            activity.iconView.setImageURI(activity.iconUri);
        }
    }
}
