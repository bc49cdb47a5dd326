/*
 * Abstract fling callback taking two int values and returning a boolean result.
 */
package unnamed;

public abstract class FlingCallback {
    public abstract boolean onFling(int x, int y);
}
