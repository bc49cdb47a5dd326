/*
 * Supplies a dialog's composable content in one of two modes chosen by the constructor. Mode 0
 * emits a box layout node with width held between 280 and 560 dp, labels it with the localized
 * dialog string for accessibility, and runs the content inside that node. Mode 1 hands the
 * modifier and content to DispatcherProvider.dialogSurface. Both modes take the composer and
 * changed flags that Compose passes to a composable lambda.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import com.welrovan.oreo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DialogContentLambda extends Lambda implements Function2 {
   public final int mode;
   public final Modifier modifier;
   public final ComposableLambdaImpl content;

   public DialogContentLambda(Modifier modifier, ComposableLambdaImpl content) {
      super(2);
      this.mode = 0;
      this.modifier = modifier;
      this.content = content;
   }

   // The third argument only selects this variant; its value is not used.
   public DialogContentLambda(Modifier modifier, ComposableLambdaImpl content, int variant) {
      super(2);
      this.mode = 1;
      this.modifier = modifier;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer) composerArg;
            CompositionWriter writer = (CompositionWriter) composer;
            // Low two bits of changed equal to 2 mean no input changed. When the composer can also
            // skip, the whole group is skipped rather than rebuilt.
            if ((((Number) changedArg).intValue() & 3) != 2 || !writer.isSkipping()) {
               CompositionKey configurationKey = CompositionLocals.localConfiguration;
               // The value is discarded, but reading the configuration local ties this body to
               // configuration changes, so the title string is looked up again after one.
               writer.consume(configurationKey);
               String title = ((Context) writer.consume(CompositionLocals.localContext)).getResources().getString(R.string.m3c_dialog);
               StaticKey shapeKey = DialogDefaults.shapeKey;
               // Float.NaN leaves both the minimum and the maximum height unspecified.
               Modifier sized = ComposeNodes.sizeIn(this.modifier, 280.0F, Float.NaN, 560.0F, Float.NaN);
               boolean changed = writer.changed(title);
               Object remembered = writer.rememberedValue();
               // The semantics action is rebuilt only when the title changed or nothing is
               // remembered yet. Otherwise the remembered one is reused, which keeps the modifier
               // stable across recompositions.
               if (changed || remembered == ComposerConstants.EMPTY) {
                  remembered = new CapturedAction(title, 0);
                  writer.updateRememberedValue(remembered);
               }

               Function1 semantics = (Function1) remembered;
               Modifier withSemantics = sized.then(new AppendedSemanticsElement(semantics, false));
               MeasureRule policy = LayoutPolicies.box(ComposeValue.alignment, true);
               int keyHash = writer.compoundKeyHash;
               LocalsMap locals = writer.currentLocals();
               Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(writer, withSemantics);
               DefaultsHolder2.DEFAULT_VALUE.getClass();
               kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
               writer.startNode();
               // A node is created on first composition; later passes reuse it and only update its
               // properties.
               if (writer.inserting) {
                  writer.createNode(factory);
               } else {
                  writer.useNode();
               }

               ComposeNodes.update(writer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               ComposeNodes.update(writer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is applied only for a new node or when the stored hash differs,
               // which avoids a redundant setter call.
               if (writer.inserting || !Intrinsics.areEqual(writer.rememberedValue(), keyHash)) {
                  writer.updateRememberedValue(keyHash);
                  writer.apply(keyHash, setKeyHash);
               }

               ComposeNodes.update(writer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
               ComposableLambdaImpl body = this.content;
               // Content runs between startNode and endNode, so whatever it emits becomes a child
               // of this box.
               body.invoke(writer, Integer.valueOf(0));
               writer.endNode(true);
               return Unit.INSTANCE;
            } else {
               writer.skipToGroupEnd();
               return Unit.INSTANCE;
            }
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            DispatcherProvider.dialogSurface(this.modifier, this.content, composer, ComposeUtils.changedFlags(49));
            return Unit.INSTANCE;
         }
      }
   }
}
