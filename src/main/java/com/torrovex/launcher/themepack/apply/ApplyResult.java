/*
 * Immutable final outcome of one theme apply run: a status string, a Summary of counts, the
 * collected FailureItem list and a count of items skipped because they were not installed. toJson
 * passes the whole object to the shared Gson. Gson writes the fields in declaration order and
 * renames camelCase names to lower case with underscores, so skippedUninstalled is written as
 * skipped_uninstalled and the nested Summary's shortcutsOk as shortcuts_ok. The static SHARED_GSON
 * field is left out of the JSON because Gson skips static fields by default. getResultCode folds
 * the status into an int, and equals and hashCode cover all four fields.
 */
package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * ApplyProcessor 终态输出。
 *
 * <p><b>字段顺序</b>: gson 反射按字段声明顺序输出
 * {@code status / summary / failures / skipped_uninstalled}。
 *
 * <p>{@link #status} 取值:
 * <ul>
 *   <li>{@code "success"}</li>
 *   <li>{@code "partial"}</li>
 *   <li>{@code "failure"}</li>
 *   <li>{@code "canceled"}</li>
 * </ul>
 */
public final class ApplyResult {

    /** 共享 Gson (disableHtmlEscaping + lower_case_with_underscores) */
    public static final Gson SHARED_GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    /** 状态 (字符串): success / partial / failure / canceled */
    @NonNull private final String status;
    /** 各 stage 计数 */
    @NonNull private final Summary summary;
    /** 失败条目 */
    @NonNull private final List<FailureItem> failures;
    /** 因未安装而跳过的条目数 */
    private final int skippedUninstalled;

    /** 失败结果: status 固定为 "failure", skippedUninstalled 为 0。 */
    public ApplyResult(@NonNull Summary summary,
                        @NonNull List<FailureItem> failures) {
        // Shortcut for a failed run that fixes only status and skippedUninstalled. The caller
        // still passes whatever counts and failures were gathered up to the failure.
        this("failure", summary, failures, 0);
    }

    public ApplyResult(@NonNull String status,
                        @NonNull Summary summary,
                        @NonNull List<FailureItem> failures,
                        int skippedUninstalled) {
        this.status = status;
        this.summary = summary;
        this.failures = failures;
        this.skippedUninstalled = skippedUninstalled;
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    @NonNull
    public List<FailureItem> getFailures() {
        return failures;
    }

    /** 结果码: success → -1, partial → 1, 其余 → 0。 */
    public int getResultCode() {
        // Only "success" and "partial" have their own cases. "failure", "canceled" and any other
        // string all fall to the default and yield 0. A null status would throw here, because a
        // switch on a String calls its hashCode.
        switch (status) {
            case "success":
                return -1;
            case "partial":
                return 1;
            default:
                return 0;
        }
    }

    /**
     * 序列化为 JSON 字符串。
     *
     * <p>字段顺序 status → summary → failures → skipped_uninstalled (由声明顺序决定
     * gson 反射输出)。
     */
    public String toJson() {
        // Because HTML escaping is disabled, characters such as <, > and & in a target or detail
        // are written literally rather than as unicode escapes. A null FailureItem detail is left
        // out of the output, since the builder does not turn on serializeNulls.
        return SHARED_GSON.toJson(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplyResult)) {
            return false;
        }
        ApplyResult other = (ApplyResult) o;
        return Intrinsics.areEqual(status, other.status)
                && Intrinsics.areEqual(summary, other.summary)
                && Intrinsics.areEqual(failures, other.failures)
                && skippedUninstalled == other.skippedUninstalled;
    }

    @Override
    public int hashCode() {
        // Calls status.hashCode() directly, so this relies on status being non-null. equals, by
        // contrast, compares status through the null-tolerant Intrinsics.areEqual.
        int result = status.hashCode();
        result = result * 31 + summary.hashCode();
        result = result * 31 + failures.hashCode();
        return result * 31 + skippedUninstalled;
    }

    @Override
    public String toString() {
        return "ApplyResult(status=" + status
                + ", summary=" + summary
                + ", failures=" + failures
                + ", skippedUninstalled=" + skippedUninstalled + ")";
    }
}
