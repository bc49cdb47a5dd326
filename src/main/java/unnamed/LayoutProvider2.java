/*
 * Supplies a LayoutSpec through its one getter.
 */
package unnamed;

public interface LayoutProvider2 {
   LayoutSpec getLayout();
}
