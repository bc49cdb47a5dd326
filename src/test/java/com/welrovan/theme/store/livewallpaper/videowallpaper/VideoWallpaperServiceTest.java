package com.welrovan.theme.store.livewallpaper.videowallpaper;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.VideoEngine;

/** Waits for VideoWallpaperService (ActionReceiver, ring): move to src/test/java when it compiles. */
@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperServiceTest {
    @Test
    public void theVideoWallpaperStartsItsEngineAndListensForAnotherVideo() {
        Application app = RuntimeEnvironment.getApplication();
        VideoWallpaperService service = Robolectric.setupService(VideoWallpaperService.class);
        VideoEngine engine = (VideoEngine) service.onCreateEngine();
        assertSame(engine, service.engine);
        assertSame(service, engine.service);
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent("change_video").setPackage(app.getPackageName())));
    }
}
