/*
 * A list view holder whose item view is an ImageView; the view is kept as a typed field so binding
 * code needs no cast.
 */
package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** One tile of the texture list: its image. */
public final class TextureHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public TextureHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
