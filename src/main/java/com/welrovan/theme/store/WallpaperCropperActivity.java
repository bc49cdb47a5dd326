/*
 * Loads a picture into a crop view and hands out the cropped part. onCreate wires the two buttons
 * and then loads the picture, from the intent's data Uri or else from the extra's imageUrl. The
 * bitmap arrives later in the Glide target. cropWallpaper is how the click listeners get the
 * result, and it crops only once the picture has arrived.
 */
package com.welrovan.theme.store;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.edmodo.cropper.CropImageView;
import com.welrovan.oreo.R;

import unnamed.ActionClickListener;
import unnamed.ClickListener;
import unnamed.WallpaperData;

/**
 * Crops a wallpaper (intent data Uri, or extra "wallpaper_data") and sets the crop: the set button
 * goes to ClickListener's wallpaper branch, the resolution button to ActionClickListener's.
 */
public class WallpaperCropperActivity extends AppCompatActivity {
    public CropImageView cropImageView;
    public Bitmap originalBitmap;
    public Bitmap wallpaperBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_cropper_activity);
        cropImageView = findViewById(R.id.crop_image_view);
        findViewById(R.id.crop_set_wallpaper).setOnClickListener(new ClickListener(this, 14));
        findViewById(R.id.crop_resolution).setOnClickListener(new ActionClickListener(this, 12));
        WallpaperData data = (WallpaperData) getIntent().getSerializableExtra("wallpaper_data");
        // The data Uri wins over the extra; with neither, nothing is loaded.
        Object source = getIntent().getData() != null ? getIntent().getData() : data != null ? data.imageUrl : null;
        if (source != null) {
            // Glide.with(this) ties the load to this activity, so the load is cancelled when the
            // activity is destroyed.
            Glide.with(this).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Kept so that cropWallpaper can tell whether a picture is shown.
                    originalBitmap = resource;
                    cropImageView.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    /** The picture inside the crop window (kept as wallpaperBitmap), or null before one is shown. */
    public final Bitmap cropWallpaper() {
        if (originalBitmap != null) {
            // Each call crops again and replaces the earlier result.
            wallpaperBitmap = cropImageView.getCroppedImage();
        }
        // Before the picture arrives this returns the last crop, which is null unless one was
        // made.
        return wallpaperBitmap;
    }
}
