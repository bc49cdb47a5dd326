package unnamed;

/**
 * Fixed enter and exit content specs, built once when the class loads.
 */
public abstract class MotionSpecs {
    public static final ModifierChain ENTER_SPEC;
    public static final ModifierChain EXIT_SPEC;

    static {
        // The int arguments are keys passed to ModifierChain as they stand.
        ENTER_SPEC = new ModifierChain(954879418, EnterContentLambdas.enterContent, false);
        EXIT_SPEC = new ModifierChain(1918065384, ExitContentLambdas.exitContent, false);
    }
}
