package unnamed;

import java.io.Serializable;

/**
 * Computes the value on first getValue and caches it. The initializer is dropped afterwards.
 */
public final class LazyValue implements Lazy, Serializable {
   public ContinuationDelegate initializer;
   public Object value;

   @Override
   public final Object getValue() {
      if (this.value == ComposeValue.UNINITIALIZED) {
         ContinuationDelegate initializer = this.initializer;
         // If invoke throws, value stays uninitialized and the next getValue calls it again.
         this.value = initializer.invoke();
         this.initializer = null;
      }

      return this.value;
   }

   @Override
   public final boolean isInitialized() {
      return this.value != ComposeValue.UNINITIALIZED;
   }

   /**
    * Does not trigger initialization.
    */
   @Override
   public final String toString() {
      if (this.isInitialized()) {
         return String.valueOf(this.getValue());
      }
      return "Lazy value not initialized yet.";
   }
}
