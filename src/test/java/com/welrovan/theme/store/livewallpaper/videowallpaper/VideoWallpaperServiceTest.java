/*
 * Starts VideoWallpaperService under Robolectric, creates its engine and gives it a surface. It
 * then reads the path the engine's mediaPlayer was given, once for the saved video and again after
 * a newer path is saved and change_video is sent.
 */
package com.welrovan.theme.store.livewallpaper.videowallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.CollectionUtils;
import unnamed.VideoEngine;

/** The video wallpaper plays the saved video; a change_video broadcast (the preview's set, while it runs) switches it. */
@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperServiceTest {
    @Test
    public void aChangeVideoBroadcastSwitchesTheRunningWallpaperToTheNewlySavedVideo() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives every data source a 1000 ms length and no preparation delay, so the shadow player
        // has media info for whatever path the engine sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        CollectionUtils.saveVideoPath(app, "/videos/sea.mp4");
        VideoWallpaperService service = Robolectric.setupService(VideoWallpaperService.class);
        VideoEngine engine = (VideoEngine) service.onCreateEngine();
        // Calling onSurfaceCreated with the engine's own holder plays the system's part in
        // creating the wallpaper surface.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertEquals(DataSource.toDataSource("/videos/sea.mp4"), shadowOf(engine.mediaPlayer).getDataSource());

        CollectionUtils.saveVideoPath(app, "/videos/forest.mp4");
        app.sendBroadcast(new Intent("change_video").setPackage(app.getPackageName()));
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
        // check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource("/videos/forest.mp4"), shadowOf(engine.mediaPlayer).getDataSource());
    }
}
