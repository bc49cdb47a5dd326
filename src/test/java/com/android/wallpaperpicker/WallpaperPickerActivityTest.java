/*
 * Runs the pick-image flow of WallpaperPickerActivity end to end. Tapping the pick button starts a
 * GET_CONTENT request, and the test answers it with a file URI to a small PNG. It then waits for
 * the activity to finish and checks that the shadow WallpaperManager holds a bitmap for both the
 * system and lock flags.
 */
package com.android.wallpaperpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.torrovex.launcher.StubServer;
import com.welrovan.oreo.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPickerActivityTest {
    /** "Pick image", an image picked: WallpaperAsyncTask mode 0 sets it on home and lock screen and the picker closes. */
    @Test
    public void pickedImageBecomesTheWallpaper() throws Exception {
        WallpaperPickerActivity activity = Robolectric.buildActivity(WallpaperPickerActivity.class).setup().get();
        // The image sits in the activity's cache directory, so a plain file URI to it can be
        // opened without any content provider.
        File image = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.wallpaper_pick_image).performClick();
        // The shadow records the request code with the intent. receiveResult needs that intent to
        // route the result back to the right onActivityResult call.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Setting the wallpaper happens asynchronously, so the test waits for the activity to
        // finish instead of checking at once.
        StubServer.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }
}
