package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypedKeyProvider implements Pair {
    public final ElementType type;
    public final ModifierChain spec;

    public TypedKeyProvider(ElementType type, ModifierChain spec) {
        this.type = type;
        this.spec = spec;
    }

    @Override // unnamed.Pair
    public final Function1 getKey() {
        // This pair has no key and reports only its type.
        return null;
    }

    @Override // unnamed.Pair
    public final Function1 getType() {
        return this.type;
    }
}
