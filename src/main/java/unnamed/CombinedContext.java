/*
 * Stores a coroutine context as a left-leaning chain, where each node holds one element and a left
 * context that is either another node or a single element. Lookup walks from the newest element
 * toward the innermost one, and fold visits the elements in the opposite order. Removal rebuilds
 * only the nodes in front of the removed element. Equality and hashing ignore element order, so
 * two chains holding the same elements compare equal however they were built.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CombinedContext implements CoroutineContext, Serializable {
    /**
     * The rest of the context. It is never null, because the constructor rejects null.
     */
    public final CoroutineContext left;
    /**
     * The newest element; get finds it before any element with the same key further left.
     */
    public final CoroutineContext.Element element;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        // getClass on each argument throws NullPointerException for null, which rejects the
        // argument before it is assigned.
        left.getClass();
        element.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedContext) {
                CombinedContext other = (CombinedContext) obj;
                // Both sizes start at 2 because the outer node holds one element and its chain
                // ends in at least one more. Each further nested node adds one, so a chain of
                // three elements ends at 3.
                int thisSize = 2;
                CombinedContext current = other;
                int otherSize = 2;

                while (true) {
                    CoroutineContext next = current.left;
                    if (next instanceof CombinedContext) {
                        current = (CombinedContext) next;
                    } else {
                        current = null;
                    }

                    if (current == null) {
                        current = this;

                        while (true) {
                            next = current.left;
                            if (next instanceof CombinedContext) {
                                current = (CombinedContext) next;
                            } else {
                                current = null;
                            }

                            if (current == null) {
                                // Different element counts rule out equality before any lookups
                                // are done.
                                if (otherSize != thisSize) {
                                    return false;
                                } else {
                                    current = this;

                                    boolean containsAll;
                                    compare:
                                    while (true) {
                                        // Each element of this is looked up in other by its key,
                                        // and the found element must be equal. With one element
                                        // per key, equal counts plus matching lookups mean both
                                        // contexts hold the same elements.
                                        CoroutineContext.Element currentElement = current.element;
                                        CoroutineContext.Element found = other.get(currentElement.getKey());
                                        if (Intrinsics.areEqual(found, currentElement)) {
                                            next = current.left;
                                            if (!(next instanceof CombinedContext)) {
                                                next.getClass();
                                                // The innermost left is cast to Element. minusKey
                                                // keeps this shape by returning a bare element
                                                // instead of a node over the empty context.
                                                CoroutineContext.Element last = (CoroutineContext.Element) next;
                                                found = other.get(last.getKey());
                                                containsAll = Intrinsics.areEqual(found, last);
                                                break;
                                            }

                                            current = (CombinedContext) next;
                                            continue;
                                        }

                                        containsAll = false;
                                        break compare;
                                    }

                                    if (containsAll) {
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            }

                            ++thisSize;
                        }
                    }

                    ++otherSize;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        // Folds the left side first, so the operation sees the oldest element first and this
        // node's element last. For a chain built from A and then B, it runs op(op(initial, A), B).
        return operation.invoke(left.fold(obj, operation), element);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        key.getClass();
        CombinedContext current = this;

        while (true) {
            // Element.get returns the element itself only when its key matches, so the first hit,
            // which is the newest, wins.
            CoroutineContext.Element found = current.element.get(key);
            if (found != null) {
                return found;
            }

            CoroutineContext next = current.left;
            if (!(next instanceof CombinedContext)) {
                // At the innermost element the lookup is delegated, which gives null when no
                // element matches.
                return next.get(key);
            }

            current = (CombinedContext) next;
        }
    }

    @Override
    public final int hashCode() {
        int leftHash = this.left.hashCode();
        // Summing the hashes keeps the result independent of element order, consistent with
        // equals.
        return this.element.hashCode() + leftHash;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        key.getClass();
        CoroutineContext.Element currentElement = this.element;
        CoroutineContext.Element found = currentElement.get(key);
        CoroutineContext currentLeft = this.left;
        // When this node's element has the key, dropping it just means returning the left side.
        if (found != null) {
            return currentLeft;
        } else {
            CoroutineContext result = currentLeft.minusKey(key);
            // Identity checks avoid allocation. An untouched left returns this, an emptied left
            // leaves only this element, and otherwise a new node is built over the reduced left.
            if (result == currentLeft) {
                result = this;
            } else if (result == EmptyCoroutineContext.INSTANCE) {
                result = (CoroutineContext) currentElement;
            } else {
                result = new CombinedContext(currentElement, result);
            }

            return result;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        // Adding the empty context returns this; anything else goes through the standard merge.
        return context == EmptyCoroutineContext.INSTANCE ? this : CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        // The empty accumulator marks the first element, so elements A and B give "A, B" and the
        // result is "[A, B]".
        String joined = (String) this.fold("", (Function2) (acc, element) -> ((String) acc).isEmpty() ? element.toString() : acc + ", " + element);
        return builder.append(joined).append(']').toString();
    }
}
