/*
 * Kotlin callable function type that exposes its external, infix, inline, operator and suspend
 * modifiers as flags.
 */
package unnamed;

public interface FunctionModifiers extends kotlin.reflect.KCallable, kotlin.Function
{
    boolean isExternal();
    boolean isInfix();
    boolean isInline();
    boolean isOperator();
    boolean isSuspend();
}
