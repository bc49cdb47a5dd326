/*
 * Holds a mask scale that defaults to 1.
 */
package com.android.customization.model.mask;

/** An icon mask choice of the picker; its scale is what the mask scale slider sets (MultiplexedWrapper.onScaleChanged). */
public class IconMaskOption {
    public float scale = 1.0f;
}
