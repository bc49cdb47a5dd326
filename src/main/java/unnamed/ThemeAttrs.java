/*
 * Holds one public static array of three integer ids.
 */
package unnamed;

public abstract class ThemeAttrs {
   public static final int[] ids = new int[]{2130969584, 2130969721, 2130969908};
}
