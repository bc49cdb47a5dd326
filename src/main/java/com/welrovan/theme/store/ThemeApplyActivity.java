/*
 * Shows one theme and applies it. onCreate reads the ApplyThemeData extra and shows its likes from
 * the online or the local count. The apply button runs the wallpaper step and then the final step
 * on one worker thread, with the final step sent back to the main thread. themeApplied decides the
 * result that is reported when the activity finishes.
 */
package com.welrovan.theme.store;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;

import unnamed.ClickListener;
import unnamed.SwitchTask;
import unnamed.TaskRunnable;
import unnamed.ApplyThemeData;

/**
 * Applies a theme (extra "theme_data"): its preview, its likes (ClickListener kind 10 toggles the
 * like) and a button that sets the theme's wallpaper off the main thread (TaskRunnable kind 17);
 * SwitchTask kind 28 then marks the theme applied, and leaving reports it as the result.
 */
public class ThemeApplyActivity extends AppCompatActivity {
    public ApplyThemeData themeData;
    public int likeNum;
    public boolean isLiked;
    public TextView likeNumView;
    public ImageView loveIcon;
    public boolean themeApplied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_apply_activity);
        themeData = (ApplyThemeData) getIntent().getSerializableExtra("theme_data");
        // Without the extra the activity closes at once, and finish reports RESULT_CANCELED
        // because themeApplied is still false.
        if (themeData == null) {
            finish();
            return;
        }
        // The same online-or-local choice as ThemeUtil's count helpers make.
        likeNum = themeData.onlineUrl != null ? themeData.likeCount : themeData.localLikeCount;
        isLiked = themeData.liked;
        likeNumView = findViewById(R.id.theme_apply_like_num);
        loveIcon = findViewById(R.id.theme_apply_love);
        likeNumView.setText(String.valueOf(likeNum));
        loveIcon.setImageResource(isLiked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        loveIcon.setOnClickListener(new ClickListener(this, 10));
        ((TextView) findViewById(R.id.theme_apply_name)).setText(themeData.themeName);
        Glide.with(this).load(themeData.previewUrl).into((ImageView) findViewById(R.id.theme_apply_preview));
        findViewById(R.id.theme_apply_button).setOnClickListener(v -> {
            // The path is read when the button is tapped, on the UI thread.
            String path = themeData.wallpaperPath;
            new Thread(() -> {
                if (path != null) {
                    // run is called directly, so the wallpaper step runs on this worker thread.
                    // With no wallpaper path it is skipped.
                    new TaskRunnable(this, 17, path, false).run();
                }
                // Queued only after the wallpaper step has returned, and run on the UI thread.
                runOnUiThread(new SwitchTask(this, 28));
            }).start();
        });
    }

    @Override
    public void finish() {
        // setResult must come before super.finish for the result to reach the caller. Every way
        // out, Back included, passes through here.
        setResult(themeApplied ? RESULT_OK : RESULT_CANCELED);
        super.finish();
    }
}
