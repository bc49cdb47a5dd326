/*
 * Immutable result of the widget stage: counts of widgets created and failed, plus the per-item
 * failures. SummaryAccumulator adds ok and fail to its widget totals, and equals and hashCode
 * cover all three fields.
 */
package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.KotlinInteropUtils;

/**
 * widget 批量创建结果。
 */
public final class WidgetApplyResult implements StageResult {

    private final int ok;
    private final int fail;
    @NonNull private final List<FailureItem> failures;

    /**
     * The list comes first, then ok, then fail. Swapping the two ints would still compile and
     * would invert the widget totals that SummaryAccumulator builds.
     */
    public WidgetApplyResult(@NonNull List<FailureItem> failures, int ok, int fail) {
        this.ok = ok;
        this.fail = fail;
        this.failures = failures;
    }

    public int getOk() {
        return ok;
    }

    public int getFail() {
        return fail;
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
        if (!(o instanceof WidgetApplyResult)) {
            return false;
        }
        WidgetApplyResult other = (WidgetApplyResult) o;
        return ok == other.ok
                && fail == other.fail
                && Intrinsics.areEqual(failures, other.failures);
    }

    @Override
    public int hashCode() {
        // Example: ok=4, fail=1 gives (4*31+1)*31 = 3875, to which the failures list hash is
        // added.
        return (ok * 31 + fail) * 31 + failures.hashCode();
    }

    @Override
    public String toString() {
        return KotlinInteropUtils.intsToBuilder(ok, "WidgetApplyResult(ok=", fail, ", fail=", ", failures=")
                .append(failures).append(")").toString();
    }
}
