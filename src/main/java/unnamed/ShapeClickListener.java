/*
 * Handles a tap on one cell of the shape picker. It looks up the shape at the stored index,
 * converts it to a fixed string key, writes that key into the host's background settings and asks
 * the host to redraw the icons. Null and NONE both save none, and any shape the chain does not
 * list is saved as customize.
 */
package unnamed;

import android.view.View;

import com.galnerel.edit.studio.MainActivity;
import com.galnerel.edit.studio.bean.Background;

public final class ShapeClickListener implements View.OnClickListener {
    public final IconShapeFragment host;
    /**
     * Position in host.shapeList, fixed when the listener is made. The list is read on each click,
     * so whatever shape sits at that position then is what gets saved; if the list has shrunk
     * below it, get throws IndexOutOfBoundsException.
     */
    public final int index;

    public ShapeClickListener(IconShapeFragment host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        IconShapeFragment host = this.host;
        // The background is fetched before the lookup, and the new key replaces whatever shape it
        // held.
        Background backgroundBean = host.getBackgroundBean();
        // Cast from the list's element; a null entry is allowed and falls into the none case.
        AdaptiveIconShape adaptiveIconShape = (AdaptiveIconShape) host.shapeList.get(index);
        String str;

        // Branches compare by reference, so a shape matches only the exact constant instance
        // listed.
        if (adaptiveIconShape == null || adaptiveIconShape == AdaptiveIconShape.NONE) {
            str = "none";
        } else if (adaptiveIconShape == AdaptiveIconShape.SQUARE) {
            str = "square";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_SQUARE_SMALL_ROUND) {
            str = "square_small_corner";
        } else if (adaptiveIconShape == AdaptiveIconShape.CIRCLE) {
            str = "circle";
        } else if (adaptiveIconShape == AdaptiveIconShape.SQUIRCLE) {
            str = "squircle";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_IOS
                || adaptiveIconShape == AdaptiveIconShape.IOS_SQUARE) {
            str = "round_square";
        } else if (adaptiveIconShape == AdaptiveIconShape.TEARDROP) {
            str = "teardrop";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_HEXAGON) {
            str = "hexagon";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_AMBER) {
            str = "amber";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_STAMP) {
            str = "stamp";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_OCTAGON) {
            str = "octagon";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_LEMON) {
            str = "lemon";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_HIVE) {
            str = "hive";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_ROUND_PENTAGON) {
            str = "round_pentagon";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_ROUND_RECTANGLE) {
            str = "round_rectangle";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_HEART) {
            str = "heart";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_STAR) {
            str = "star";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_1) {
            str = "shape1";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_2) {
            str = "shape2";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_3) {
            str = "shape3";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_4) {
            str = "shape4";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_5) {
            str = "shape5";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_6) {
            str = "shape6";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_7) {
            str = "shape7";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_8) {
            str = "shape8";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_9) {
            str = "shape9";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_10) {
            str = "shape10";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_11) {
            str = "shape11";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_12) {
            str = "shape12";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_13) {
            str = "shape13";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_14) {
            str = "shape14";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_15) {
            str = "shape15";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_BUTTERFLY) {
            str = "butterfly";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_CLOUD) {
            str = "cloud";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FIRE) {
            str = "fire";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FRIED_EGG) {
            str = "fried_egg";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_MILK) {
            str = "milk";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_MANGO) {
            str = "mango";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_SUGAR) {
            str = "sugar";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_TOAST) {
            str = "toast";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_STAR_12) {
            str = "star_12";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_STAR_12_SOFT) {
            str = "four_leaf";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_1) {
            str = "flower_1";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_2) {
            str = "flower_2";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_3) {
            str = "flower_3";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_4) {
            str = "flower_4";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_5) {
            str = "flower_5";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_6) {
            str = "flower_6";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_7) {
            str = "flower_7";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_8) {
            str = "flower_8";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_9) {
            str = "flower_9";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_10) {
            str = "flower_10";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_11) {
            str = "flower_11";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_FLOWER_12) {
            str = "flower_12";
        } else if (adaptiveIconShape == AdaptiveIconShape.ICON_APPLE) {
            str = "apple";
        } else {
            str = "customize";
        }

        // The key is set before updateIcons is called, so a redraw that reads the background sees
        // the new shape.
        backgroundBean.setShape(str);
        int i = MainActivity.defaultFlag;
        host.updateIcons();
    }
}
