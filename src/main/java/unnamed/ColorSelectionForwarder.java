/*
 * Adapts OnColorSelectedListener to ColorSelectionListener by passing each selected color straight
 * to the wrapped listener.
 */
package unnamed;

public final class ColorSelectionForwarder implements OnColorSelectedListener {
   public final ColorSelectionListener listener;

   public ColorSelectionForwarder(ColorSelectionListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onColorSelected(int color) {
      this.listener.onColorSelected(color);
   }
}
