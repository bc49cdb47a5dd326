/*
 * Pairs a type function with a composable spec and exposes the type through KeyTypePair; getKey
 * always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TypedKeyProvider implements KeyTypePair {
    public final Function1 type;
    public final ComposableLambdaImpl spec;

    public TypedKeyProvider(Function1 type, ComposableLambdaImpl spec) {
        this.type = type;
        this.spec = spec;
    }

    @Override // unnamed.KeyTypePair
    public final Function1 getKey() {
        return null;
    }

    @Override // unnamed.KeyTypePair
    public final Function1 getType() {
        return this.type;
    }
}
