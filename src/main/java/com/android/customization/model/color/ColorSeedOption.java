package com.android.customization.model.color;

/** A colour option derived from a seed colour (of the wallpaper or a preset). */
public class ColorSeedOption extends ColorOption {
}
