/*
 * A TextWatcher whose only work happens in onTextChanged, where it asks EmojiCompat to process
 * just the inserted range.
 */
package unnamed;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/** Turns emoji typed into an EditText into emoji spans once EmojiCompat has loaded. */
public final class EmojiWatcher implements TextWatcher {
    public final EditText editText;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Processing is skipped in the layout editor, when the text shrank (before > count), and
        // when the text cannot carry spans.
        if (editText.isInEditMode() || before > count || !(s instanceof Spannable)) {
            return;
        }
        // Until EmojiCompat is configured and its load has succeeded, typed text is left as it is.
        if (EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s, start, start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
