/*
 * A named shape whose label is also its path data. getPath parses the label with PathParser and
 * falls back to the ShapeType.DEFAULT path if parsing throws. toString depends on the code: 0
 * gives the label, 2 wraps it in angle brackets, and anything else uses the Object form.
 */
package unnamed;

import android.graphics.Path;

public final class Orientation implements PathShape {
    public static final Orientation VERTICAL = new Orientation("VERTICAL", 0);
    /**
     * Both constants use code 0, so toString returns their bare label.
     */
    public static final Orientation HORIZONTAL = new Orientation("HORIZONTAL", 0);
    public final int code;
    public final String label;

    public Orientation(String str, int i) {
        this.code = i;
        this.label = str;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public Path getPath() {
        try {
            return androidx.core.graphics.PathParser.createPathFromPathData(this.label);
        } catch (Exception e) {
            return ShapeType.DEFAULT.getPath();
        }
    }

    @Override
    public String toString() {
        switch (this.code) {
            case 0:
                return this.label;
            case 1:
            default:
                return super.toString();
            case 2:
                return StringBuilderUtils.appendClosing(new StringBuilder("<"), this.label, '>');
        }
    }
}
