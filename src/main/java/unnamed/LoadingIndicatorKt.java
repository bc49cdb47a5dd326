/*
 * Draws an indeterminate circular progress indicator in Compose. LoadingIndicator fills in style
 * defaults and remembers one InfiniteTransition. It drives four animated values from that
 * transition and remembers a LoadingIndicatorDrawer built from them, which Canvas paints.
 * drawIndicatorArc paints one arc that fits inside the drawing bounds.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class LoadingIndicatorKt {
   public static final float IndicatorSize;
   /**
    * Easing applied from the first keyframe of both angle animations.
    */
   public static final CubicEasing IndicatorEasing;

   static {
      UiModifier layoutModifier = androidx.compose.ui.layout.LayoutModifierKt.layout(androidx.compose.ui.Modifier.Companion, IndicatorLayout.MEASURE);
      SemanticsLambdas layoutSemantics = SemanticsLambdas.LAYOUT_SEMANTICS;
      AtomicInteger idCounter = SemanticsIdCounter.COUNTER;
      AppendedSemanticsElement element = new AppendedSemanticsElement(layoutSemantics, true);
      ComposeNodes.paddingVertical(((ModifierElementBase) layoutModifier).then(element), 10.0F);
      IndicatorSize = 40.0F;
      new CubicEasing(0.2F, 0.0F, 0.8F, 1.0F);
      new CubicEasing(0.4F, 0.0F, 1.0F, 1.0F);
      new CubicEasing(0.0F, 0.0F, 0.65F, 1.0F);
      new CubicEasing(0.1F, 0.0F, 0.45F, 1.0F);
      IndicatorEasing = new CubicEasing(0.4F, 0.0F, 0.2F, 1.0F);
   }

   public static final void LoadingIndicator(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
      Float arcEnd = 290.0F;
      Float arcStart = 0.0F;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-115871647);
      if (((changed | (composerImpl.changed(modifier) ? 4 : 2) | 0x6590) & 0x2493) == 9362 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startDefaults();
         // When bit 1 of changed is set and the defaults are still valid, the passed values are
         // kept. Otherwise the four style arguments are replaced below.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         } else {
            color = ColorRoleResolver.currentRoleColor(composerImpl, 26);
            trackColor = ComposeColor.TRANSPARENT;
            strokeWidth = 4.0F;
            strokeCap = 1;
         }
         composerImpl.endDefaults();
         Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
         // strokeWidth is converted with the current density; for example, 4 at density 2.0 gives
         // an 8 px stroke.
         StrokeStyle stroke = new StrokeStyle(density.toPx(strokeWidth), strokeCap, 0.0F, 0, 26);
         Object transitionValue = composerImpl.rememberedValue();
         EmptyValue empty = ComposerConstants.EMPTY;
         // The transition is created only on the first composition, while the slot still holds
         // EMPTY. It is then reused, so the animations keep their progress.
         if (transitionValue == empty) {
            transitionValue = new InfiniteTransition();
            composerImpl.updateRememberedValue(transitionValue);
         }
         InfiniteTransition transition = (InfiniteTransition) transitionValue;
         transition.run(composerImpl, 0);
         Integer rotationStart = 0;
         Integer rotationEnd = 5;
         TwoWayConverter intConverter = VectorConverters.INT_CONVERTER;
         Easing linear = Easings.LINEAR;
         // 6660 ms is five times the 1332 ms cycle used below, so the integer rotation moves one
         // step per cycle on average.
         TweenSpec rotationTween = AnimationSpecs.tween(6660, linear, 2);
         AnimatedValueState rotation = AnimationSpecs.animateValue(transition, rotationStart, rotationEnd, intConverter, new InfiniteRepeatableSpec(rotationTween), composerImpl, 33208, 16);
         TweenSpec baseTween = AnimationSpecs.tween(1332, linear, 2);
         AnimatedValueState baseRotation = AnimationSpecs.animateFloat(transition, 286.0F, new InfiniteRepeatableSpec(baseTween), composerImpl);
         // The end angle goes from 0 at 0 ms, with IndicatorEasing, to 290 at 666 ms, then holds
         // until the 1332 ms cycle ends.
         KeyframesConfig endConfig = new KeyframesConfig((byte) 0, 2);
         endConfig.durationMillis = 1332;
         CubicEasing easing = (CubicEasing) (endConfig.at(0, arcStart).easing = IndicatorEasing);
         endConfig.at(666, arcEnd);
         KeyframesSpec endSpec = new KeyframesSpec(endConfig);
         AnimatedValueState endAngle = AnimationSpecs.animateFloat(transition, 290.0F, new InfiniteRepeatableSpec(endSpec), composerImpl);
         // The start angle goes from 0 at 666 ms to 290 at 1332 ms with the same easing. With the
         // end angle, the gap between them is 290 at 666 ms and 0 at 1332 ms.
         KeyframesConfig startConfig = new KeyframesConfig((byte) 0, 2);
         startConfig.durationMillis = 1332;
         startConfig.at(666, arcStart).easing = easing;
         startConfig.at(startConfig.durationMillis, arcEnd);
         KeyframesSpec startSpec = new KeyframesSpec(startConfig);
         AnimatedValueState startAngle = AnimationSpecs.animateFloat(transition, 290.0F, new InfiniteRepeatableSpec(startSpec), composerImpl);
         ProgressSemanticsLambdas progressSemantics = ProgressSemanticsLambdas.INDICATOR;
         UiModifier sizedModifier = ComposeNodes.size(modifier.then(new AppendedSemanticsElement(progressSemantics, true)), IndicatorSize);
         // Plain | evaluates every changed call each time, as each call uses its own slot. The
         // drawer is rebuilt when any input differs or on first composition.
         boolean inputsChanged = composerImpl.changed(trackColor) | composerImpl.changedInstance(stroke) | composerImpl.changed(rotation) | composerImpl.changed(endAngle) | composerImpl.changed(startAngle) | composerImpl.changed(baseRotation) | composerImpl.changed(color);
         Object drawBlock = composerImpl.rememberedValue();
         if (inputsChanged || drawBlock == empty) {
            LoadingIndicatorDrawer drawer = new LoadingIndicatorDrawer(trackColor, stroke, rotation, endAngle, startAngle, baseRotation, strokeWidth, color);
            composerImpl.updateRememberedValue(drawer);
            drawBlock = drawer;
         }
         CanvasKt.Canvas(sizedModifier, (SingleArgFunction) drawBlock, composerImpl, 0);
      }
      // When a scope exists, the restarter re-invokes this function with the same arguments.
      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new LoadingIndicatorRestarter(modifier, color, strokeWidth, trackColor, strokeCap, changed);
      }
   }

   /**
    * Insets the arc by half the stroke, so the stroke's outer edge stays within the smaller side.
    * Example: a 40 x 48 px area with an 8 px stroke gives inset 4 and diameter 32, drawn at (4,
    * 4).
    */
   public static final void drawIndicatorArc(DrawScope scope, float startAngle, float sweepAngle, long color, StrokeStyle stroke) {
      float inset = stroke.width / 2.0F;
      float diameter = SizeMath.minDimension(scope.getSize()) - 2.0F * inset;
      scope.drawArc(color, startAngle, sweepAngle, Offsets.of(inset, inset), Sizes.of(diameter, diameter), stroke);
   }
}
