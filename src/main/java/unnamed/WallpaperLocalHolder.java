/*
 * Adapts the view's list of wallpaper file paths to an AdapterView grid. On MineWallpaperView
 * every index is shifted by one so that an extra cell sits at position 0. For that cell getItem
 * returns null, and getView and onItemLongClick both test this null to tell it apart from real
 * wallpapers. notifyDataSetChanged rebuilds the page's items from the same paths before observers
 * redraw, so the two never drift apart.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.WallpaperLocalView;

import java.io.File;

/**
 * The local wallpapers' grid: each cell shows a thumbnail, tagged with the wallpaper's base name; a
 * long press asks whether to delete it (WallpaperDeleteListener). On MineWallpaperView a first cell
 * picks a picture, and the page's items follow the list.
 */
public final class WallpaperLocalHolder extends BaseAdapter implements AdapterView.OnItemLongClickListener {
    /**
     * The view owns the wallpapers list; this adapter only reads it through the field and keeps no
     * copy.
     */
    public final WallpaperLocalView wallpaperView;

    public WallpaperLocalHolder(WallpaperLocalView wallpaperView) {
        this.wallpaperView = wallpaperView;
    }

    /** 1 where the first cell picks a picture. */
    private int offset() {
        // Recomputed on every call from the view's runtime type. Example: a MineWallpaperView with
        // 5 wallpapers gives getCount 6, and position 3 maps to wallpapers.get(2).
        return wallpaperView instanceof MineWallpaperView ? 1 : 0;
    }

    @Override
    public void notifyDataSetChanged() {
        if (wallpaperView instanceof MineWallpaperView) {
            ((MineWallpaperView) wallpaperView).items = MineWallpaperView.toItems(wallpaperView.wallpapers);
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return wallpaperView.wallpapers.size() + offset();
    }

    @Override
    public Object getItem(int position) {
        // Position 0 on MineWallpaperView yields null. Every other position is shifted back by the
        // offset, so the last position maps to the last path.
        return position < offset() ? null : wallpaperView.wallpapers.get(position - offset());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItem(position) == null) {
            // A new TextView is built on every call and convertView is not consulted for this
            // cell. It uses the same height as the image cells, so rows stay aligned.
            TextView pick = new TextView(parent.getContext());
            pick.setText(R.string.wallpaper_pick_picture);
            pick.setGravity(Gravity.CENTER);
            pick.setBackgroundResource(R.color.theme_color_primary);
            pick.setTextColor(parent.getResources().getColor(R.color.color_white));
            pick.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    parent.getResources().getDimensionPixelSize(R.dimen.wallpaper_local_item_height)));
            return pick;
        }
        // convertView is reused only when it is an ImageView, so a recycled pick cell (a TextView)
        // is never turned into a thumbnail.
        ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                parent.getResources().getDimensionPixelSize(R.dimen.wallpaper_local_item_height)));
        // Below the offset getItem has already returned null, so here the item is always a path
        // String.
        String path = (String) getItem(position);
        String name = new File(path).getName();
        // Expects the file name to contain a dot. The tag is everything before the last dot:
        // /x/sea.jpg is tagged sea, and a.b.png is tagged a.b.
        cell.setTag(name.substring(0, name.lastIndexOf('.')));
        // Glide decodes the file itself, loading from a File rather than a Uri, with the request
        // tied to this cell.
        Glide.with(cell).load(new File(path)).into(cell);
        return cell;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves the long press on the pick cell unconsumed, so a delete dialog
        // never opens for it.
        if (position < offset()) {
            return false;
        }
        // Only the cancel button goes on the builder. The positive button is added after create(),
        // because WallpaperDeleteListener needs the dialog instance, which exists only once it is
        // built.
        AlertDialog dialog = new AlertDialog.Builder(wallpaperView.context)
                .setMessage(R.string.wallpaper_delete_message)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The listener receives this adapter and the pressed view as well, so it knows which cell
        // to remove and whom to notify.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, wallpaperView.context.getString(android.R.string.ok),
                new WallpaperDeleteListener(this, view, dialog));
        dialog.show();
        // Returning true consumes the long press, so the grid does not also deliver a normal item
        // click for it.
        return true;
    }
}
