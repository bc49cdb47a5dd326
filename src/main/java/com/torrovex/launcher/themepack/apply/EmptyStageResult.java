/*
 * StageResult that always reports no failures, returning the shared Kotlin EmptyList singleton
 * rather than allocating a new list on each call.
 */
package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * 无失败条目的空 StageResult。
 */
public final class EmptyStageResult implements StageResult {

    @NonNull
    @Override
    public List<FailureItem> getFailures() {
        return EmptyList.INSTANCE;
    }
}
