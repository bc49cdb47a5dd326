/*
 * One two-argument lambda class serves two composable calls, and the constructor used fixes which
 * one. Variant 0 renders an item through LazyItemContent.content, with a provider as receiver.
 * Variant 1 wraps a block in LazyLayoutPinnableItem, with a pinned-item list as receiver. Each
 * call takes a Composer plus a changed int that is read but ignored, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaImpl extends Lambda implements Function2 {
   // Selects which composable this lambda invokes
   public final int variant;
   public final Object key;
   public final int index;
   /**
    * Provider in variant 0 and pinned-item list in variant 1; invoke casts it back by variant.
    */
   public final Object receiver;
   /**
    * Passed through as item data in variant 0; in variant 1 it is the composable block that gets
    * wrapped.
    */
   public final Object payload;
   /**
    * Flags captured when the lambda is built; invoke uses these rather than changedArg.
    */
   public final int changed;

   public ComposableLambdaImpl(ItemProvider provider, Object key, int index, Object payload, int changed) {
      super(2);
      this.variant = 0;
      this.receiver = provider;
      this.key = key;
      this.index = index;
      this.payload = payload;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      Object receiver = this.receiver;
      switch (variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            ItemProvider provider = (ItemProvider)receiver;
            // ORing in 1 sets the lowest bit before updateChangedFlags; for example, a captured
            // changed of 4 passes 5.
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            LazyItemContent.content(provider, this.key, this.index, this.payload, composer, flags);
            return unit;
         }
         // Any variant other than 0 lands here, and only the second constructor sets a non-zero
         // variant (1).
         default: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            LazyLayoutPinnedItemList host = (LazyLayoutPinnedItemList)receiver;
            Function2 block = (Function2)this.payload;
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.key, this.index, host, block, composer, flags);
            return unit;
         }
      }
   }

   /**
    * Argument order differs from the first constructor: key and index come first, then receiver
    * and block.
    */
   public ComposableLambdaImpl(Object key, int index, LazyLayoutPinnedItemList host, Function2 block, int changed) {
      super(2);
      this.variant = 1;
      this.key = key;
      this.index = index;
      this.receiver = host;
      this.payload = block;
      this.changed = changed;
   }
}
