package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Adapts a function that returns a Boolean into a Predicate. and, or and negate come from the
 * desugaring library.
 */
public final class PredicateWrapper implements Predicate {
   public final UnaryFunction predicate;

   public Predicate and(Predicate other) {
      return Predicate$_CC.$default$and(this, other);
   }

   public Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public Predicate or(Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }

   public PredicateWrapper(UnaryFunction predicate) {
      this.predicate = predicate;
   }

   @Override
   public final boolean test(Object value) {
      // A null result throws NullPointerException when it is unboxed.
      return (Boolean)this.predicate.invoke(value);
   }
}
