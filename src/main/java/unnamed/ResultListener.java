/*
 * Callback with one method that receives a single untyped value.
 */
package unnamed;

public interface ResultListener {
   void onValue(Object value);
}
