/*
 * Composes one section by forwarding its arguments to SectionLayout.render. Along the way it fills
 * null optional arguments with defaults and remembers three things across recompositions: a
 * TimeoutState holder seeded from the header text, an effect rebuilt from that state, and a state
 * holding the text. A remembered click callback wraps onClick together with both states. While
 * loading, the timeout and section index passed on are forced to 1. A restart block captures the
 * resolved arguments so the composer can call the function again by itself.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class SectionContentKt {
    static {
        DimensionUtils.pack(40.0F, 40.0F);
    }

    public static final void sectionContent(String sectionHeaderText, Function1 onClick, Modifier modifier, boolean applyBottomSpacing, ContentSlot contentSlot, DefaultKeyboardOptions keyboardOptions,
                                            PressOptions pressOptions, boolean isLoading, int timeoutMillis, int sectionIndex, UtilityDispatcher utilityDispatcher, Function1 onHeaderClick,
                                            StyleSet styleSet, Function3 contentEffect, UiComposer composer, int changed) {

        androidx.compose.runtime.SnapshotMutationPolicy snapshotMutationPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;

        composerImpl.startRestartGroup(945255183);

        // sectionHeaderText, onClick and contentSlot are compared with the previous composition.
        // Their slots get 4, 32 and 131072 when changed, or 2, 16 and 65536 when not, and every
        // other bit is fixed.
        int flags = changed | (composerImpl.changed(sectionHeaderText) ? 4 : 2)
                | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0x6c00
                | (composerImpl.changed(contentSlot) ? 131072 : 65536) | 0x10d80000;
        int styleFlags = (composerImpl.changed(styleSet) ? 16384 : 8192) | 0x30db6;

        DefaultKeyboardOptions keyboardOptionsValue;
        PressOptions pressOptionsValue;
        UtilityDispatcher dispatcherValue;
        Function1 onHeaderClickValue;
        Function3 contentEffectValue;

        // nothing relevant changed: skip recomposition
        if ((0x12492493 & flags) == 306783378 && (0x12493 & styleFlags) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // When skipping, the caller's raw arguments are kept, so the restart block below
            // receives them unchanged.
            keyboardOptionsValue = keyboardOptions;
            pressOptionsValue = pressOptions;
            dispatcherValue = utilityDispatcher;
            onHeaderClickValue = onHeaderClick;
            contentEffectValue = contentEffect;
        } else {
            composerImpl.startDefaults();

            boolean changedFlag = true;
            int maskedFlags;
            // When bit 1 of changed is set and the defaults are still valid, the default values
            // are not resolved again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                keyboardOptionsValue = keyboardOptions;
                pressOptionsValue = pressOptions;
                dispatcherValue = utilityDispatcher;
                onHeaderClickValue = onHeaderClick;
                contentEffectValue = contentEffect;
                maskedFlags = flags & 0x8fffffff;
            } else {
                // Caller-supplied values are kept; loading is applied to the timeout further below.
                maskedFlags = flags & 0x8fffffff;
                // A null optional argument is replaced by its shared default, and the restart
                // block captures these resolved values.
                dispatcherValue = utilityDispatcher != null ? utilityDispatcher : UtilityDefaults.DEFAULT;
                onHeaderClickValue = onHeaderClick != null ? onHeaderClick : NoOpCancel.INSTANCE;
                contentEffectValue = contentEffect != null ? contentEffect : ModifierChains.EMPTY;
                keyboardOptionsValue = keyboardOptions != null ? keyboardOptions : DefaultKeyboardOptions.DEFAULT;
                pressOptionsValue = pressOptions != null ? pressOptions : PressOptions.DEFAULT;
            }

            composerImpl.endDefaults();

            Object stateSlot = composerImpl.rememberedValue();
            Marker empty = ComposerConstants.EMPTY;

            // The state holder is created only on first composition. A later change of the header
            // text does not recreate it; it only affects the key built below.
            if (stateSlot == empty) {
                stateSlot = CollectionUtils.createState(new TimeoutState(6, 0L, sectionHeaderText), snapshotMutationPolicy);
                composerImpl.updateRememberedValue(stateSlot);
            }

            ValueState someState = (ProviderValue) stateSlot;

            TimeoutState shouldTake = (TimeoutState) someState.getValue();

            long elapsed = shouldTake.timeout;

            TimeoutSource time = shouldTake.source;

            // Rebuilt on every composition from the header and the current timeout and source, and
            // used both as the effect key and as render's first argument.
            TimeoutState baseContext = new TimeoutState(new TimeoutKey(6, sectionHeaderText, null), elapsed, time);

            boolean baseChanged = composerImpl.changed(baseContext);
            Object effectSlot = composerImpl.rememberedValue();

            // The effect object is replaced when the new key differs from the one stored in the
            // slot, and runEffect receives it on every pass.
            if (baseChanged || effectSlot == empty) {
                effectSlot = new DepthSpec(2, baseContext, someState);
                composerImpl.updateRememberedValue(effectSlot);
            }

            ConfigUtils.runEffect((EffectBlock) effectSlot, composerImpl);

            // This is 1 only when the header's slot holds 4, meaning the composer saw a new
            // header; the text state is then recreated with that text.
            int textChanged = (maskedFlags & 0xe) == 4 ? 1 : 0;

            Object textSlot = composerImpl.rememberedValue();

            if (textChanged != 0 || textSlot == empty) {
                textSlot = CollectionUtils.createState(sectionHeaderText, snapshotMutationPolicy);
                composerImpl.updateRememberedValue(textSlot);
            }

            ProviderValue textState = (ProviderValue) textSlot;

            RowLayoutParams rowLayoutParams = new RowLayoutParams(isLoading, 0, true, 1, 1, Alignments.CENTER);

            // For example, with isLoading true render gets false here, a timeout of 1 and a
            // section index of 1, whatever the caller passed.
            boolean notLoading = !isLoading;
            int effectiveSectionIndex = isLoading ? 1 : sectionIndex;
            int effectiveTimeout = isLoading ? 1 : timeoutMillis;

            // The callback is rebuilt when the text state differs from the one stored, or when
            // onClick was reported changed (slot value 32).
            boolean callbackChanged = composerImpl.changed(textState) | ((maskedFlags & 0x70) != 32 ? false : changedFlag);

            Object callbackSlot = composerImpl.rememberedValue();

            if (callbackChanged || callbackSlot == empty) {
                callbackSlot = new ContentCallback(onClick, 0, someState, textState);
                composerImpl.updateRememberedValue(callbackSlot);
            }

            SectionLayout.render(baseContext, (Function1) callbackSlot, modifier, contentSlot, dispatcherValue,
                    onHeaderClickValue, styleSet, notLoading, effectiveTimeout, effectiveSectionIndex, rowLayoutParams,
                    pressOptionsValue, applyBottomSpacing, contentEffectValue, composerImpl,
                    maskedFlags >> 6 & 0x1c00 | 0x1b6180 | styleFlags << 9 & 0x1c00000, 224640);
        }

        // endRestartGroup returns null when nothing can trigger a restart, and then no block is
        // stored.
        ScopeUpdater scope = composerImpl.endRestartGroup();


        if (scope != null) {
            BlockApiData block = new BlockApiData(sectionHeaderText, onClick, modifier,
                    applyBottomSpacing, contentSlot,

                    keyboardOptionsValue,
                    pressOptionsValue,
                    isLoading,

                    timeoutMillis, sectionIndex, dispatcherValue, onHeaderClickValue, styleSet, contentEffectValue,
                    changed);


            scope.block = block;
        }
    }
}
