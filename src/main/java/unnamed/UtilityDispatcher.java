/*
 * Kind selects the behaviour in three callbacks: forwarding a transition event, supplying the
 * XChaCha20Poly1305 template, and parsing Tink parameters through the global registry. The static
 * helpers read a few platform values or throw an exception of a fixed type with a built message,
 * so callers can raise it in a single call. One helper throws a checked Exception without
 * declaring it, relying on generic type erasure.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;

import androidx.transition.Transition;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;

import java.util.stream.IntStream;

import java.security.GeneralSecurityException;

public final class UtilityDispatcher implements ParserFunction, ParametersParser.ParametersParsingFunction,
        TinkBugException.ThrowingSupplier {
    public final int kind;

    public static int getRightInset(Insets insets) {
        return insets.right;
    }

    /**
     * Unchecked cast: an object of another type throws ClassCastException here rather than where
     * the caller uses it.
     */
    public static ApplicationExitInfo asExitInfo(Object obj) {
        return (ApplicationExitInfo) obj;
    }

    /**
     * Streams UTF-16 char values, so a supplementary character produces two surrogate ints.
     */
    public static IntStream charsStream(CharSequence charSequence) {
        return charSequence.chars();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * For example, 3000000000 gives "UTF-8 length does not fit in int: 3000000000".
     */
    public static void throwUtf8LengthOverflow(long j) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + j);
    }

    public static void throwUnchecked(String str) {
        // Wraps the message in a plain checked Exception and throws it through rethrowUnchecked.
        // The throw keyword here is never reached, because rethrowUnchecked always throws.
        throw rethrowUnchecked(new Exception(str));
    }

    public static void throwRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwFormatted(String str, Object[] objArr) {
        // The message comes from String.format, so a pattern that does not match its arguments
        // raises an IllegalFormatException instead.
        throw new ArrayIndexOutOfBoundsException(String.format(str, objArr));
    }

    /**
     * Both values are appended to the caller's builder, which stays modified, and then the
     * exception is thrown.
     */
    public static void throwIllegalArgument(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(Throwable th) {
        throw new IllegalStateException(th);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwGeneralSecurity(String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(str);
    }

    public static void throwIllegalStateWithCause(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public UtilityDispatcher(int i) {
        this.kind = i;
    }

    @Override // unnamed.ParserFunction
    public final void dispatch(Transition.TransitionListener transitionCallback, Transition transition, boolean z) {
        switch (this.kind) {
            // Kind 1 forwards an end event with the flag. Any other kind forwards a resume event
            // and ignores the flag.
            case 1:
                transitionCallback.onTransitionEnd(transition, z);
                break;
            default:
                transitionCallback.onTransitionResume(transition);
                break;
        }
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() {
        // Ignores kind, so every instance returns the same template.
        return XChaCha20Poly1305KeyManager.xChaCha20Poly1305Template();
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        int i = this.kind;
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        // Kind 9 parses XAesGcm parameters; every other kind parses XChaCha20Poly1305. The
        // serialization must be a ProtoParametersSerialization or the cast fails. Both go through
        // Tink's registry, where their parsers are registered.
        switch (i) {
            case 9:
                return MutableSerializationRegistry.globalInstance().parseParameters(protoParametersSerialization);
            default:
                return MutableSerializationRegistry.globalInstance().parseParameters(protoParametersSerialization);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Because T is erased, the cast is not checked at runtime and th is thrown as it is,
        // checked or not. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...).
        throw (T) th;
    }
}
