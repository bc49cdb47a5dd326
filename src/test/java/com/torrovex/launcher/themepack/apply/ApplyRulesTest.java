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

        assertEquals(new Summary(4, 1, 2, 1, true), accumulator.toSummary());
        assertEquals(3, accumulator.getSkippedUninstalled());
    }

    @Test
    public void resultCodeFollowsStatus() {
        Summary summary = new Summary(0, 0, 0, 0, false);
        assertEquals(-1, new ApplyResult("success", summary, EmptyList.INSTANCE, 0).getResultCode());
        assertEquals(1, new ApplyResult("partial", summary, EmptyList.INSTANCE, 0).getResultCode());
        assertEquals(0, new ApplyResult("canceled", summary, EmptyList.INSTANCE, 0).getResultCode());
        ApplyResult failure = new ApplyResult(summary, EmptyList.INSTANCE);
        assertEquals("failure", failure.getStatus());
        assertEquals(0, failure.getResultCode());
    }
}
