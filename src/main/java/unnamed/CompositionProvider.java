/*
 * Holds a default value holder built from a delegate and decides, for each provided value, whether
 * an existing holder can be reused. resolveProvided updates a dynamic holder in place and keeps a
 * static holder only when its value is equal. Otherwise it builds a new dynamic holder backed by
 * snapshot state, or a new static holder. Subclasses define provide to wrap a value.
 */
package unnamed;

import androidx.compose.runtime.DynamicValueHolder;
import androidx.compose.runtime.LazyValueHolder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticValueHolder;
import androidx.compose.runtime.ValueHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class CompositionProvider {
   public final LazyValueHolder stateHolder;

   public CompositionProvider(Function0 delegate) {
      // The delegate is wrapped in a LazyValueHolder here, not invoked.
      this.stateHolder = new LazyValueHolder(delegate);
   }

   public ValueHolder getStateHolder() {
      return this.stateHolder;
   }

   public abstract ProvidedValue provide(Object value);

   // Reuses the current entry when it still fits the provided value, otherwise creates a new one
   public final ValueHolder resolveProvided(ProvidedValue spec, ValueHolder entry) {
      // A null value is only accepted when override is set; otherwise every path reports and
      // throws.
      // The spec keeps its explicit-null flag private: a null value that is not computed was
      // provided as an explicit null.
      boolean mutable = spec.isDynamic$runtime_release();
      Object value = spec.getValue();
      // For example, value null with no compute function gives override true, while value null
      // with a compute function gives false, which leads to the throws below.
      boolean override = value == null && spec.getCompute$runtime_release() == null;
      ValueHolder resolved;
      // A dynamic entry is reused only for a dynamic spec, and its state is written in place so
      // the holder identity stays the same; with a static spec it falls through to a new holder.
      if (entry instanceof DynamicValueHolder) {
         if (mutable) {
            DynamicValueHolder stateEntry = (DynamicValueHolder)entry;
            resolved = stateEntry;
            MutableState state = stateEntry.getState();
            Object newValue;
            if (override) {
               newValue = null;
            } else {
               if (value == null) {
                  throw new IllegalStateException("Unexpected form of a provided value");
               }

               newValue = value;
            }

            state.setValue(newValue);
         } else {
            resolved = null;
         }
      } else if (entry instanceof StaticValueHolder && (override || value != null) && !mutable) {
         Object newValue;
         if (override) {
            newValue = null;
         } else {
            if (value == null) {
               throw new IllegalStateException("Unexpected form of a provided value");
            }

            newValue = value;
         }

         StaticValueHolder valueEntry = (StaticValueHolder)entry;
         resolved = valueEntry;
         // Intrinsics.areEqual is a null-safe equals; an entry holding "a" is reused for new value
         // "a", while "b" makes a new StaticValueHolder.
         if (!Intrinsics.areEqual(newValue, valueEntry.getValue())) {
            resolved = null;
         }
      } else {
         resolved = null;
      }

      if (resolved == null) {
         if (mutable) {
            SnapshotMutationPolicy matcher = spec.getMutationPolicy$runtime_release();
            // A dynamic spec with no mutation policy falls back to structural equality; the spec's
            // value is used as it stands.
            return new DynamicValueHolder(SnapshotStateKt.mutableStateOf(value, matcher == null ? SnapshotStateKt.structuralEqualityPolicy() : matcher));
         }

         if (override) {
            value = null;
         } else if (value == null) {
            throw new IllegalStateException("Unexpected form of a provided value");
         }

         return new StaticValueHolder(value);
      }

      return resolved;
   }
}
