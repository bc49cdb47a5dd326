package com.android.customization.model.color;

/** A colour option that is only ever chosen alone (choosing it drops the others). */
public class ExclusiveColorOption extends ColorOption {
}
