package com.android.customization.model.color;

/** The preset colour option, listed first among the seed options (or the custom ones). */
public class ColorPresetOption extends ColorOption {
}
