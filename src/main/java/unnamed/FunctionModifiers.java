package unnamed;

/**
 * Exposes the modifier flags a function declaration can carry.
 */
public interface FunctionModifiers extends CallableMember, FunctionType
{
    boolean isExternal();
    boolean isInfix();
    boolean isInline();
    boolean isOperator();
    boolean isSuspend();
}
