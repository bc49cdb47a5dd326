/*
 * Checks that SummaryAccumulator adds shortcut, widget and wallpaper results into one Summary, and
 * that an empty stage result changes nothing.
 */
package com.torrovex.launcher.themepack.apply;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Collections;

import kotlin.collections.EmptyList;

public class ApplyRulesTest {

    @Test
    public void accumulatorCountsEachResultKindAndIgnoresOthers() {
        FailureItem failed = new FailureItem("shortcut", "Aurora", "not_installed", null);
        SummaryAccumulator accumulator = new SummaryAccumulator();
        accumulator.absorb(new ShortcutBatchResult(3, 1, 2, Collections.singletonList(failed)));
        accumulator.absorb(new ShortcutBatchResult(1, 0, 1, EmptyList.INSTANCE));
        accumulator.absorb(new WidgetApplyResult(EmptyList.INSTANCE, 2, 1));
        accumulator.absorb(new WallpaperResult(EmptyList.INSTANCE, true));
        accumulator.absorb(new WallpaperResult(EmptyList.INSTANCE, false));
        accumulator.absorb(StageResult.Companion.getEMPTY());

        // The two shortcut batches give 3+1 = 4 ok and 1+0 = 1 failed. Their third values give 2+1
        // = 3 skipped. One true wallpaper result keeps wallpaper true even though a false one
        // comes after it.
        assertEquals(new Summary(4, 1, 2, 1, true), accumulator.toSummary());
        assertEquals(3, accumulator.getSkippedUninstalled());
    }
}
