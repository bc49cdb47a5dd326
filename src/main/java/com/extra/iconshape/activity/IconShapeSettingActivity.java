/*
 * Builds a settings screen with a switch for the stored use_icon_shape flag and a row with one
 * ImageView for each preview item, then starts a background thread (UpdateRunnable kind 12). The
 * sample-app and preview lists are static, so they are filled once per process and shared by every
 * instance, while the row's child views are made fresh in each onCreate in the same order.
 * storeShapeAll saves the switch and starts another thread (SwitchTask kind 18). showPreview then
 * sets each child's bitmap by index and clears previewsLoading at the last one.
 */
package com.extra.iconshape.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.material.widget.Switch;
import com.welrovan.oreo.R;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.ClickHandler;
import unnamed.IconShapeProcessor;
import unnamed.PreferenceUtils;
import unnamed.SampleApp;
import unnamed.ShapePreviewItem;
import unnamed.SwitchTask;
import unnamed.UpdateRunnable;

/**
 * Icon shape settings: a switch row (ActionClickListener kind 3) and a preview of sample apps'
 * icons as they look shaped. Their icons load off the main thread (UpdateRunnable kind 12), then
 * the shaped previews are built (SwitchTask kind 18) and each shows as soon as it is ready.
 */
public class IconShapeSettingActivity extends AppCompatActivity {
    /** The apps previewed: Play Store, Chrome and WhatsApp, each with a stand-in icon when absent. */
    public static final ArrayList<SampleApp> sampleApps = new ArrayList<>();
    /**
     * Parallel to sampleApps, with one item for each sample package, added in the same loop, so
     * index i in both lists names the same app.
     */
    public static final ArrayList<ShapePreviewItem> previewItems = new ArrayList<>();
    /** Whether icons are shaped at all, in the launcher's preferences. */
    private static final String USE_ICON_SHAPE = "use_icon_shape";
    /**
     * This order fixes each app's index in sampleApps, previewItems and the preview row's
     * children.
     */
    private static final String[] SAMPLE_PACKAGES = {"com.android.vending", "com.android.chrome", "com.whatsapp"};

    public final ArrayList<Bitmap> iconBitmaps = new ArrayList<>();
    public final ArrayList<Bitmap> customIcons = new ArrayList<>();
    /**
     * Cleared by showPreview once the last index is shown.
     */
    public boolean previewsLoading;
    public IconShapeProcessor shapeProcessor;
    public Binding binding;

    /** The screen's views. */
    public static final class Binding {
        public Switch switchView;
        public LinearLayout previewRow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icon_shape_setting_activity);
        binding = new Binding();
        binding.switchView = findViewById(R.id.icon_shape_switch);
        binding.previewRow = findViewById(R.id.icon_shape_preview);
        findViewById(R.id.icon_shape_back).setOnClickListener(new ClickHandler(this, 7));
        findViewById(R.id.icon_shape_switch_row).setOnClickListener(new ActionClickListener(this, 3));
        binding.switchView.setOnClickListener(new ActionClickListener(this, 3));
        // Defaults to true when the flag was never stored, so icons start out shaped.
        binding.switchView.setChecked(PreferenceUtils.get(this).getBoolean(PreferenceUtils.getPrefsName(this), USE_ICON_SHAPE, true));
        int iconSize = getResources().getDimensionPixelSize(R.dimen.icon_shape_preview_size);
        // Uses the application context and the same pixel size as each preview cell.
        shapeProcessor = new IconShapeProcessor(getApplicationContext(), iconSize);
        // The static lists outlive the activity, so this block runs only on the first creation in
        // a process, and later recreations reuse the same entries.
        if (sampleApps.isEmpty()) {
            Drawable fallback = getApplicationInfo().loadIcon(getPackageManager());
            // Renders this app's own icon into an iconSize square ARGB bitmap, and every sample
            // app starts with this one bitmap instance.
            Bitmap fallbackIcon = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
            fallback.setBounds(0, 0, iconSize, iconSize);
            fallback.draw(new Canvas(fallbackIcon));
            for (String packageName : SAMPLE_PACKAGES) {
                // An intent aimed at the package's launcher activity, built whether or not that
                // package is installed.
                Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
                sampleApps.add(new SampleApp(intent, fallbackIcon));
                previewItems.add(new ShapePreviewItem());
            }
        }
        // One equally weighted cell for each preview item, so a child's index in the row equals
        // its item's index in previewItems.
        for (int i = 0; i < previewItems.size(); i++) {
            ImageView view = new ImageView(this);
            binding.previewRow.addView(view, new LinearLayout.LayoutParams(iconSize, iconSize, 1f));
        }
        // Started only after the row's children exist, because showPreview casts getChildAt(index)
        // and would get null for a missing child.
        new Thread(new UpdateRunnable(this, 12)).start();
    }

    /** Stores the switch as the flag IconShapeProcessor reads before shaping an icon, and shows the previews so (ActionClickListener kind 3). */
    public void storeShapeAll() {
        // Writes under the same prefs name and key that onCreate reads, so the switch shows the
        // stored value the next time the screen opens.
        PreferenceUtils.get(this).putBoolean(PreferenceUtils.getPrefsName(this), USE_ICON_SHAPE, binding.switchView.isChecked());
        refreshPreview();
    }

    /** Builds the shaped previews again from the loaded icons, off the main thread. */
    public void refreshPreview() {
        new Thread(new SwitchTask(this, 18)).start();
    }

    /** Shows one finished preview. */
    public void showPreview(ShapePreviewItem item, int index) {
        ((ImageView) binding.previewRow.getChildAt(index)).setImageBitmap(item.preview);
        // Only the last index clears the flag; with three items that is index 2.
        if (index == previewItems.size() - 1) {
            previewsLoading = false;
        }
    }
}
