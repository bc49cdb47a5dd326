/*
 * Represents a text foreground drawn in one solid color packed into a long. Alpha and hashing are
 * derived from that long, no brush is supplied, and merging falls back to the interface's default.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.style.TextForegroundStyle;
import kotlin.jvm.functions.Function0;

public final class ColorStyle implements ForegroundStyle {
   public final long colorValue;

   public ColorStyle(long colorValue) {
      this.colorValue = colorValue;
      // A colorValue of 16 is rejected with IllegalArgumentException. throwIllegalArgumentMessage
      // always throws, so the following throw is never reached.
      if (colorValue == 16L) {
         CompatFactory.throwIllegalArgumentMessage("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
         throw null;
      }
   }

   @Override
   public final float alpha() {
      return ColorValues.alpha(this.colorValue);
   }

   @Override
   public final long color() {
      return this.colorValue;
   }

   @Override
   public final TextForegroundStyle takeOrElse(Function0 fallback) {
      TextForegroundStyle result;
      // Returns this style unless it equals the Unspecified style; only in that case is fallback
      // invoked and its result returned.
      if (!this.equals(TextForegroundStyle.Unspecified.INSTANCE)) {
         result = this;
      } else {
         result = (TextForegroundStyle)fallback.invoke();
      }

      return result;
   }

   @Override
   public final TextForegroundStyle merge(TextForegroundStyle other) {
      return ForegroundStyle.super.merge(other);
   }

   @Override
   public final Brush brush() {
      // A solid color style carries no brush, so this always answers null.
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof ColorStyle)) {
         result = false;
      } else {
         ColorStyle style = (ColorStyle)other;
         // Colors are compared through ColorValues.equal rather than ==. hashCode hashes the same
         // long through ColorValues.hash, so styles that compare equal also hash alike.
         if (!ColorValues.equal(this.colorValue, style.colorValue)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return ColorValues.hash(this.colorValue);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ColorStyle(value=");
      builder.append(ColorValues.describe(this.colorValue));
      builder.append(')');
      return builder.toString();
   }
}
