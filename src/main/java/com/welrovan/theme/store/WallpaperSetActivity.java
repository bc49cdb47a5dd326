/*
 * Previews a wallpaper that comes either from the intent's data URI or from a serialized
 * WallpaperData extra, loading it through Glide at original size. For WallpaperData it first shows
 * the thumbnail URL and then the full image. A progress listener is registered in ProgressRegistry
 * under the image URL and is removed in onDestroy. The set button either runs SetWallpaperTask
 * directly or, from Nougat on, asks which wallpaper to set. The edit button passes one of the two
 * sources to the cropper. Static helpers write bitmaps and copied URI content into
 * LayoutUtils.wallpaperDir, each with a PNG thumbnail.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.progress.MyProgressBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import com.welrovan.theme.ThemeEnvironment;
import unnamed.IoUtils;
import unnamed.ActivityUtils;
import unnamed.WallpaperListener;
import unnamed.KotlinInteropUtils;
import unnamed.ToastUtils;
import unnamed.ImageLoadListener;
import unnamed.ProgressUpdateRunnable;
import androidx.appcompat.app.ActionBar;
import unnamed.ProgressRegistry;
import unnamed.TaggedHolder;
import com.bumptech.glide.RequestBuilder;
import androidx.core.view.ViewCompat;
import com.torrovex.launcher.Utilities;
import unnamed.LayoutUtils;
import unnamed.WindowUtils;
import unnamed.ImageProgressListener;
import unnamed.FullImageListener;
import unnamed.TipsClickListener;
import unnamed.WallpaperData;
import unnamed.ContentLayoutRunnable;
import unnamed.WallpaperOptionListener;
import unnamed.SetWallpaperTask;
import com.bumptech.glide.Glide;

/**
 * The activity is its own click handler and its own global layout listener; it registers the
 * listener in onCreate and removes it in onDestroy.
 */
public class WallpaperSetActivity extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {
    public static final int defaultValue = 0;
    /**
     * The image view reports back through its callback field, which onCreate sets to this
     * activity.
     */
    public TransformSetImageView largeImageView;
    public View wallpaperSetButton;
    public WallpaperListener wallpaperListener;
    public FrameLayout rootLayout;
    public MyProgressBar progressBar;
    /**
     * This is one of the two preview sources and is filled from the launching intent's data; the
     * edit button clears it when wallpaperData is also present.
     */
    public Uri wallpaperUri;
    public WallpaperData wallpaperData;
    public SlideButton slideButton;

    // Saves the bitmap as a JPEG and stores a scaled-down PNG preview of it.
    public static void saveThumbnail(Bitmap bitmap, String str) throws IOException {
        // mkdir creates only the last directory level, not missing parents.
        File file = new File(LayoutUtils.wallpaperDir);
        if (!file.exists()) {
            file.mkdir();
        }
        String jpgName = KotlinInteropUtils.concat(str, ".jpg");
        File jpgFile = new File(file, jpgName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(jpgFile);
            // Quality 100 keeps the saved JPEG at the highest setting the encoder allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            // If the stream could not be opened it is still null here, so it is flushed and closed
            // only when it exists.
            if (fileOutputStream != null) {
                // Flush and close can throw IOException, which leaves the method through its
                // throws clause instead of being caught.
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }
        String path = jpgFile.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass reads the width and height without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The sample size is the larger of height over 150 density units and width over 180. For
        // example, with density 2 a 1080x2400 image gives 2400/300 = 8 and 1080/360 = 3, so 8 is
        // used. BitmapFactory treats values below 1 as 1.
        options.inSampleSize = (int) Math.max((float) (options.outHeight / (ThemeEnvironment.density * 150)), (float) (options.outWidth / (ThemeEnvironment.density * 180)));
        options.inJustDecodeBounds = false;
        // The thumbnail shares the base name, with ".png" in place of ".jpg".
        LayoutUtils.saveBitmap(str + ".png", BitmapFactory.decodeFile(path, options), true);
    }

    /**
     * Copies the content behind a URI into the wallpaper directory under its display name and adds
     * a PNG thumbnail. A null URI does nothing. If a file with that name already exists, both the
     * thumbnail and the copy are skipped, so each name is processed once.
     */
    public static void cacheWallpaperUri(Context context, Uri wallpaperUri) {
        String displayName;
        if (wallpaperUri != null) {
            String[] projection = new String[]{OpenableColumns.DISPLAY_NAME};
            Cursor cursor = context.getContentResolver().query(wallpaperUri, projection, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                displayName = "";
            } else {
                displayName = cursor.getString(0);
                if (displayName != null) {
                    // getName keeps only the last path part, so the copy lands directly inside the
                    // wallpaper directory.
                    displayName = new File(displayName).getName();
                }
            }
            if (!new File(LayoutUtils.wallpaperDir + displayName).exists()) {
                BitmapFactory.Options options;
                Bitmap bitmapThumb;
                try {
                    ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(wallpaperUri, "r");
                    options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
                    // Density units are truncated to int before dividing. For example, density
                    // 2.75 gives 412 and 495, so a 1080x2400 image gets max(2400/412, 1080/495) =
                    // max(5, 2) = 5.
                    options.inSampleSize = (int) Math.max((float) (options.outHeight / (int) (150.0F * Resources.getSystem().getDisplayMetrics().density)), (float) (options.outWidth / (int) (180.0F * Resources.getSystem().getDisplayMetrics().density)));
                    options.inJustDecodeBounds = false;
                    bitmapThumb = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
                    // A name without a dot makes lastIndexOf return -1 and substring throw. The
                    // catch absorbs that, so there is no thumbnail, but the copy below still runs.
                    LayoutUtils.saveBitmap(displayName.substring(0, displayName.lastIndexOf(".")) + ".png", bitmapThumb, false);
                } catch (Exception e) {
                }
                // Open the source stream by URI scheme; an http connection is kept to be closed after copying.
                InputStream inputObj = null;
                HttpURLConnection httpUrl = null;
                String scheme = wallpaperUri.getScheme();
                // The source stream is chosen by scheme. Any scheme not handled here leaves the
                // input null, so the copy is skipped.
                if ("content".equals(scheme)) {
                    try {
                        inputObj = context.getContentResolver().openInputStream(wallpaperUri);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else if ("file".equals(scheme)) {
                    List<String> wallpaperSegments = wallpaperUri.getPathSegments();
                    if (wallpaperSegments != null && wallpaperSegments.size() > 1 && "android_asset".equals(wallpaperSegments.get(0))) {
                        AssetManager assets = context.getAssets();
                        StringBuilder fileName = new StringBuilder();
                        int wallpaperSegmentsSize = wallpaperSegments.size();
                        for (int i = 1; i < wallpaperSegmentsSize; i++) {
                            if (i > 1) {
                                fileName.append("/");
                            }
                            fileName.append(wallpaperSegments.get(i));
                        }
                        try {
                            inputObj = assets.open(fileName.toString());
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    } else {
                        try {
                            // Any other file URI is opened directly from its filesystem path.
                            inputObj = new FileInputStream(new File(wallpaperUri.getPath()));
                        } catch (FileNotFoundException e4) {
                            e4.printStackTrace();
                        }
                    }
                } else if ("http".equals(scheme)) {
                    try {
                        httpUrl = (HttpURLConnection) new URL(wallpaperUri.toString()).openConnection();
                        httpUrl.setDoInput(true);
                        // Only a 6-second connect timeout is set here.
                        httpUrl.setConnectTimeout(6000);
                        httpUrl.connect();
                        InputStream inputStream = httpUrl.getInputStream();
                        inputObj = inputStream;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
                Pair<InputStream, HttpURLConnection> inputPair = new Pair<>(inputObj, httpUrl);
                InputStream input = null;
                OutputStream output = null;
                try {
                    input = (InputStream) inputPair.first;
                    File wallpaperFile = new File(LayoutUtils.wallpaperDir + displayName);
                    // The existence check is repeated, and a null input skips the write, which
                    // leaves no empty file behind.
                    if (!wallpaperFile.exists() && input != null) {
                        output = new FileOutputStream(wallpaperFile);
                        byte[] buffer = new byte[2048];
                        while (true) {
                            int len = input.read(buffer);
                            // read returns -1 at end of stream, so the loop stops on any
                            // non-positive count.
                            if (len <= 0) {
                                break;
                            }
                            output.write(buffer, 0, len);
                        }
                        output.flush();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                } finally {
                    // Both streams are closed in finally, whether the copy succeeded or failed.
                    IoUtils.closeOutput(output);
                    IoUtils.closeInput(input);
                }
                // The HTTP connection is disconnected only after its stream has been closed.
                if (inputPair.second != null) {
                    ((HttpURLConnection) inputPair.second).disconnect();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result with null data returns without calling super; every other result is
        // forwarded.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wallpaperset) {
            // Before Nougat there is no home or lock choice, so the task starts on the thread pool
            // at once.
            if (!Utilities.ATLEAST_NOUGAT) {
                new SetWallpaperTask(this, this, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.Theme_MaterialComponents_Light_Dialog_Alert);
            // The listener handles the chosen item from the options array.
            builder.setTitle(R.string.wallpaper_instructions).setItems(R.array.which_wallpaper_options, new WallpaperOptionListener(this, 3)).show();
            Drawable drawable = builder.getBackground();
            // The corner radius is applied only when the builder's background is a
            // MaterialShapeDrawable.
            if (drawable instanceof MaterialShapeDrawable) {
                ((MaterialShapeDrawable) drawable).setCornerSize(this.getResources().getDimension(R.dimen.round_corner_28));
            }
            return;
        } else if (id == R.id.edit) {
            Intent intent = new Intent(this, WallpaperCropperActivity.class);
            // When both sources are set, the data wins. wallpaperUri is cleared first, so the URI
            // check below fails and the cropper receives only the wallpaper_data extra.
            if (wallpaperData != null) {
                intent.putExtra("wallpaper_data", wallpaperData);
                this.wallpaperUri = null;
            }
            if (wallpaperUri != null) {
                intent.setData(wallpaperUri);
                this.wallpaperData = null;
            }
            // Request code 1 comes back through onActivityResult above.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both environments are initialised before any layout is inflated, because later helpers
        // such as saveThumbnail read ThemeEnvironment.density.
        ActivityUtils.init(this);
        ThemeEnvironment.init(this);
        WindowUtils.setTransparentStatusBar(getWindow());
        WindowUtils.setTransparentNavBar(getWindow());
        setContentView(R.layout.set_wallpaper_activity);
        WindowUtils.setFullScreenLayout(getWindow().getDecorView(), true);
        // Portrait is locked, so the preview never relayouts on rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toolbar toolbar = findViewById(R.id.action_bar);
        // The insets listener is attached to the decor view and wraps the toolbar, so the toolbar
        // can react to system bar insets in the full-screen layout.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new TaggedHolder(toolbar, 26));
        toolbar.setTitle(R.string.set_to_wallpaper);
        // -1 is the color int 0xFFFFFFFF, which is opaque white; it matches the tinted navigation
        // icon below.
        toolbar.setTitleTextColor(-1);
        ImageView editView = findViewById(R.id.edit);
        editView.setOnClickListener(this);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(-1);
        }
        WallpaperManager.getInstance(this);
        largeImageView = findViewById(R.id.set_wallpaper_largeImageview);
        progressBar = findViewById(R.id.progressBar1);
        slideButton = findViewById(R.id.slide_button);
        wallpaperListener = new WallpaperListener(this, 2);
        wallpaperUri = getIntent().getData();
        wallpaperData = (WallpaperData) getIntent().getSerializableExtra("wallpaper_data");
        if (wallpaperUri != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(wallpaperUri).override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                    .listener(new ImageLoadListener(this, 1)))
                    .into(largeImageView);
        }
        if (wallpaperData != null) {
            int progressBarVisible = progressBar.getVisibility();
            // The progress bar is made visible only for the WallpaperData source, which loads over
            // the network.
            if (progressBarVisible == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(wallpaperData.thumbnailUrl)) {
                // The thumbnail loads into the same view first, and the full image request below
                // later replaces it.
                Glide.with(this).load(wallpaperData.thumbnailUrl).into(largeImageView);
            }
            String imageUrl = wallpaperData.imageUrl;
            ImageProgressListener progressListener = new ImageProgressListener(this);
            if (!TextUtils.isEmpty(imageUrl)) {
                // The listener is stored under the image URL so that download progress for that
                // URL can reach this screen; onDestroy removes the same key.
                ProgressRegistry.listeners.put(imageUrl, progressListener);
                runOnUiThread(new ProgressUpdateRunnable(0, 1, progressListener));
            }
            ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                    .load(wallpaperData.imageUrl).override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                    .listener(new FullImageListener(this)))
                    .into(this.largeImageView);
        }
        wallpaperSetButton = findViewById(R.id.wallpaperset);
        wallpaperSetButton.setOnClickListener(this);
        // Both views hold this activity as their callback for click events.
        largeImageView.callback = this;
        slideButton.callback = this;
        rootLayout = findViewById(android.R.id.content);
        rootLayout.post(new ContentLayoutRunnable());
        // This registration is paired with the removal in onDestroy, which relies on rootLayout
        // being set here.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        View tipsView = findViewById(R.id.wallpaper_tips);
        // Tips are hidden when the slide button is invisible. Otherwise they show until the stored
        // flag, which defaults to true, is changed by the tips click listener.
        if (slideButton.getVisibility() == View.INVISIBLE) {
            tipsView.setVisibility(View.GONE);
        } else {
            SharedPreferences sp = getSharedPreferences("store_pref_file", Context.MODE_MULTI_PROCESS);
            tipsView.setVisibility(sp.getBoolean("is_first_wallpaper_tips", true) ? View.VISIBLE : View.GONE);
            tipsView.setOnClickListener(new TipsClickListener(4, sp, tipsView));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This removes the listener added in onCreate, so the view tree stops referencing this
        // activity.
        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (wallpaperData != null) {
            String imageUrl = this.wallpaperData.imageUrl;
            if (!TextUtils.isEmpty(imageUrl)) {
                // The progress listener is removed under the same URL key it was registered with.
                ProgressRegistry.listeners.remove(imageUrl);
            }
        }
        ToastUtils.cleanUp(this);
        System.gc();
    }

    @Override
    public final void onGlobalLayout() {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes the screen, and the item is still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
