/*
 * Dialog click handler that deletes a local wallpaper's image files, refreshes the wallpaper list
 * shown by the host and closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.welrovan.theme.store.WallpaperLocalView;

public final class WallpaperDeleteListener implements DialogInterface.OnClickListener {
    public final WallpaperLocalHolder host;
    public final View tagView;
    public final AlertDialog dialog;

    public WallpaperDeleteListener(WallpaperLocalHolder view, View view2, AlertDialog alertDialog) {
        this.host = view;
        this.tagView = view2;
        this.dialog = alertDialog;
    }

    /**
     * Acts the same for any button it is attached to. File names come from tagView's tag, which
     * must be non-null: tag abc gives abc.jpg and abc.png.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(tagView.getTag().toString());
        sb.append(".jpg");
        WallpaperLocalView.deleteJpgFile(sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append(tagView.getTag().toString());
        sb2.append(".png");
        WallpaperLocalView.deletePngFile(sb2.toString());
        WallpaperLocalView wallpaperView = host.wallpaperView;
        // The list is reloaded through getLocalWallpapers before notifyDataSetChanged, so the
        // adapter sees the deletion.
        wallpaperView.wallpapers = WallpaperLocalView.getLocalWallpapers();
        wallpaperView.adapter.notifyDataSetChanged();
        dialog.cancel();
    }
}
