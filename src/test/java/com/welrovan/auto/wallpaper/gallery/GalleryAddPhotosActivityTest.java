/*
 * Checks the share path into the gallery. An ACTION_SEND_MULTIPLE of two images resolves to
 * GalleryAddPhotosActivity, which is already finishing after create. GallerySettingsActivity then
 * lists the pictures by file name, in the order they were shared.
 */
package com.welrovan.auto.wallpaper.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GalleryAddPhotosActivityTest {

    /** Two pictures shared to the app reach the gallery's share target, which adds them; the gallery settings list them. */
    @Test
    public void sharedPicturesAreListedInTheGallery() {
        ArrayList<Uri> pictures = new ArrayList<>(Arrays.asList(Uri.parse("content://photos/images/beach.jpg"),
                Uri.parse("content://photos/images/forest.jpg")));
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, pictures);
        // Resolving through the package manager shows that the activity's manifest filter accepts
        // a multiple share of image/jpeg.
        assertEquals(GalleryAddPhotosActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(share, 0).activityInfo.name);

        // Only create is run, and the activity is already finishing by then, so the photos must be
        // added during onCreate.
        assertTrue(Robolectric.buildActivity(GalleryAddPhotosActivity.class, share).create().get().isFinishing());

        // A fresh settings activity is expected to list the last path segment of each shared Uri.
        ListView list = Robolectric.buildActivity(GallerySettingsActivity.class).setup().get().findViewById(R.id.photo_list);
        assertEquals(2, list.getCount());
        assertEquals("beach.jpg", list.getItemAtPosition(0));
        assertEquals("forest.jpg", list.getItemAtPosition(1));
    }
}
