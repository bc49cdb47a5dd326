/*
 * Replaces the progress dialog's built-in content with layoutId, while ProgressDialog's
 * constructor applies the theme passed in.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

/** A progress dialog that shows its own layout. */
public final class LoadingDialog extends ProgressDialog {
    public final int layoutId;

    public LoadingDialog(Context context, int themeId, int layoutId) {
        super(context, themeId);
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so this layout replaces the one ProgressDialog has just
        // installed.
        setContentView(layoutId);
    }
}
