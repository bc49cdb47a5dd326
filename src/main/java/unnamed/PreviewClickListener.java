/*
 * On tap, opens a new ColorSelectDialog in mode 0, seeded with the texture's current fill, over
 * the fragment's parent fragment manager.
 */
package unnamed;

import android.view.View;

/**
 * A tap on the texture page's fill colour (kind 17): the colour chooser for the texture's fill.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final TextureConfigFragment fragment;
    public final int kind;

    public PreviewClickListener(TextureConfigFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ColorSelectDialog dialog = new ColorSelectDialog();
        dialog.mode = 0;
        dialog.colorInfo = fragment.getTexture().getFill();
        // The tag lets the parent manager find this dialog again with findFragmentByTag.
        dialog.show(fragment.getParentFragmentManager(), "ColorSelectFragment");
    }
}
