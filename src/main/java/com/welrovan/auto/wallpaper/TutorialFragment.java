package com.welrovan.auto.wallpaper;

import androidx.fragment.app.Fragment;

/** The auto wallpaper's tutorial; closing it records seen_tutorial (ClickDispatcher kind 14). */
public class TutorialFragment extends Fragment {
}
