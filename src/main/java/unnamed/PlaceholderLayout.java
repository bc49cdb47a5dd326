package unnamed;

/**
 * Fixed size result with no alignment lines and no placement.
 */
public final class PlaceholderLayout extends ResultPair {
   public PlaceholderLayout(int width, int height) {
      this.setSize(CollectionUtils.pack(width, height));
   }

   @Override
   public final int alignmentValue(AlignmentKey key) {
      // Integer.MIN_VALUE means no alignment line is present.
      return Integer.MIN_VALUE;
   }

   @Override
   public final void placeAt(long position, float zIndex, CancelAction layerBlock) {
   }
}
