/*
 * A single-element Compose modifier that hands the Remeasurement it receives to a holder, so the
 * holder can later request remeasurement of that layout.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.layout.RemeasurementModifier;

public final class StateDelegate implements RemeasurementModifier {
   public final NodeStateHolder delegate;

   public StateDelegate(NodeStateHolder delegate) {
      this.delegate = delegate;
   }

   @Override
   public Modifier then(Modifier other) {
      return RemeasurementModifier.super.then(other);
   }

   @Override
   public boolean all(Function1 action) {
      // Because this is a single element, all and foldIn apply their function to this element
      // alone.
      return (Boolean)action.invoke(this);
   }

   @Override
   public Object foldIn(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public void onRemeasurementAvailable(Remeasurement node) {
      this.delegate.node = node;
   }
}
