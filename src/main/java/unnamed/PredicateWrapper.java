/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate so Java stream and
 * collection code can use it.
 */
package unnamed;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class PredicateWrapper implements Predicate {
   public final Function1 predicate;

   public Predicate and(Predicate other) {
      return Predicate.super.and(other);
   }

   public Predicate negate() {
      return Predicate.super.negate();
   }

   public Predicate or(Predicate other) {
      return Predicate.super.or(other);
   }

   public PredicateWrapper(Function1 predicate) {
      this.predicate = predicate;
   }

   @Override
   public final boolean test(Object value) {
      // The result is unboxed, so a null or non-Boolean return throws.
      return (Boolean)this.predicate.invoke(value);
   }
}
