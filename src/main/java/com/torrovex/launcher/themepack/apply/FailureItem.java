/*
 * Immutable record of one failed item within a stage: a resource type, a target, a reason code and
 * an optional detail message. Stage results carry lists of these items, and ApplyResult passes
 * them on to its JSON output. equals and hashCode treat two items as equal only when all four
 * fields match, and a null detail matches only another null.
 */
package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import unnamed.KotlinInteropUtils;

/**
 * stage 级单条失败，聚合进 {@link StageResult#getFailures()}。
 */
public final class FailureItem {

    /** 资源类型, 如 "shortcut" */
    @NonNull private final String resourceType;
    /** 资源标识 */
    @NonNull private final String target;
    /** 错误码, 如 "dedup_failed" */
    @NonNull private final String reason;
    /** 可选详细描述 (失败 exception message), 可 null */
    @Nullable private final String detail;

    /**
     * The constructor checks nothing. resourceType and reason are later dereferenced directly in
     * equals and hashCode, so they must be non-null, while detail may be null.
     */
    public FailureItem(@NonNull String resourceType,
                        @NonNull String target,
                        @NonNull String reason,
                        @Nullable String detail) {
        this.resourceType = resourceType;
        this.target = target;
        this.reason = reason;
        this.detail = detail;
    }

    @NonNull
    public String getReason() {
        return reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailureItem)) {
            return false;
        }
        FailureItem other = (FailureItem) o;
        return resourceType.equals(other.resourceType)
                && Intrinsics.areEqual(target, other.target)
                && reason.equals(other.reason)
                && Intrinsics.areEqual(detail, other.detail);
    }

    @Override
    public int hashCode() {
        int result = KotlinInteropUtils.mixHash(
                KotlinInteropUtils.mixHash(resourceType.hashCode() * 31, 31, target), 31, reason);
        // detail is added as the last term without being multiplied, and a null detail contributes
        // 0.
        return result + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public String toString() {
        return "FailureItem(resourceType=" + resourceType
                + ", target=" + target
                + ", reason=" + reason
                + ", detail=" + detail + ")";
    }
}
