/*
 * Holds one shared int constant of 0. As a compile-time constant it is inlined into the code that
 * uses it.
 */
package unnamed;

public final class WidgetConstants {
    public static final int DEFAULT_VALUE = 0;
}
