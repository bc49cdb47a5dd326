/*
 * A BitmapDrawable built without Resources, so its target density is the default one rather than
 * the screen's.
 */
package com.torrovex.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** An app icon drawn from its bitmap. */
public class FastBitmapDrawable extends BitmapDrawable {
    public FastBitmapDrawable(Bitmap bitmap) {
        super(null, bitmap);
    }
}
