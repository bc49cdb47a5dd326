package unnamed;

import android.graphics.Bitmap;

import com.welrovan.editlib.ChangeIconSelectActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class IconPreviewComposables {

   public static final void BitmapPreview(Bitmap icon, Function0 labelText, Composer composer, int changeFlags) {
      ComposerImpl cmp = (ComposerImpl)composer;
      cmp.startGroup(755623309);
      int changedValue = changeFlags;
      // Bits 1 to 2 hold icon change state: 4 means changed and 2 means unchanged. They are
      // computed only when the caller left them unset (0). Bits 4 to 5 do the same for labelText.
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

      // Mask 19 checks both parameters as unchanged (2 plus 16) and bit 0 clear; only then may the
      // group be skipped.
      int tempValue5 = changedValue & 19;
      if (tempValue5 == 18 && cmp.shouldSkip()) {
         cmp.skipGroup();
      } else {
            boolean tempVal6 = cmp.changedInstance(icon);
            Object readedValue = cmp.nextSlot();
            // The wrapped image is cached in a slot and rebuilt only when the bitmap instance
            // changes or nothing is stored yet; a null bitmap stores null.
            if (!tempVal6 && readedValue != ComposerDefaults.EMPTY) {
        } else {
            Object newIcon = null;
            if (icon != null) {
               newIcon = new BitmapImage(icon);
            }

            cmp.updateSlot(newIcon);
            readedValue = newIcon;
         }

         ImageSource pic = (ImageSource)readedValue;

         float paddingVal = 4.0F;
         Modifier res = androidx.compose.foundation.layout.a.f(BaseModifier.INSTANCE, paddingVal);
         Modifier padding = androidx.compose.foundation.layout.a.d(res);
         LayoutPolicy boxPolicy = BoxUtils.layoutPolicy(ComposeValue.Center, false);
         int currentKey = cmp.compoundKey;
         LocalMap localMap = cmp.currentLocals();
         Modifier resolvedModifier = LayoutUtils.materialize(cmp, padding);
         DefaultsHolder2 defaultsHolder = DefaultsHolder2.DEFAULT_VALUE;
         NodeFactory constFac = DefaultValues.FACTORY;
         defaultsHolder.getClass();
         cmp.startNode();

         if (cmp.inserting) {
            cmp.createNode(constFac);
         } else {
            cmp.useNode();
         }

         CollectionUtils.update(cmp, DefaultValues.SET_POLICY, boxPolicy);
         CollectionUtils.update(cmp, DefaultValues.SET_LOCALS, localMap);
         KeySetter testLambda = DefaultValues.SET_KEY;

         boolean chkFlag = cmp.inserting || !Intrinsics.areEqual(cmp.nextSlot(), currentKey);

         if (chkFlag) {
            ComposeHelpers.applyKey(currentKey, cmp, currentKey, testLambda);
         }

         CollectionUtils.update(cmp, DefaultValues.SET_MODIFIER, resolvedModifier);

         ImageContentLambda tempTest = new ImageContentLambda(pic, 1);

         // This shifts the label's change bits down into the callee's first-parameter slot and
         // adds the callee's fixed flags.
         int finalFlag = changedValue >> 3 & 0xe | 0x30030;

         ThemeLoader.clickableItem(labelText, androidx.compose.foundation.layout.b.b, false, null,
               ComposableLambdas.create(1098575434, tempTest, cmp), cmp, finalFlag, 28);
         cmp.endNode(true);
      }

      WaiterNode endRestartGroup = cmp.endGroup();
      if (endRestartGroup != null) {
         // Restarting recomposes with the original flags, not the derived ones.
         BitmapPreviewRestarter restarter = new BitmapPreviewRestarter(icon, labelText, changeFlags);
         endRestartGroup.block = restarter;
      }
   }

   public static final void ChangeIconSelectScreen(ChangeIconSelectActivity activity, Composer composer, int screenInt) {
      activity.getClass();
      ComposerImpl cmp = (ComposerImpl)composer;

      cmp.startGroup(-871227830);

      // This derives activity change bits only when the caller has not supplied them, as in
      // BitmapPreview.
      int targetInt = (screenInt & 6) == 0 ? (cmp.changed(activity) ? 4 : 2) | screenInt : screenInt;

      if ((targetInt & 3) == 2 && cmp.shouldSkip()) {
         cmp.skipGroup();
      } else {
         long background = Colors.BACKGROUND;
         DefaultInsets lVec = new DefaultInsets();
         int border = 806879280;

         ThemeLoader.screen(null, ComposableLambdas.create(1948064006, new ScreenSlotLambda(activity, 0), cmp), null, null, null, 0, background, 0L, lVec,
               ComposableLambdas.create(-1480982821, new ScreenContentLambda(activity, 1), cmp), cmp, border);
      }

      WaiterNode restoredBlock = cmp.endGroup();

      if (restoredBlock != null) {
         ScreenRestarter goBack = new ScreenRestarter(activity, screenInt);
         restoredBlock.block = goBack;
      }
   }
}
