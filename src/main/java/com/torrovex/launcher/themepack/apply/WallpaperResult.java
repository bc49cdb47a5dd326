/*
 * Immutable result of the wallpaper stage: an ok flag plus failures. SummaryAccumulator ORs the
 * flag into its wallpaperOk total, and equals and hashCode cover both fields.
 */
package com.torrovex.launcher.themepack.apply;

import androidx.annotation.NonNull;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 壁纸设置结果。
 */
public final class WallpaperResult implements StageResult {

    private final boolean ok;
    @NonNull private final List<FailureItem> failures;

    /**
     * Parameter order is (failures, ok), the reverse of the field order.
     */
    public WallpaperResult(@NonNull List<FailureItem> failures, boolean ok) {
        this.ok = ok;
        this.failures = failures;
    }

    public boolean getOk() {
        return ok;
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
        if (!(o instanceof WallpaperResult)) {
            return false;
        }
        WallpaperResult other = (WallpaperResult) o;
        return ok == other.ok && Intrinsics.areEqual(failures, other.failures);
    }

    @Override
    public int hashCode() {
        return (ok ? 1231 : 1237) * 31 + failures.hashCode();
    }

    @Override
    public String toString() {
        return "WallpaperResult(ok=" + ok + ", failures=" + failures + ")";
    }
}
