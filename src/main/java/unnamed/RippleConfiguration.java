/*
 * A value object with one color, always ColorValues.UNSPECIFIED from the no-argument constructor,
 * whose equality and hash are both based on that color alone.
 */
package unnamed;

public final class RippleConfiguration {
   public final long color;

   public RippleConfiguration() {
      this.color = ColorValues.UNSPECIFIED;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RippleConfiguration)) {
         return false;
      } else {
         return ColorValues.equal(this.color, ((RippleConfiguration) other).color);
      }
   }

   @Override
   public final int hashCode() {
      return ColorValues.hash(this.color) * 31;
   }

   @Override
   public final String toString() {
      // rippleAlpha is printed as a fixed null because the class holds no such field.
      return "RippleConfiguration(color=" + ColorValues.describe(this.color) + ", rippleAlpha=null)";
   }
}
