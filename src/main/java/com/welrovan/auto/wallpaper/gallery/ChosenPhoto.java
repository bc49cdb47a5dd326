/*
 * Immutable row of chosen_photos. id is the _id key, which also names the photo's local copy.
 */
package com.welrovan.auto.wallpaper.gallery;

import android.net.Uri;

/** A photo the user chose for the auto wallpaper: its row id and where it is. */
public final class ChosenPhoto {
    public final long id;
    public final Uri uri;

    public ChosenPhoto(long id, Uri uri) {
        this.id = id;
        this.uri = uri;
    }
}
