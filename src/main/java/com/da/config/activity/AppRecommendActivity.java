/*
 * Reads the recommended app from the launch intent, shows its name and banner, and wires the
 * install and close buttons. The banner comes from a cache file keyed by the image address's hash.
 * When that file is missing, it is downloaded on a new thread, and showBanner decodes whatever
 * file exists.
 */
package com.da.config.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.oreo.R;

import java.io.File;

import unnamed.ClickHandler;
import unnamed.ClickListener;
import unnamed.FileCacheHelper;
import unnamed.TaskHolder;
import unnamed.TaskRunnable;

/**
 * Recommends another app (extras package_name, app_name, image_url): its banner, cached by image
 * address, a button to its store page (ClickHandler kind 1) and one to close (ClickListener kind 1).
 */
public class AppRecommendActivity extends AppCompatActivity {
    public RecommendApp appInfo;
    public RecommendApp recommendEntry;
    public ImageView bannerView;

    /** The recommended app: its package, name and banner, cached under cacheKey. */
    public static final class RecommendApp {
        public String packageName;
        public String name;
        public String imageUrl;
        public String cacheKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecommendApp app = new RecommendApp();
        app.packageName = getIntent().getStringExtra("package_name");
        app.name = getIntent().getStringExtra("app_name");
        app.imageUrl = getIntent().getStringExtra("image_url");
        // The key is the address's String hash in decimal, possibly negative, so equal addresses
        // always map to the same file.
        app.cacheKey = app.imageUrl != null ? String.valueOf(app.imageUrl.hashCode()) : "";
        appInfo = app;
        // Both fields point at the same object.
        recommendEntry = app;
        setContentView(R.layout.app_recommend_activity);
        bannerView = findViewById(R.id.recommend_banner);
        ((TextView) findViewById(R.id.recommend_name)).setText(app.name);
        findViewById(R.id.recommend_install).setOnClickListener(new ClickHandler(this, 1));
        findViewById(R.id.recommend_close).setOnClickListener(new ClickListener(this, 1));
        File cached = FileCacheHelper.getCacheFile(this, app.cacheKey);
        // With no cached file and no address, nothing is fetched and the banner stays as the
        // layout sets it.
        if (cached.exists()) {
            showBanner(cached);
        } else if (app.imageUrl != null) {
            // Fetched off the main thread; TaskHolder's callback shows it when it is stored.
            TaskHolder callback = new TaskHolder(getApplicationContext(), 0, this, false);
            new Thread(new TaskRunnable(callback, 2, FileCacheHelper.download(app.imageUrl, cached), false)).start();
        }
    }

    public void showBanner(File file) {
        // Checked again because a download may not have produced the file;
        // BitmapFactory.decodeFile gives null for a file it can't decode, and that null clears the
        // image.
        if (file.exists()) {
            bannerView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        }
    }
}
