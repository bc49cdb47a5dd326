/*
 * A stage result exposes its failure list, and Companion hands out one shared empty result.
 */
package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 单个 stage 的执行结果; {@link SummaryAccumulator#absorb(StageResult)} 按类型计数。
 */
public interface StageResult {

    Companion Companion = new Companion();

    @NonNull
    List<FailureItem> getFailures();

    final class Companion {
        /**
         * One instance is created with the class, so getEMPTY always returns the same object.
         */
        private static final StageResult EMPTY = new EmptyStageResult();

        /** 无失败条目、不计数的结果。 */
        @NonNull
        public StageResult getEMPTY() {
            return EMPTY;
        }
    }
}
