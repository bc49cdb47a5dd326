/*
 * Holds an immutable shape entry: a title, a drawable id and the stored key.
 */
package com.android.customization.model.shape;

/** An icon shape of the shape grid: its title, its preview drawable and the key stored for it. */
public class IconShapeOption {
    public final String title;
    public final int drawableId;
    public final String shapeString;

    public IconShapeOption(String title, int drawableId, String shapeString) {
        this.title = title;
        this.drawableId = drawableId;
        this.shapeString = shapeString;
    }
}
