package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class CompositionProvider {
   public final ProvidedStateHolder stateHolder;

   public CompositionProvider(Function0 delegate) {
      this.stateHolder = new ProvidedStateHolder(delegate);
   }

   public ProvidedEntry getStateHolder() {
      return this.stateHolder;
   }

   public abstract ProvidedValueSpec provide(Object value);

   // Reuses the current entry when it still fits the provided value, otherwise creates a new one
   public final ProvidedEntry resolveProvided(ProvidedValueSpec spec, ProvidedEntry entry) {
      // A null value is only accepted when override is set; otherwise every path reports and
      // throws.
      boolean override = spec.override;
      boolean mutable = spec.mutable;
      Object value = spec.value;
      ProvidedEntry resolved;
      // A mutable spec reuses an existing state entry by writing into its state, so observers of
      // that state see the update.
      if (entry instanceof MutableStateEntry) {
         if (mutable) {
            MutableStateEntry stateEntry = (MutableStateEntry)entry;
            resolved = stateEntry;
            ParcelableSnapshotMutableState state = stateEntry.state;
            Object newValue;
            if (override) {
               newValue = null;
            } else {
               if (value == null) {
                  ErrorReporter.report("Unexpected form of a provided value");
                  throw null;
               }

               newValue = value;
            }

            state.setValue(newValue);
         } else {
            resolved = null;
         }
      } else if (entry instanceof ValueEntry && (override || value != null) && !mutable) {
         Object newValue;
         if (override) {
            newValue = null;
         } else {
            if (value == null) {
               ErrorReporter.report("Unexpected form of a provided value");
               throw null;
            }

            newValue = value;
         }

         ValueEntry valueEntry = (ValueEntry)entry;
         resolved = valueEntry;
         if (!Intrinsics.areEqual(newValue, valueEntry.value)) {
            resolved = null;
         }
      } else {
         resolved = null;
      }

      // No reusable entry: mutable specs get a new state wrapped with the spec's matcher, or the
      // default policy when none is given.
      if (resolved == null) {
         if (mutable) {
            ValueMatcher matcher = spec.matcher;
            return new MutableStateEntry(CollectionUtils.wrap(value, matcher == null ? DefaultPolicy.INSTANCE : matcher));
         }

         if (override) {
            value = null;
         } else if (value == null) {
            ErrorReporter.report("Unexpected form of a provided value");
            throw null;
         }

         return new ValueEntry(value);
      }

      return resolved;
   }
}
