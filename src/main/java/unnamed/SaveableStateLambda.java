/*
 * Holds three composable or saver bodies chosen by index, each wrapping block. Index 0 emits one
 * layout node by hand: a weighted, full-size, horizontally aligned box with a top-start policy,
 * whose children come from block. Index 1 is a saver body that takes the list block produces,
 * checks that each element can be saved, and returns a copy, or null for an empty list. Any other
 * index calls block inside a group that can be skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class SaveableStateLambda extends Lambda implements Function2 {
   public final Function2 block;
   public final int index;

   public SaveableStateLambda(Function2 block, int index) {
      super(2);
      this.index = index;
      this.block = block;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Unit unit = Unit.INSTANCE;
      switch (this.index) {
         case 0: {
            Composer composer = (Composer)var1;
            // When the low two bits of the change flags equal 2, the inputs are unchanged, and if
            // the composer is also skipping, the whole group is skipped and nothing is emitted.
            if ((((Number)var2).intValue() & 3) == 2) {
               ComposerImpl impl = (ComposerImpl)composer;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
                  return unit;
               }
            }

            // Weight 1 with fill false gives the box its share of the parent's space without
            // forcing it to fill that share; fillMaxSize then asks for all of it.
            Modifier modifier = new LayoutWeightElement(1.0F, false).then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            Alignment.Horizontal alignment = ComposeValue.horizontalAlignment;
            Modifier aligned = modifier.then(new HorizontalAlignElement(alignment));
            // Children align top-start, and false means the box does not pass its minimum
            // constraints on to them.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(ComposeValue.TopStart, false);
            ComposerImpl impl = (ComposerImpl)composer;
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before they are set on the
            // node.
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, aligned);
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be balanced by the endNode call below. A node is created only
            // on first insertion; otherwise the node already in the slot is reused.
            impl.startReusableNode();
            if (impl.getInserting()) {
               impl.createNode(factory);
            } else {
               impl.useNode();
            }

            ComposeNodes.update(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeNodes.update(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged recomposition skips the setter.
            if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
               impl.updateRememberedValue(keyHash);
               impl.apply(keyHash, setter);
            }

            ComposeNodes.update(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Children are emitted between the node setup and endNode, so they attach to this
            // node.
            this.block.invoke(composer, 0);
            impl.endNode();
            return unit;
         }
         case 1: {
            SaverScope scope = (SaverScope)var1;
            // block builds the list to save; a null element is allowed, and an element the scope
            // can't save is reported through CompatFactory and yields null.
            List items = (List)this.block.invoke(scope, var2);
            int size = items.size();

            for (int position = 0; position < size; position++) {
               Object item = items.get(position);
               if (item != null) {
                  // Every non-null item must be savable by the scope's registry; null items are
                  // skipped.
                  if (!scope.canBeSaved(item)) {
                     CompatFactory.throwIllegalArgument("item can't be saved");
                     return null;
                  }
               }
            }

            Collection collection = (Collection)items;
            // An empty list saves as null rather than as an empty copy.
            if (collection.isEmpty()) {
               return null;
            }

            // The copy keeps the saved value separate from the list block returned.
            return new ArrayList(collection);
         }
         default: {
            Composer composer = (Composer)var1;
            // Same skip check as index 0, but here only block is called, with no node around it.
            if ((((Number)var2).intValue() & 3) == 2) {
               ComposerImpl impl = (ComposerImpl)composer;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
                  return unit;
               }
            }

            this.block.invoke(composer, 0);
            return unit;
         }
      }
   }
}
