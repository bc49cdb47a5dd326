/*
 * Bundles, at construction, the four references the custom colour picker needs. None of them can
 * be reassigned afterwards.
 */
package com.android.customization.model.color;

import unnamed.OptionList;

/**
 * What the custom colour picker works on: the colour section, the colour slot being picked, its
 * option, and the option list it was opened from.
 */
public final class CustomColorListener {
    public final ColorSectionController controller;
    public final ColorCustomOption.ColorCustomInfo info;
    /**
     * Typed as Object, so its users must cast it themselves.
     */
    public final Object option;
    public final OptionList list;

    public CustomColorListener(ColorSectionController controller, ColorCustomOption.ColorCustomInfo info, Object option, OptionList list) {
        this.controller = controller;
        this.info = info;
        this.option = option;
        this.list = list;
    }
}
