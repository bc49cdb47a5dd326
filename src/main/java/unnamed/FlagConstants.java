/*
 * Holds the constant ZERO; loading this class also reads Configs.DEFAULT, which forces Configs to
 * initialize first.
 */
package unnamed;

public abstract class FlagConstants {
    public static final int ZERO = 0;

    static {
        ConfigHolder configHolder = Configs.DEFAULT;
    }
}
