/*
 * Adapts a list-item check to a no-argument boolean check. Each call to check() reads the item
 * held in itemRef at that moment and tests it at the fixed index, so a later change to the
 * reference's element is picked up.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class BoundCondition implements BooleanCheck {
   public final ListItemChecker checker;
   public final ObjectRef itemRef;
   public final int index;

   public BoundCondition(ListItemChecker checker, ObjectRef itemRef, int index) {
      this.checker = checker;
      this.itemRef = itemRef;
      this.index = index;
   }

   @Override
   public final boolean check() {
      return this.checker.matches((ListItem)this.itemRef.element, this.index);
   }
}
