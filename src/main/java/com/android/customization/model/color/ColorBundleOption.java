package com.android.customization.model.color;

/** A colour option that comes as a ready bundle of colours. */
public class ColorBundleOption extends ColorOption {
}
