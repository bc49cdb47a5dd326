/*
 * Holds one icon pack name, fixed at construction.
 */
package com.android.customization.model.iconpack;

/** An icon pack the picker offers, by name ("Default" is the launcher's own icons). */
public class IconPack2Option {
    public final String name;

    public IconPack2Option(String name) {
        this.name = name;
    }
}
