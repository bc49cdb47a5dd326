/*
 * Binds an anchor shape by taking the AnchorInfo in node slot 0 of the cell context, measuring it
 * through the layout state and adding the result as a child. Type index 0 is named "anchor".
 */
package unnamed;

public final class AnchorShapeType extends ShapeType {
    public static final AnchorShapeType ANCHOR = new AnchorShapeType(0, 1, 1);

    public AnchorShapeType(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.ShapeType
    public final void bindNode(CellContext cellContext, WorkRequestBuilder workRequestBuilder, LayoutState layoutState, DrawOptions drawOptions) {
        AnchorInfo anchorInfo = (AnchorInfo) cellContext.getNode(0);
        anchorInfo.getClass();
        layoutState.addChild(layoutState.measureAnchor(anchorInfo));
    }

    @Override // unnamed.ShapeType
    public final String getTypeName(int i) {
        return i == 0 ? "anchor" : super.getTypeName(i);
    }
}
