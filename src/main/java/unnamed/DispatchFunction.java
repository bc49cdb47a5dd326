/*
 * A single one-argument lambda type whose int kind picks one of many unrelated behaviours in
 * invoke, with the shared constants FUNCTION_0 to FUNCTION_29 each fixing one kind. The branches
 * fall into a few groups. Some only cast or read the argument and return Unit. Some put marker
 * values into a semantics PropertyBuilder. Some update layout nodes and views. Others rebuild
 * values (labelled lists, padding, points, keys, dimensions, locales) from saved list or boxed
 * forms. Kind 4 picks a mode from whether the device has the leanback feature. Kind 6 converts a
 * packed colour into an sRGB four-float vector.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance passes its arity to Lambda, which is 1 in every shared constant here, and keeps a
 * kind that selects the switch branch in invoke.
 */
public final class DispatchFunction extends Lambda implements FlowCollector {
    /**
     * One shared instance per kind from 0 to 29; kind 29 has no case of its own and runs the
     * default branch.
     */
    public static final DispatchFunction FUNCTION_0 = new DispatchFunction(1, 0);
    public static final DispatchFunction FUNCTION_1 = new DispatchFunction(1, 1);
    public static final DispatchFunction FUNCTION_2 = new DispatchFunction(1, 2);
    public static final DispatchFunction FUNCTION_3 = new DispatchFunction(1, 3);
    public static final DispatchFunction FUNCTION_4 = new DispatchFunction(1, 4);
    public static final DispatchFunction FUNCTION_5 = new DispatchFunction(1, 5);
    public static final DispatchFunction FUNCTION_6 = new DispatchFunction(1, 6);
    public static final DispatchFunction FUNCTION_7 = new DispatchFunction(1, 7);
    public static final DispatchFunction FUNCTION_8 = new DispatchFunction(1, 8);
    public static final DispatchFunction FUNCTION_9 = new DispatchFunction(1, 9);
    public static final DispatchFunction FUNCTION_10 = new DispatchFunction(1, 10);
    public static final DispatchFunction FUNCTION_11 = new DispatchFunction(1, 11);
    public static final DispatchFunction FUNCTION_12 = new DispatchFunction(1, 12);
    public static final DispatchFunction FUNCTION_13 = new DispatchFunction(1, 13);
    public static final DispatchFunction FUNCTION_14 = new DispatchFunction(1, 14);
    public static final DispatchFunction FUNCTION_15 = new DispatchFunction(1, 15);
    public static final DispatchFunction FUNCTION_16 = new DispatchFunction(1, 16);
    public static final DispatchFunction FUNCTION_17 = new DispatchFunction(1, 17);
    public static final DispatchFunction FUNCTION_18 = new DispatchFunction(1, 18);
    public static final DispatchFunction FUNCTION_19 = new DispatchFunction(1, 19);
    public static final DispatchFunction FUNCTION_20 = new DispatchFunction(1, 20);
    public static final DispatchFunction FUNCTION_21 = new DispatchFunction(1, 21);
    public static final DispatchFunction FUNCTION_22 = new DispatchFunction(1, 22);
    public static final DispatchFunction FUNCTION_23 = new DispatchFunction(1, 23);
    public static final DispatchFunction FUNCTION_24 = new DispatchFunction(1, 24);
    public static final DispatchFunction FUNCTION_25 = new DispatchFunction(1, 25);
    public static final DispatchFunction FUNCTION_26 = new DispatchFunction(1, 26);
    public static final DispatchFunction FUNCTION_27 = new DispatchFunction(1, 27);
    public static final DispatchFunction FUNCTION_28 = new DispatchFunction(1, 28);
    public static final DispatchFunction FUNCTION_29 = new DispatchFunction(1, 29);
    /**
     * Fixed at construction, so an instance always runs the same branch.
     */
    public final int kind;

    public DispatchFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        // Each branch casts p to the type its kind expects, so passing another type throws
        // ClassCastException.
        switch (this.kind) {
            // Kinds 0, 3, 7, 8, 10, 14, 15 and 21 only cast or read the argument and then return
            // Unit.
            case 0:
                Configuration configuration = (Configuration) p;
                return Unit.INSTANCE;
            case 1:
                PropertyBuilder propertyBuilder = (PropertyBuilder) p;
                PropertyKey[] propertyKeyArr = SemanticsKeys.keys;
                // Unit acts as a presence-only value under the primary key; kind 2 does the same
                // with the secondary key.
                propertyBuilder.put(SemanticsPropertyKeys.primaryKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                PropertyBuilder propertyBuilder2 = (PropertyBuilder) p;
                PropertyKey[] propertyKeyArr2 = SemanticsKeys.keys;
                propertyBuilder2.put(SemanticsPropertyKeys.secondaryKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                FrameInfo frameInfo = (FrameInfo) p;
                return Unit.INSTANCE;
            case 4:
                ContextSource contextSource = (ContextSource) p;
                ServiceKey serviceKey = ServiceLocator.key;
                ContextHolder contextHolder = (ContextHolder) contextSource;
                // The Context comes from resolving the service key against the holder. Devices
                // with the leanback feature get LeanbackMode.DEFAULT and all others
                // StandardMode.DEFAULT, so this kind returns a mode rather than Unit.
                if (!((Context) ErrorReporter.resolve(contextHolder, serviceKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    ModeDefaults.INSTANCE.getClass();
                    return StandardMode.DEFAULT;
                }
                return LeanbackMode.DEFAULT;
            case 5:
                SemanticsKeys.applyDefaults((PropertyBuilder) p, 0);
                return Unit.INSTANCE;
            case 6:
                // The packed value is first converted to sRGB, so the channels read below are sRGB
                // values; the resulting Vector4 takes alpha first, then red, green and blue.
                long converted = PackedRect.convert(((PackedRect) p).packed, ColorSpace.SRGB);
                float red = PackedRect.red(converted);
                float green = PackedRect.green(converted);
                float blue = PackedRect.blue(converted);
                float alpha = PackedRect.alpha(converted);
                return new Vector4(alpha, red, green, blue);
            case 7:
                ((Number) p).longValue();
                return Unit.INSTANCE;
            case 8:
                float[] values = ((FloatArrayHolder) p).values;
                return Unit.INSTANCE;
            case 9:
                return ModifierFunctionsKt.asComposeModifier(p);
            case 10:
                FrameInfo frameInfo2 = (FrameInfo) p;
                return Unit.INSTANCE;
            case 11:
                int intHolderValue = ((IntHolder) p).value;
                // The int is read, but the same shared default is returned whatever its value.
                return Defaults.DEFAULT;
            case 12:
                // A null from toBoolean becomes false, so this kind always returns a non-null
                // Boolean.
                Boolean bool = Booleans.toBoolean((Attribute) p);
                if (bool != null) {
                    return Boolean.valueOf(bool.booleanValue());
                }
                return false;
            case 13:
                // Resets the element using PackedRect.DEFAULT_RECT and 0L.
                ElementDrawing.reset$default((Element) p, PackedRect.DEFAULT_RECT, 0L, 126);
                return Unit.INSTANCE;
            case 14:
                FrameInfo frameInfo3 = (FrameInfo) p;
                return Unit.INSTANCE;
            case 15:
                int size = ((Sized) p).size;
                return Unit.INSTANCE;
            case 16:
                LayoutViewModel layoutViewModel = (LayoutViewModel) p;
                // Acts only when the view model reports that it needs an update. With no cached
                // rect it just marks itself dirty. Otherwise it snapshots the rect, marks dirty,
                // and then compares the snapshot with the same cached object to detect whether
                // markDirty moved its edges.
                if (layoutViewModel.needsUpdate()) {
                    MutableBounds mutableBounds = layoutViewModel.cachedRect;
                    if (mutableBounds == null) {
                        layoutViewModel.markDirty(true);
                    } else {
                        // SCRATCH is a static shared object, so the snapshot stays valid only
                        // until SCRATCH is next written.
                        MutableBounds mutableBounds2 = LayoutViewModel.SCRATCH;
                        mutableBounds2.left = mutableBounds.left;
                        mutableBounds2.top = mutableBounds.top;
                        mutableBounds2.right = mutableBounds.right;
                        mutableBounds2.bottom = mutableBounds.bottom;
                        layoutViewModel.markDirty(true);
                        // A change to any one of the four edges triggers the follow-up work;
                        // unchanged bounds stop here.
                        if (mutableBounds2.left != mutableBounds.left || mutableBounds2.top != mutableBounds.top || mutableBounds2.right != mutableBounds.right || mutableBounds2.bottom != mutableBounds.bottom) {
                            LayoutNode layoutNode = layoutViewModel.node;
                            VisibilityStateTracker visibilityStateTracker = layoutNode.tracker;
                            // With active tracked entries, a hovered or pressed state clears the
                            // node's dirty flag and pending work is flushed.
                            if (visibilityStateTracker.activeCount > 0) {
                                if (visibilityStateTracker.hovered || visibilityStateTracker.pressed) {
                                    layoutNode.setDirty(false);
                                }
                                visibilityStateTracker.pending.flush();
                            }
                            NodeOwner nodeOwner = layoutNode.owner;
                            // A null owner skips invalidation and the relayout flag, leaving only
                            // the tracker work above.
                            if (nodeOwner != null) {
                                StateMachineOwner stateMachineOwner = (StateMachineOwner) nodeOwner;
                                ((Registry) stateMachineOwner.host.registry.observers).invalidate(layoutNode);
                                layoutNode.needsRelayout = true;
                                stateMachineOwner.onNodeChanged(null);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                LayoutNode layoutNode2 = (LayoutNode) p;
                // Kind 17 clears the measurable flag, while kind 18 requests a remeasure, and both
                // touch only nodes that are currently measurable.
                if (layoutNode2.isMeasurable()) {
                    layoutNode2.setMeasurable(false);
                }
                return Unit.INSTANCE;
            case 18:
                LayoutNode layoutNode3 = (LayoutNode) p;
                if (layoutNode3.isMeasurable()) {
                    LayoutNode.requestRemeasure$default(layoutNode3, false, 7);
                }
                return Unit.INSTANCE;
            case 19:
                AttachedView attachedView = (AttachedView) p;
                // Refreshes the view only while it is attached to a window.
                if (attachedView.isAttachedToWindow()) {
                    attachedView.refresh();
                }
                return Unit.INSTANCE;
            case 20:
                PropertyBuilder propertyBuilder3 = (PropertyBuilder) p;
                // Stores ENABLED under the tertiary key.
                FlagValue flagValue = FlagValue.ENABLED;
                PropertyKey[] propertyKeyArr3 = SemanticsKeys.keys;
                SemanticsPropertyKey tertiaryKey = SemanticsPropertyKeys.tertiaryKey;
                PropertyKey propertyKey = SemanticsKeys.keys[1];
                propertyBuilder3.put(tertiaryKey, flagValue);
                return Unit.INSTANCE;
            case 21:
                FrameInfo frameInfo4 = (FrameInfo) p;
                return Unit.INSTANCE;
            case 22:
                // Kind 22 skips to the final return and hands back its argument unchanged.
                break;
            case 23:
                // Rebuilds LabelledLists from a saved four-entry list: index 0 holds the label and
                // indices 1 to 3 hold raw lists that are restored through listMapper. For example,
                // ["a", FALSE, raw, null] gives a null first list, a mapped second list and a null
                // third list.
                List<Object> savedLabels = (List<Object>) p;
                savedLabels.getClass();
                Object firstRaw = savedLabels.get(1);
                MapperEntry listMapper = Mappers.listMapper;
                Boolean falseValue = Boolean.FALSE;
                List firstList;
                // A stored Boolean.FALSE counts as absent, the same as null.
                if (Intrinsics.areEqual(firstRaw, falseValue) || firstRaw == null) {
                    firstList = null;
                } else {
                    firstList = (List) ((FlowCollector) listMapper.second).invoke(firstRaw);
                }
                Object secondRaw = savedLabels.get(2);
                List secondList;
                if (Intrinsics.areEqual(secondRaw, falseValue) || secondRaw == null) {
                    secondList = null;
                } else {
                    secondList = (List) ((FlowCollector) listMapper.second).invoke(secondRaw);
                }
                Object labelRaw = savedLabels.get(0);
                String label;
                if (labelRaw != null) {
                    label = (String) labelRaw;
                } else {
                    label = null;
                }
                // A null label throws NullPointerException here, so index 0 must hold a non-null
                // String.
                label.getClass();
                List firstNonEmpty;
                // Empty first and second lists are turned into null, but the third list is kept as
                // mapped even when it is empty.
                if (firstList == null) {
                    firstNonEmpty = null;
                } else {
                    Collection<Object> collection = (Collection<Object>) firstList;
                    firstNonEmpty = (List) (collection.isEmpty() ? null : collection);
                }
                List secondNonEmpty;
                if (secondList == null) {
                    secondNonEmpty = null;
                } else {
                    Collection<Object> collection2 = (Collection<Object>) secondList;
                    secondNonEmpty = (List) (collection2.isEmpty() ? null : collection2);
                }
                Object thirdRaw = savedLabels.get(3);
                List thirdList;
                if (Intrinsics.areEqual(thirdRaw, falseValue) || thirdRaw == null) {
                    thirdList = null;
                } else {
                    thirdList = (List) ((FlowCollector) listMapper.second).invoke(thirdRaw);
                }
                // The result is assigned to p so that the final return p hands it back after the
                // break.
                p = new LabelledLists(label, firstNonEmpty, secondNonEmpty, thirdList);
                break;
            case 24:
                p.getClass();
                // Unboxing follows the null check, so a null argument fails before anything is
                // constructed; kinds 25 and 26 behave the same way.
                float floatValue = (Float) p;
                return new Dimension(floatValue);
            case 25:
                Object intDefault = IntValue.DEFAULT;
                p.getClass();
                int intArg = (Integer) p;
                return new IntValue(intArg);
            case 26:
                ((String) p).getClass();
                // The locale string is parsed through PlatformImpl.impl and wrapped in a
                // LocaleHolder.
                Locale locale = PlatformImpl.impl.parseLocale((String) p);
                return new LocaleHolder(locale);
            case 27:
                // Restores Padding from the saved entries rect, size and amount, at indices 0, 1
                // and 2. Each must come out non-null, or the getClass calls below throw
                // NullPointerException.
                List<Object> savedPadding = (List<Object>) p;
                savedPadding.getClass();
                Object paddingDefault = Padding.DEFAULT;
                Object rectRaw = savedPadding.get(0);
                int stability = PackedRect.STABILITY;
                Mapper rectMapper = Mappers.rectMapper;
                Boolean falseValue2 = Boolean.FALSE;
                PackedRect rect;
                // A null raw entry leaves rect null, which the getClass call below then rejects.
                if ((Intrinsics.areEqual(rectRaw, falseValue2) && rectMapper == null) || rectRaw == null) {
                    rect = null;
                } else {
                    rect = (PackedRect) rectMapper.function.invoke(rectRaw);
                }
                rect.getClass();
                long packed = rect.packed;
                Object sizeRaw = savedPadding.get(1);
                Mapper sizeMapper = Mappers.sizeMapper;
                SizeValue sizeValue;
                if ((Intrinsics.areEqual(sizeRaw, falseValue2) && sizeMapper == null) || sizeRaw == null) {
                    sizeValue = null;
                } else {
                    sizeValue = (SizeValue) sizeMapper.function.invoke(sizeRaw);
                }
                sizeValue.getClass();
                long packedSize = sizeValue.packed;
                Object amountRaw = savedPadding.get(2);
                Float amount = null;
                if (amountRaw != null) {
                    amount = (Float) amountRaw;
                }
                amount.getClass();
                // The constructor order is amount, rect, size, which differs from the saved order
                // of rect, size, amount.
                return new Padding(amount.floatValue(), packed, packedSize);
            case 28:
                p.getClass();
                List<Object> savedPoint = (List<Object>) p;
                // Any Number works for both entries because floatValue is used, so saved Doubles
                // or Integers restore as well as Floats.
                return new Point2(((Number) savedPoint.get(0)).floatValue(), ((Number) savedPoint.get(1)).floatValue());
            default:
                // Handles kind 29 and any other unmatched kind. It reads two Integers from the
                // saved list and combines them into a PackedKey. A null entry throws
                // NullPointerException and a non-Integer entry throws ClassCastException.
                p.getClass();
                List<Object> savedKey = (List<Object>) p;
                Object keyFirstRaw = savedKey.get(0);
                Number keyFirst;
                if (keyFirstRaw != null) {
                    keyFirst = (Integer) keyFirstRaw;
                } else {
                    keyFirst = null;
                }
                keyFirst.getClass();
                int intValue = keyFirst.intValue();
                Object keySecondRaw = savedKey.get(1);
                Integer keySecond = null;
                if (keySecondRaw != null) {
                    keySecond = (Integer) keySecondRaw;
                }
                keySecond.getClass();
                return new PackedKey(KeyUtils.combine(intValue, keySecond.intValue()));
        }
        // Reached only by kinds 22 and 23: kind 22 returns the argument as given, and kind 23
        // returns the LabelledLists built above.
        return p;
    }
}
