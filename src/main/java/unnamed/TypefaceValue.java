package unnamed;

import android.graphics.Typeface;

/**
 * Wraps an already loaded typeface, so resolved is always true.
 */
public final class TypefaceValue implements ValueState {
   public final boolean resolved;
   public final Object typeface;

   public TypefaceValue(Typeface typeface) {
      this.typeface = typeface;
      this.resolved = true;
   }

   @Override
   public final Object getValue() {
      return this.typeface;
   }
}
