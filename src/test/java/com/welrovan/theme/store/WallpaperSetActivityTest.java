/*
 * Places a solid red 40 by 80 bitmap in the preview's image view, presses Set and picks the first
 * entry of the choice dialog. It then reads the shadow WallpaperManager to check that the picture
 * went to the system wallpaper and not to the lock screen.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.torrovex.launcher.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.welrovan.oreo.R;

/** The store's wallpaper preview: Set, then "home" in the choice, puts the picture on the home screen and closes. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperSetActivityTest {
    @Test
    public void thePreviewedPictureIsSetOnTheHomeScreenOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WallpaperSetActivity activity = Robolectric.buildActivity(WallpaperSetActivity.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The picture goes straight into largeImageView, so nothing is loaded from a file or the
        // network.
        activity.largeImageView.setImageBitmap(picture);

        activity.findViewById(R.id.wallpaperset).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(choice);
        // which_wallpaper_options: home, lock, both.
        choice.getListView().performItemClick(null, 0, 0);
        // idleUntil waits for the activity to finish, which follows the wallpaper being set.
        StubServer.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        WallpaperManager manager = WallpaperManager.getInstance(context);
        Bitmap home = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(home);
        // The centre pixel, (20, 40), must be red, which shows the stored bitmap is the previewed
        // picture.
        assertEquals(Color.RED, home.getPixel(20, 40));
        // No lock-screen bitmap is set, so only the home choice took effect.
        assertEquals(null, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }
}
