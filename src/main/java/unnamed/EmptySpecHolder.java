/*
 * ShapeType whose apply ignores its other arguments and only finishes the layout state;
 * DEFAULT_SPEC is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class EmptySpecHolder extends ShapeType {
    public static final EmptySpecHolder DEFAULT_SPEC = new EmptySpecHolder(0, 0, 3);

    @Override
    public final void apply(CellContext cellContext, WorkRequestBuilder workRequestBuilder, LayoutState layoutState, DrawOptions drawOptions) {
        layoutState.finish();
    }

    public EmptySpecHolder(int first, int second, int third) {
        super(first, second, third);
    }
}
