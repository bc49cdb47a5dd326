package com.welrovan.auto.wallpaper.gallery;

import android.app.Activity;

/** The gallery source's screen that photos are shared to (ReferrerUtils reads who shared them). */
public class GalleryAddPhotosActivity extends Activity {
}
