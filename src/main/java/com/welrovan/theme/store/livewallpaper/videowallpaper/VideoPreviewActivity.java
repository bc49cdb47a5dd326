package com.welrovan.theme.store.livewallpaper.videowallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;

import java.io.File;

import unnamed.ActionClickListener;
import unnamed.ClickHandler;
import unnamed.CollectionUtils;
import unnamed.MultiActionReceiver;
import unnamed.VideoDownloadTask;

/**
 * Preview of a video wallpaper (extras: option, video_url, thumbnail_url, file_name). A video
 * already in the app's VideoWallpaper folder plays at once and the button sets it as the
 * wallpaper (ActionClickListener's video kind); otherwise the thumbnail shows and the button
 * downloads it (VideoDownloadTask), whose "download_video" broadcast plays it (MultiActionReceiver).
 */
public class VideoPreviewActivity extends AppCompatActivity {
    public VideoPreviewActivity previewActivity;
    /** Read (and not used) by the set click; nothing holds the service here. */
    public VideoWallpaperService videoWallpaperService;
    public VideoView videoView;
    public ImageView coverView;
    public DownloadProgressButton progressButton;
    public VideoDownloadTask downloadTask;
    public String videoUrl;
    public String thumbnailUrl;
    public String fileName;
    public String wallpaperTag;
    public String videoPath;
    public int videoOption;
    public Boolean wasPlaying = Boolean.FALSE;
    private MultiActionReceiver receiver;

    public static void open(Activity activity, int option, String videoUrl, String thumbnailUrl, String fileName) {
        Intent intent = new Intent(activity, VideoPreviewActivity.class);
        intent.putExtra("option", option);
        intent.putExtra("video_url", videoUrl);
        intent.putExtra("thumbnail_url", thumbnailUrl);
        intent.putExtra("file_name", fileName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_preview_activity);
        previewActivity = this;
        Intent intent = getIntent();
        videoOption = intent.getIntExtra("option", 0);
        videoUrl = intent.getStringExtra("video_url");
        thumbnailUrl = intent.getStringExtra("thumbnail_url");
        fileName = intent.getStringExtra("file_name");
        wallpaperTag = intent.getStringExtra("tag");
        videoPath = getExternalFilesDir(null) + "/VideoWallpaper/" + fileName + ".mp4";
        videoView = findViewById(R.id.video_preview_video);
        coverView = findViewById(R.id.video_preview_cover);
        progressButton = findViewById(R.id.video_preview_button);
        progressButton.setOnClickListener(new ActionClickListener(this, 11));
        findViewById(R.id.video_preview_close).setOnClickListener(new ClickHandler(this, 16));
        videoView.setOnPreparedListener(player -> player.setLooping(true));
        if (new File(videoPath).exists()) {
            coverView.setVisibility(View.INVISIBLE);
            progressButton.currentText = getString(R.string.set_to_wallpaper);
            playVideo(videoPath);
        } else if (thumbnailUrl != null) {
            Glide.with(this).load(thumbnailUrl).into(coverView);
        }
        receiver = new MultiActionReceiver(this, 8);
        ContextCompat.registerReceiver(this, receiver, new IntentFilter("download_video"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Plays the video on the preview; it is the one a set then applies. */
    public final void playVideo(String path) {
        CollectionUtils.saveVideoPath(this, path);
        videoView.setVideoPath(path);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPlaying = videoView.isPlaying();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wasPlaying) {
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        super.onDestroy();
    }
}
