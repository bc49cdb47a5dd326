package com.welrovan.auto.wallpaper;

import androidx.fragment.app.Fragment;

/** The auto wallpaper's first page; its button sets MuzeiWallpaperService as the live wallpaper (ClickActionListener kind 9). */
public class IntroFragment extends Fragment {
}
