/*
 * Single-method test of whether two given objects match.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(Object obj, Object obj2);
}
