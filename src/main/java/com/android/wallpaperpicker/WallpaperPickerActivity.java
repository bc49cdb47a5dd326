/*
 * Fills a horizontal strip with wallpaper tiles and routes their taps. The pick-image button
 * starts a content picker whose result goes to a WallpaperAsyncTask. Each live wallpaper tile
 * carries its ServiceEntry as its tag, which onClick reads to build the preview intent.
 * selectedIndex records the tapped child's position, and updateTileIndices clears it once the
 * strip holds too few children.
 */
package com.android.wallpaperpicker;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrovan.oreo.R;

import java.util.List;

import unnamed.ServiceEntry;
import unnamed.ServiceGroup;
import unnamed.WallpaperAsyncTask;
import unnamed.WallpaperLayoutListener;
import unnamed.WallpaperRequest2;

/**
 * Picks a wallpaper: an image from the gallery (set on home and lock screen by WallpaperAsyncTask mode 0) or one
 * of the installed live wallpapers (listed by mode 1, a tap opens the system's live wallpaper preview).
 */
public class WallpaperPickerActivity extends Activity implements View.OnClickListener {
    private static final int REQUEST_PICK_IMAGE = 5;

    public LinearLayout wallpapersView;
    public HorizontalScrollView scrollContainer;
    /**
     * -1 means no tile is selected; every click overwrites it.
     */
    public int selectedIndex = -1;
    public float parallaxOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_picker_activity);
        scrollContainer = findViewById(R.id.wallpaper_scroll_container);
        wallpapersView = findViewById(R.id.wallpaper_list);
        findViewById(R.id.wallpaper_pick_image).setOnClickListener(this);
        wallpapersView.addOnLayoutChangeListener(new WallpaperLayoutListener(this));
        new WallpaperAsyncTask(this, this).execute();
    }

    @Override
    public void onClick(View view) {
        // indexOfChild gives -1 when the clicked view is not a direct child of the strip, so a
        // click on any other view sets the selection to -1.
        selectedIndex = wallpapersView.indexOfChild(view);
        // The id is tested first, so the pick-image button never goes down the live wallpaper
        // path, whatever its tag.
        if (view.getId() == R.id.wallpaper_pick_image) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
        } else if (view.getTag() instanceof ServiceEntry) {
            ServiceEntry entry = (ServiceEntry) view.getTag();
            Intent preview = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            // The component is rebuilt from the entry's package and service name; this is the
            // extra the system preview reads.
            preview.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(entry.info.getPackageName(), entry.info.getServiceName()));
            startActivity(preview);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or an intent without a Uri all end here with nothing
        // done.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // 3: home and lock screen, as the Integer[] that doInBackground reads (a bare 3 would come as an Object[]).
            new WallpaperAsyncTask(new WallpaperRequest2(this, data.getData()), this).execute(new Integer[]{3});
        }
    }

    /** Adds a tile for each live wallpaper of the groups. */
    public void populateWallpapers(ViewGroup parent, List<ServiceGroup> groups, boolean addLongPressHandler) {
        for (ServiceGroup group : groups) {
            for (ServiceEntry entry : group.entries) {
                ImageView tile = new ImageView(this);
                // Square tiles three times the group's icon size: an iconSize of 48 gives 144 x
                // 144.
                tile.setLayoutParams(new LinearLayout.LayoutParams(group.iconSize * 3, group.iconSize * 3));
                // Falls back to the group's app icon when the entry has no thumbnail.
                tile.setImageDrawable(entry.thumbnail != null ? entry.thumbnail : group.resolveInfo.loadIcon(getPackageManager()));
                tile.setContentDescription(entry.info.loadLabel(getPackageManager()));
                // The tag is how onClick tells a live wallpaper tile from any other view.
                tile.setTag(entry);
                tile.setOnClickListener(this);
                parent.addView(tile);
            }
        }
    }

    /** Drops a saved selection that no longer points at a tile of the strip. */
    public void updateTileIndices() {
        // Only indices past the end are reset; with 5 tiles, an index of 5 becomes -1 while 4
        // stays.
        if (selectedIndex >= wallpapersView.getChildCount()) {
            selectedIndex = -1;
        }
    }

    /** Shows the current system wallpaper behind the picker, or hides it. */
    public void setSystemWallpaperVisibility(boolean visible) {
        if (visible) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        }
    }
}
