/*
 * Captures the dialog's inputs when built and acts only when the button is pressed. The Ref's
 * element is read at click time, so a suggestion changed after the dialog opened is the one used.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.galnerel.edit.studio.MainActivity;

import java.io.File;

import kotlin.jvm.internal.Ref;

/**
 * OK of the new-pack dialog: the typed name (else the suggested one) becomes the pack's folder
 * under the configs folder, and the pack is saved there.
 */
public final class NewIconPackListener implements DialogInterface.OnClickListener {
    public final Ref.ObjectRef suggestedName;
    public final EditText nameInput;
    public final MainActivity activity;
    public final String configDirPath;
    public final MainActivity context;

    public NewIconPackListener(Ref.ObjectRef suggestedName, EditText nameInput, MainActivity activity,
            String configDirPath, MainActivity context) {
        this.suggestedName = suggestedName;
        this.nameInput = nameInput;
        this.activity = activity;
        this.configDirPath = configDirPath;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimmed first, so a name made only of spaces counts as empty and falls back to the
        // suggestion.
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            name = (String) suggestedName.element;
        }
        // The folder sits directly under configDirPath. If a folder of that name already exists,
        // it is reused and the save goes into it.
        File dir = new File(configDirPath, name);
        dir.mkdirs();
        MainActivity.saveIconPack(activity, context, dir, name, null);
    }
}
