/*
 * Three fixed style choices, whose ordinals follow declaration order with MULTI_HUE first.
 */
package unnamed;

public enum ThemeStyle {
   MULTI_HUE,
   MINIMALIST,
   GLASS;

   ThemeStyle() {
   }
}
