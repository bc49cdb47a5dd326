/*
 * Writes the checked state of one switch into the fragment's current Texture, with kind choosing
 * which field, then refreshes the icons.
 */
package unnamed;

import android.widget.CompoundButton;

import com.galnerel.edit.studio.bean.Texture;

/**
 * The switches of the texture page. kind 0 turns the texture on or off, 1 its fill colour, 2 and 3
 * the primary (0x1) and secondary (0x100) target bits, 4 random rotation. Each edit asks the
 * editor to draw the icons again.
 */
public final class TextureToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextureConfigFragment fragment;
    public final int kind;

    public TextureToggleListener(TextureConfigFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        Texture texture = fragment.getTexture();
        switch (kind) {
            case 0:
                texture.setEnabled(checked);
                break;
            case 1:
                texture.setFillColor(checked);
                break;
            case 2:
                // Sets or clears bit 0x1 only and keeps the other bits: checking a target of 0x100
                // gives 0x101, and unchecking 0x101 gives 0x100.
                texture.setTarget(checked ? texture.getTarget() | 0x1 : texture.getTarget() & ~0x1);
                break;
            case 3:
                // The same rule for bit 0x100: checking 0x1 gives 0x101, and unchecking 0x101
                // gives 0x1.
                texture.setTarget(checked ? texture.getTarget() | 0x100 : texture.getTarget() & ~0x100);
                break;
            // Any kind other than 0 to 3 lands here.
            default:
                texture.setRandomRotation(checked);
                break;
        }
        // Runs for every kind, after the edit.
        fragment.updateIcons();
    }
}
