/*
 * Ordered stages of the apply state machine, running from RECEIVED to DONE, with a flag that marks
 * which stages report progress.
 */
package com.torrovex.launcher.themepack.apply;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * ApplyProcessor 状态机的各阶段。
 *
 * <p>RECEIVED → PREPARE → DEDUP_CLEAN → RESOURCE_COPY →
 * SHORTCUT_CREATE → WIDGET_CREATE → WALLPAPER_SET → DONE。
 */
public enum ApplyStage {
    /** 初始状态 */
    RECEIVED,
    /** 准备阶段 */
    PREPARE,
    /** DEDUP 清理 */
    DEDUP_CLEAN,
    /** 资源 copy */
    RESOURCE_COPY,
    /** 批量创建 shortcuts */
    SHORTCUT_CREATE,
    /** 批量创建 widgets */
    WIDGET_CREATE,
    /** 设置壁纸 */
    WALLPAPER_SET,
    /** 终态 */
    DONE;

    /** 需要上报进度的阶段; 其他阶段 isProgressStage()==false。 */
    private static final List<ApplyStage> PROGRESS_STAGES = CollectionsKt.listOf(new ApplyStage[]{
            PREPARE, RESOURCE_COPY, SHORTCUT_CREATE, WIDGET_CREATE, WALLPAPER_SET});

    /**
     * 本阶段是否需要上报进度。
     *
     * @return true → 该阶段属于进度阶段
     */
    public boolean isProgressStage() {
        // Linear search over the five listed stages. RECEIVED, DEDUP_CLEAN and DONE return false,
        // so DEDUP_CLEAN.isProgressStage() is false even though it runs between two progress
        // stages.
        return PROGRESS_STAGES.contains(this);
    }
}
