/*
 * Wraps an already loaded Typeface as a TypefaceResult whose value is that typeface and which
 * always reports itself as cacheable.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.TypefaceResult;

public final class TypefaceValue implements TypefaceResult {
   public final boolean resolved;
   public final Object typeface;

   public TypefaceValue(Typeface typeface) {
      this.typeface = typeface;
      this.resolved = true;
   }

   @Override
   public final boolean getCacheable() {
      return this.resolved;
   }

   @Override
   public final Object getValue() {
      return this.typeface;
   }
}
