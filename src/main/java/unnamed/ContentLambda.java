/*
 * Composable content lambda that wraps its content in a Box layout node. It skips when Compose
 * reports no change, derives a value from the stored offset and radius through
 * SurfaceUtils.resolveColor, decorates the modifier with it, and adds semantics and a pointer
 * input handler. It then emits the Box node and invokes the content inside it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final ShapeSpec inputState;
    public final long offset;
    public final float radius;
    public final ComposableLambdaImpl content;

    public ContentLambda(Modifier modifier, ShapeSpec inputState, long offset, float radius, ComposableLambdaImpl content) {
        super(2);
        this.modifier = modifier;
        this.inputState = inputState;
        this.offset = offset;
        this.radius = radius;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;

        // Only the low two bits of the change flags matter here: 2 means nothing changed, and only
        // then may the group be skipped, if the composer allows it.
        int flags = ((Number)p2).intValue() & 0x3;

        if (flags == 0x2) {
            ComposerImpl cm = (ComposerImpl)composer;
            if (cm.shouldSkip()) {
                cm.skipGroup();
                return Unit.INSTANCE;
            }
        }

        long paddingValue = SurfaceUtils.resolveColor(this.offset, this.radius, composer);

        LocalKey density = LocalValues.DENSITY;
        ComposerImpl cm = (ComposerImpl)composer;
        // Converts zero density-independent pixels to pixels through the current Density.
        float densityValue = ((Density)cm.consume(density)).toPx(0.0F);

        Modifier ds = SurfaceUtils.decorate(this.modifier, this.inputState, paddingValue, densityValue);

        SemanticsBlock semantics = SemanticsBlock.DEFAULT;
        AtomicInteger idCounter = SemanticsIds.counter;

        Modifier f2 = ds.then(new AppendedSemanticsElement(semantics, false));

        PointerInputHandler seb = new PointerInputHandler(2, null, 2);

        InputConfig del = InputDefaults.config;
        Modifier x = f2.then(new SuspendPointerInputElement(Unit.INSTANCE, null, seb, 6));

        androidx.compose.ui.layout.MeasurePolicy boxMeasure = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(ComposeValue.Start, true);
        int currentKey = cm.compoundKey;

        androidx.compose.runtime.CompositionLocalMap localMap = cm.getCurrentCompositionLocalMap();
        Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(cm, x);

        androidx.compose.ui.node.ComposeUiNode.Companion defaultsHolder = DefaultsHolder2.DEFAULT_VALUE;

        defaultsHolder.getClass();
        kotlin.jvm.functions.Function0 factory = defaultsHolder.getConstructor();

        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        cm.startNode();

        if (cm.inserting) {
            cm.createNode(factory);
        }
        else {
            cm.useNode();
        }

        ComposeNodes.update(cm, defaultsHolder.getSetMeasurePolicy(), boxMeasure);

        ComposeNodes.update(cm, defaultsHolder.getSetResolvedCompositionLocals(), localMap);

        Function2 setupLambda = defaultsHolder.getSetCompositeKeyHash();
        // The composite key hash is written only when inserting or when the slot value differs
        // from the current key.
        if (cm.inserting || !Intrinsics.areEqual(cm.nextSlot(), currentKey)) {
            cm.updateRememberedValue(currentKey);
            cm.apply(currentKey, setupLambda);
        }

        // The modifier is applied after the measure policy and locals. The content then runs with
        // flags 0, so it works out its own change state, and endNode closes the node opened by
        // startNode.
        ComposeNodes.update(cm, defaultsHolder.getSetModifier(), resolvedModifier);

        ComposableLambdaImpl contentLambda = this.content;
        Integer opCodeFlag = 0x0;

        contentLambda.invoke(cm, opCodeFlag);

        cm.endNode(true);

        return Unit.INSTANCE;
    }
}
