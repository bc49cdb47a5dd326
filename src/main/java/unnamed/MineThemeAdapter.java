/*
 * Backs a list view with MineThemeView's shared mThemeDataList, which it both reads and reorders
 * in place. Each row position indexes straight into that list. Click and long-press listeners
 * capture the row position at bind time. Uninstalling is not done here: it goes out as an
 * app-local broadcast.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.ApplyThemeRunnable;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.WallpaperApplyRunnable;

import java.io.File;

/**
 * The themes of MineThemeView: preview and name, the applied one marked with the selected heart.
 * A tap applies the theme: its wallpaper is set in the background and the apply runnable waits for
 * it before telling the launcher. A long press on a downloaded theme offers to uninstall it.
 */
public final class MineThemeAdapter extends BaseAdapter {
    /**
     * The owning view. The adapter reads its list, context and applied package, and calls back
     * into it to refresh and to post work.
     */
    public final MineThemeView view;

    public MineThemeAdapter(MineThemeView view) {
        this.view = view;
    }

    /** The theme of packageName was applied (ThemeActionReceiver): it is the applied one, only its row marked. */
    public final void refreshApplyTheme(String packageName) {
        // Stored on the view first, so the view's own state agrees with the row flags set below.
        view.mApplyThemePkg = packageName;
        // Every entry's flag is rewritten, so at most the rows whose packageName equals the
        // argument stay marked. TextUtils.equals treats two nulls as equal.
        for (Object theme : view.mThemeDataList) {
            ((ThemeData) theme).isApplied = TextUtils.equals(((ThemeData) theme).packageName, packageName);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return view.mThemeDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return view.mThemeDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when apply moves an entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are rebound: the name, heart icon, prime badge and both listeners are set
        // again on every call.
        View item = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_latest_view_item, parent, false);
        ThemeData theme = (ThemeData) view.mThemeDataList.get(position);
        ((TextView) item.findViewById(R.id.theme_name)).setText(theme.themeName);
        ((ImageView) item.findViewById(R.id.theme_like_icon)).setImageResource(
                theme.isApplied ? R.drawable.ic_love_selected : R.drawable.ic_love);
        // The prime badge is always hidden for these rows.
        item.findViewById(R.id.prime_icon).setVisibility(View.GONE);
        ImageView preview = item.findViewById(R.id.image_view);
        if (theme.previewUrl != null) {
            Glide.with(preview).load(theme.previewUrl).into(preview);
        }
        // The lambda captures the bind-time position, not the theme object.
        preview.setOnClickListener(v -> apply(position));
        // The launcher's own theme has no folder to remove.
        preview.setOnLongClickListener(theme.themePath == null ? null : v -> confirmUninstall(position));
        return item;
    }

    /** Asks whether to remove the theme at position; OK sends uninstall_theme to the page's ThemeActionReceiver. */
    private boolean confirmUninstall(int position) {
        // The theme is taken from the current list at that position when the long press happens.
        ThemeData theme = (ThemeData) view.mThemeDataList.get(position);
        new AlertDialog.Builder(view.mContext)
                .setMessage(view.mContext.getString(R.string.theme_uninstall_message, theme.themeName))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The receiver gets the position, package and name. setPackage keeps the
                    // broadcast within this app's own package.
                    Intent intent = new Intent("uninstall_theme");
                    intent.putExtra("uninstall_position", position);
                    intent.putExtra("uninstall_pkg", theme.packageName);
                    intent.putExtra("uninstall_name", theme.themeName);
                    intent.setPackage(view.mContext.getPackageName());
                    view.mContext.sendBroadcast(intent);
                })
                .show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    private void apply(int position) {
        // ApplyThemeRunnable applies the entry at index 1, so the chosen theme is put there; with
        // the launcher's own theme listed alone there is no index 1.
        if (view.mThemeDataList.size() < 2) {
            return;
        }
        // Moves the tapped entry to index 1; removing and then inserting shifts the entries in
        // between. Example: list A,B,C,D with a tap on 3 gives A,D,B,C, and a tap on 0 gives
        // B,A,C,D.
        view.mThemeDataList.add(1, view.mThemeDataList.remove(position));
        // Refreshed before the wallpaper work starts, so the list shows the new order at once.
        view.refreshThemeList();
        ThemeData theme = (ThemeData) view.mThemeDataList.get(1);
        // themeName is appended to themePath as a plain string with no separator added. A jpg is
        // chosen over a png when both exist.
        File wallpaper = new File(theme.themePath + theme.themeName, "wallpaper.jpg");
        if (!wallpaper.exists()) {
            wallpaper = new File(theme.themePath + theme.themeName, "wallpaper.png");
        }
        if (wallpaper.exists()) {
            // Set before the thread starts, so the flag is already up when the posted runnable
            // runs.
            MineThemeView.setApplyingWallpaper(view, true);
            new Thread(new WallpaperApplyRunnable(view, wallpaper.getPath())).start();
        }
        // Posted to the view's queue, so it runs on the UI thread after this click returns,
        // whether or not a wallpaper thread was started.
        view.post(new ApplyThemeRunnable(view));
    }
}
