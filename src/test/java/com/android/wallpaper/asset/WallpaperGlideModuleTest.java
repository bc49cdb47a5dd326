/*
 * Writes a red 40×30 PNG into the cache directory and loads it as a bitmap through Glide by way of
 * a UriModel. It then checks that the decoded size, pixel colour and config match the source.
 * Glide is torn down after each test so that its process-wide instance is rebuilt for the next
 * test's application.
 */
package com.android.wallpaper.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.torrovex.launcher.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.UriModel;

/**
 * Native graphics mode gives Bitmap real pixel storage and real PNG encoding, which the pixel
 * check at the end depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperGlideModuleTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Glide keeps a singleton bound to the first application it saw. Tearing it down lets the
        // next test build one for its own application.
        Glide.tearDown();
    }

    @Test
    public void aLocalFileLoadsThroughTheModuleFromTheManifest() throws Exception {
        File file = new File(context.getCacheDir(), "wallpaper.png");
        Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the red pixel reads back
            // exactly.
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // UriModel has a loader only through WallpaperGlideModule, which Glide finds in the manifest.
        FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(new UriModel(Uri.fromFile(file))).submit();
        // Before it is done, Glide's future rejects a blocking get on the main thread. The test
        // therefore waits until isDone, after which get returns at once.
        StubServer.idleUntil(target::isDone);
        assertTrue(target.isDone());
        Bitmap loaded = target.get();
        // The matching width and height show the bitmap was decoded without downsampling.
        assertEquals(40, loaded.getWidth());
        assertEquals(30, loaded.getHeight());
        assertEquals(Color.RED, loaded.getPixel(5, 5));
        assertEquals(Bitmap.Config.ARGB_8888, loaded.getConfig());
    }
}
