/*
 * Value type for text motion with two predefined constants. Equality and hashing both use kind and
 * animated. toString names a constant only when the instance equals one.
 */
package unnamed;

public final class TextMotion {
   public static final TextMotion STATIC = new TextMotion(2, false);
   public static final TextMotion ANIMATED = new TextMotion(1, true);
   public final boolean animated;
   public final int kind;

   public TextMotion(int kind, boolean animated) {
      this.kind = kind;
      this.animated = animated;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextMotion)) {
         return false;
      } else {
         TextMotion motion = (TextMotion)other;
         return this.kind == motion.kind && this.animated == motion.animated;
      }
   }

   @Override
   public int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode uses; STATIC gives 2*31+1237 = 1299.
      return this.kind * 31 + (this.animated ? 1231 : 1237);
   }

   @Override
   public String toString() {
      String text;
      if (this.equals(STATIC)) {
         text = "TextMotion.Static";
      } else if (this.equals(ANIMATED)) {
         text = "TextMotion.Animated";
      } else {
         // Any other pair, such as kind 2 with animated true, prints Invalid.
         text = "Invalid";
      }

      return text;
   }
}
