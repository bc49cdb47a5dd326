/*
 * Two composable functions written in Compose's compiled form. BitmapPreview works out change bits
 * for its two arguments, skips when neither changed, and caches an ImageBitmap of the icon. It
 * then emits a centred Box holding an IconButton whose click handler is labelText.
 * ChangeIconSelectScreen builds a screen from two composable lambdas bound to the activity. Each
 * function opens a restart group and, on closing it, registers a restarter holding its arguments,
 * so Compose can call it again.
 */
package unnamed;

import android.graphics.Bitmap;

import com.welrovan.editlib.ChangeIconSelectActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class IconPreviewComposables {

   public static final void BitmapPreview(Bitmap icon, Function0 labelText, Composer composer, int changeFlags) {
      ComposerImpl cmp = (ComposerImpl)composer;
      // The group key is a fixed number that identifies this call site in the slot table.
      cmp.startRestartGroup(755623309);
      int changedValue = changeFlags;
      // Bits 1 and 2 hold the icon's change state; when the caller leaves them 0, the composer is
      // asked and 4 (changed) or 2 (same) is recorded. For example, changeFlags 0 with an
      // unchanged icon and a changed labelText gives 2 | 32 = 34.
      int tempValue = changeFlags & 6;
      if (tempValue == 0) {
          int tempValue2 = cmp.changed(icon) ? 4 : 2;
          tempValue2 = tempValue2 | changeFlags;
          changedValue = tempValue2;
      }

      int tempValue3 = changeFlags & 48;
      if (tempValue3 == 0) {
          int tempValue4 = cmp.changed(labelText) ? 32 : 16;
          tempValue4 = changedValue | (tempValue4);
          changedValue = tempValue4;
      }

      // Mask 19 keeps bit 0 and the "same" bit of each parameter; 18 means both are known
      // unchanged with bit 0 clear, so the body may be skipped. With 34 the masked value is 2, so
      // the body runs.
      int tempValue5 = changedValue & 19;
      if (tempValue5 == 18 && cmp.getSkipping()) {
         cmp.skipToGroupEnd();
      } else {
            // A new ImageBitmap is made only when the icon instance changed or nothing is
            // remembered yet, and a null icon remembers null.
            boolean tempVal6 = cmp.changedInstance(icon);
            Object readedValue = cmp.rememberedValue();
            if (!tempVal6 && readedValue != Composer.Companion.getEmpty()) {
        } else {
            Object newIcon = null;
            if (icon != null) {
               newIcon = AndroidImageBitmap_androidKt.asImageBitmap(icon);
            }

            cmp.updateRememberedValue(newIcon);
            readedValue = newIcon;
         }

         ImageBitmap pic = (ImageBitmap)readedValue;

         float paddingVal = 4.0F;
         // Layout is 4 units of padding and full width inside a centre-aligned Box, whose node is
         // created when inserting and reused otherwise.
         Modifier res = IconPreviewScreens.padding(Modifier.Companion, paddingVal);
         Modifier padding = SizeKt.fillMaxWidth(res, 1.0F);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int currentKey = cmp.getCompoundKeyHash();
         CompositionLocalMap localMap = cmp.getCurrentCompositionLocalMap();
         Modifier resolvedModifier = ComposedModifierKt.materializeModifier(cmp, padding);
         ComposeUiNode.Companion defaultsHolder = DefaultsHolder2.DEFAULT_VALUE;
         Function0 constFac = defaultsHolder.getConstructor();
         defaultsHolder.getClass();
         cmp.startReusableNode();

         if (cmp.getInserting()) {
            cmp.createNode(constFac);
         } else {
            cmp.useNode();
         }

         IconPreviewScreens.update(cmp, defaultsHolder.getSetMeasurePolicy(), boxPolicy);
         IconPreviewScreens.update(cmp, defaultsHolder.getSetResolvedCompositionLocals(), localMap);
         Function2 testLambda = defaultsHolder.getSetCompositeKeyHash();

         // The composite key hash is applied only on insert or when the remembered slot differs
         // from the current key.
         boolean chkFlag = cmp.getInserting() || !Intrinsics.areEqual(cmp.rememberedValue(), currentKey);

         if (chkFlag) {
            cmp.updateRememberedValue(currentKey);
            cmp.apply(currentKey, testLambda);
         }

         IconPreviewScreens.update(cmp, defaultsHolder.getSetModifier(), resolvedModifier);

         ImageContentLambda tempTest = new ImageContentLambda(pic, 1);

         // Bits 3 to 5 of changedValue, labelText's state, shift down into IconButton's
         // first-parameter slot (mask 0xe), and the constant 0x30030 is ORed in; 34 gives 4 |
         // 0x30030. The default mask 28 sets bits 2 to 4, so the third to fifth arguments take
         // their defaults.
         int finalFlag = changedValue >> 3 & 0xe | 0x30030;

         IconButtonKt.IconButton(labelText, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), false, null, null,
               (Function2) ComposableLambdaKt.composableLambda(cmp, 1098575434, true, tempTest), cmp, finalFlag, 28);
         cmp.endNode();
      }

      // A non-null scope gets a restarter holding the original arguments, including the unmodified
      // changeFlags, so it can rerun this function.
      ScopeUpdateScope endRestartGroup = cmp.endRestartGroup();
      if (endRestartGroup != null) {
         BitmapPreviewRestarter restarter = new BitmapPreviewRestarter(icon, labelText, changeFlags);
         endRestartGroup.updateScope(restarter);
      }
   }

   public static final void ChangeIconSelectScreen(ChangeIconSelectActivity activity, Composer composer, int screenInt) {
      // A null activity throws here, before any composition work.
      activity.getClass();
      ComposerImpl cmp = (ComposerImpl)composer;

      cmp.startRestartGroup(-871227830);

      // Same change-bit scheme with one parameter: bits 1 and 2 come from the composer unless the
      // caller set them, and (targetInt & 3) == 2 means unchanged with bit 0 clear, which allows a
      // skip.
      int targetInt = (screenInt & 6) == 0 ? (cmp.changed(activity) ? 4 : 2) | screenInt : screenInt;

      if ((targetInt & 3) == 2 && cmp.getSkipping()) {
         cmp.skipToGroupEnd();
      } else {
         long background = Colors.BACKGROUND;
         DefaultInsets lVec = new DefaultInsets();
         int border = 806879280;

         // Passes a slot lambda, the background colour, default insets and a content lambda; each
         // lambda is wrapped as a tracked composable lambda with its own key.
         IconPreviewScreens.Screen((Function2) ComposableLambdaKt.composableLambda(cmp, 1948064006, true, new ScreenSlotLambda(activity, 0)), background, lVec,
               (Function3) ComposableLambdaKt.composableLambda(cmp, -1480982821, true, new ScreenContentLambda(activity, 1)), cmp, 0);
      }

      ScopeUpdateScope restoredBlock = cmp.endRestartGroup();

      if (restoredBlock != null) {
         ScreenRestarter goBack = new ScreenRestarter(activity, screenInt);
         restoredBlock.updateScope(goBack);
      }
   }
}
