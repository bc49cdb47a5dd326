/*
 * A kotlin.Lazy without synchronization that runs its initializer on the first getValue and caches
 * the result, using UNINITIALIZED_VALUE as the marker for a value not yet computed.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy, Serializable {
   public Function0 initializer;
   public Object value;

   public LazyValue(Function0 initializer) {
      this.initializer = initializer;
      this.value = UNINITIALIZED_VALUE.INSTANCE;
   }

   @Override
   public final Object getValue() {
      if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
         Function0 initializer = this.initializer;
         this.value = initializer.invoke();
         // Dropped after success so the initializer and anything it captures can be collected; if
         // invoke throws, both fields stay unchanged and the next call retries.
         this.initializer = null;
      }

      return this.value;
   }

   @Override
   public final boolean isInitialized() {
      return this.value != UNINITIALIZED_VALUE.INSTANCE;
   }

   @Override
   public final String toString() {
      if (this.isInitialized()) {
         return String.valueOf(this.getValue());
      }
      return "Lazy value not initialized yet.";
   }
}
