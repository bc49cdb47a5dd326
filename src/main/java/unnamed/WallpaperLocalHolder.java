package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.WallpaperLocalView;

import java.io.File;

/**
 * The local wallpapers' grid: each cell shows a thumbnail, tagged with the wallpaper's base name; a
 * long press asks whether to delete it (WallpaperDeleteListener).
 */
public final class WallpaperLocalHolder extends BaseAdapter implements AdapterView.OnItemLongClickListener {
    public final WallpaperLocalView wallpaperView;

    public WallpaperLocalHolder(WallpaperLocalView wallpaperView) {
        this.wallpaperView = wallpaperView;
    }

    @Override
    public int getCount() {
        return wallpaperView.wallpapers.size();
    }

    @Override
    public Object getItem(int position) {
        return wallpaperView.wallpapers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                parent.getResources().getDimensionPixelSize(R.dimen.wallpaper_local_item_height)));
        String path = (String) getItem(position);
        String name = new File(path).getName();
        cell.setTag(name.substring(0, name.lastIndexOf('.')));
        Glide.with(cell).load(new File(path)).into(cell);
        return cell;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        AlertDialog dialog = new AlertDialog.Builder(wallpaperView.context)
                .setMessage(R.string.wallpaper_delete_message)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, wallpaperView.context.getString(android.R.string.ok),
                new WallpaperDeleteListener(this, view, dialog));
        dialog.show();
        return true;
    }
}
