/*
 * A RecyclerView adapter over its own copy of the given decorations, plus one add tile at the end.
 * Each bind loads the decoration's image from app-specific external storage and marks the tile
 * selected when its position equals selectedPosition. It also attaches a DispatchClickListener of
 * kind 1 that receives this adapter and the holder.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.bean.Decoration;
import com.welrovan.oreo.R;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * The icon editor's decoration list: one tile per decoration (its image from icon_studio/decoration) and a
 * last tile that adds one; a tap selects the tile and hands its position to the listener.
 */
public final class PositionAction extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled by addAll, so later adds or removals on the caller's list do not change this one.
     */
    public final ArrayList decorations = new ArrayList();
    public final Function1 listener;
    /**
     * Starts at 0, so the first tile is shown selected before any tap; with no decorations, that
     * first tile is the add tile.
     */
    public int selectedPosition;

    public PositionAction(ArrayList decorations, Function1 listener) {
        this.decorations.addAll(decorations);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra tile is the add tile: three decorations give four tiles, with the add tile at
        // position 3.
        return decorations.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be an ImageView, because onBindViewHolder casts itemView to one.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_texture_config_bottom_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        if (position < decorations.size()) {
            File dir = imageView.getContext().getExternalFilesDir(null);
            // A decoration named star.png maps to the external files directory followed by
            // /icon_studio/decoration/star.png.
            File file = new File(dir + "/icon_studio/decoration/" + ((Decoration) decorations.get(position)).getName());
            // A missing file sets a null bitmap, so a recycled tile does not keep its old image.
            // Decoding runs on the main thread during bind.
            imageView.setImageBitmap(file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null);
        } else {
            // Any position at or beyond the list size is the add tile.
            imageView.setImageResource(android.R.drawable.ic_input_add);
        }
        // Set on every bind so a recycled holder drops a stale selected state.
        imageView.setSelected(position == selectedPosition);
        // A new listener is made on each bind, carrying this adapter and the holder.
        imageView.setOnClickListener(new DispatchClickListener(1, this, holder));
    }
}
