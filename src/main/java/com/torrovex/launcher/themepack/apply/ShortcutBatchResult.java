/*
 * Result of the shortcut stage: counts of shortcuts created, failed and skipped as uninstalled,
 * plus the per-item failures. SummaryAccumulator reads all three counts, adding ok and fail to the
 * summary totals. It keeps skippedUninstalled as a separate running total. equals and hashCode
 * compare every count and the failures list.
 */
package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.KotlinInteropUtils;

/**
 * shortcut 批量创建结果。
 *
 * <p>单条 fail 进 {@link #failures} 累积。
 *
 * <p>{@link #skippedUninstalled}: 因未安装而跳过的 shortcut 数。
 */
public final class ShortcutBatchResult implements StageResult {

    private final int ok;
    private final int fail;
    private final int skippedUninstalled;

    /** 累积失败条目 */
    @NonNull
    private final List<FailureItem> failures;

    /**
     * fail is stored as given and is never checked against failures.size(). The list reference
     * itself is stored, so later changes to that list show through getFailures.
     */
    public ShortcutBatchResult(int ok, int fail, int skippedUninstalled,
                                @NonNull List<FailureItem> failures) {
        this.ok = ok;
        this.fail = fail;
        this.skippedUninstalled = skippedUninstalled;
        this.failures = failures;
    }

    public int getOk() {
        return ok;
    }

    public int getFail() {
        return fail;
    }

    public int getSkippedUninstalled() {
        return skippedUninstalled;
    }

    @NonNull
    @Override
    public List<FailureItem> getFailures() {
        return failures;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShortcutBatchResult)) {
            return false;
        }
        ShortcutBatchResult other = (ShortcutBatchResult) o;
        return ok == other.ok
                && fail == other.fail
                && skippedUninstalled == other.skippedUninstalled
                && Intrinsics.areEqual(failures, other.failures);
    }

    @Override
    public int hashCode() {
        // Example: ok=2, fail=1, skippedUninstalled=0 gives ((2*31+1)*31+0)*31 = 60543, to which
        // the failures list hash is added.
        return ((ok * 31 + fail) * 31 + skippedUninstalled) * 31 + failures.hashCode();
    }

    @Override
    public String toString() {
        return KotlinInteropUtils.intsToBuilder(ok, "ShortcutBatchResult(ok=", fail, ", fail=", ", skippedUninstalled=")
                .append(skippedUninstalled)
                .append(", failures=").append(failures).append(")").toString();
    }
}
