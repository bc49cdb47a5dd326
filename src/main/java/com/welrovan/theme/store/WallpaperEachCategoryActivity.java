package com.welrovan.theme.store;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;

import unnamed.AppEventReceiver;
import unnamed.KeyUtils;
import unnamed.NetworkUtils;
import unnamed.UpdateRunnable;
import unnamed.WallpaperDataBean;

/**
 * The wallpapers of one category (extra "category_index", an index into the wallpaper config's
 * "categories") from the store server's wallpaper config; a tap opens the wallpaper's preview
 * (WallpaperSetActivity). The config's "uri" and "thumb_uri" are relative to the config itself.
 * Loading times out after 10 s (UpdateRunnable's wallpaper kind); a theme installed or removed
 * reloads the grid (AppEventReceiver's wallpaper kind).
 */
public class WallpaperEachCategoryActivity extends AppCompatActivity {
    public static int categoryIndex;
    /** 0 not loaded, 1 loaded, -1 failed. */
    public static int loadState;
    public ProgressDialog progressDialog;
    /** The wallpaper config's text, once fetched. */
    public String wallpaperData;
    public final ArrayList wallpaperList = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BaseAdapter adapter;
    private AppEventReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_each_category_activity);
        categoryIndex = getIntent().getIntExtra("category_index", 0);
        loadState = 0;
        GridView grid = findViewById(R.id.wallpaper_category_grid);
        adapter = new WallpaperGridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, WallpaperSetActivity.class)
                .setData(Uri.parse(((WallpaperDataBean) wallpaperList.get(position)).uri))));
        receiver = new AppEventReceiver(this, 5);
        IntentFilter filter = new IntentFilter("com.welrovan.themeaction_installed_theme");
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        handler.postDelayed(new UpdateRunnable(this, 25), 10_000);
        String url = ThemeConfigService.getWallpaperConfigUrl(this);
        new Thread(() -> {
            String config = null;
            try {
                config = KeyUtils.loadConfig(new Bundle(), url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String loaded = config;
            handler.post(() -> {
                loadState = loaded != null ? 1 : -1;
                wallpaperData = loaded;
                refreshWallpapers();
                adapter.notifyDataSetChanged();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            });
        }).start();
    }

    /** The wallpapers of this category in the fetched config, their addresses made absolute. */
    public final void refreshWallpapers() {
        wallpaperList.clear();
        if (wallpaperData == null) {
            return;
        }
        try {
            JSONObject config = new JSONObject(wallpaperData);
            String category = config.getJSONArray("categories").optString(categoryIndex);
            JSONArray wallpapers = config.getJSONArray("wallpapers");
            URL base = new URL(ThemeConfigService.getWallpaperConfigUrl(this));
            for (int i = 0; i < wallpapers.length(); i++) {
                JSONObject item = wallpapers.getJSONObject(i);
                if (category.equals(item.optString("category"))) {
                    WallpaperDataBean bean = new WallpaperDataBean();
                    bean.name = item.optString("name");
                    bean.category = category;
                    bean.isFree = item.optBoolean("is_free", true);
                    bean.uri = new URL(base, item.getString("uri")).toString();
                    bean.thumbUri = new URL(base, item.optString("thumb_uri", item.getString("uri"))).toString();
                    wallpaperList.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    private final class WallpaperGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return wallpaperList.size();
        }

        @Override
        public Object getItem(int position) {
            return wallpaperList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.wallpaper_local_item_height)));
            Glide.with(cell).load(((WallpaperDataBean) wallpaperList.get(position)).thumbUri).into(cell);
            return cell;
        }
    }
}
