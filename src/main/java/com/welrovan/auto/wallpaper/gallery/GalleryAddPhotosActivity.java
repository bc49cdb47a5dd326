/*
 * Runs without a layout. On create it gathers the shared image URIs from the incoming intent,
 * inserts each into chosen_photos and finishes at once, so the sharing app sees no screen.
 */
package com.welrovan.auto.wallpaper.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The gallery source's screen that photos are shared to (ReferrerUtils reads who shared them): the images of
 * an ACTION_SEND or ACTION_SEND_MULTIPLE join the chosen photos that GallerySettingsActivity lists.
 */
public class GalleryAddPhotosActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<Uri> photos = new ArrayList<>();
        if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            photos = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
            photos.add(intent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        ChosenPhotoDao dao = GalleryDatabase.getInstance(this).chosenPhotoDao();
        for (Uri photo : photos) {
            // Inserts run on the main thread. A URI already in the table fails the UNIQUE
            // constraint and is left as it was.
            dao.insert(photo);
        }
        finish();
    }
}
