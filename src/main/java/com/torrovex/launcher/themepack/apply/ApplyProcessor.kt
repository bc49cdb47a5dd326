/*
 * Casts the executors' untyped functions to the shape each stage expects, then calls them in
 * ApplyStage declaration order with this context and the payload. Only StageResult values reach
 * the accumulator and the failure list.
 */
package com.torrovex.launcher.themepack.apply

import android.content.Context
import com.torrovex.launcher.themepack.parser.ApplyPayload

/**
 * 主题包应用状态机: 按 [ApplyStage] 顺序执行 [StageExecutors] 的各 stage, 结果聚合进
 * [SummaryAccumulator], 终态为 [ApplyResult]。[FatalApplyException] 终止流程, 结果为 failure。
 */
class ApplyProcessor(
    private val context: Context,
    private val executors: StageExecutors = StageExecutors.NO_OP,
) {

    /** stage 重大失败: 终止整个流程。 */
    class FatalApplyException(val item: FailureItem) : RuntimeException(item.reason)

    /** 执行全部 stage; 进度阶段先回调 [onProgress]。 */
    suspend fun process(payload: ApplyPayload, onProgress: (ApplyStage) -> Unit = {}): ApplyResult {
        val accumulator = SummaryAccumulator()
        val failures = ArrayList<FailureItem>()
        try {
            for (stage in ApplyStage.values()) {
                if (stage.isProgressStage) onProgress(stage)
                // A result that is null or is not a StageResult is skipped, as RECEIVED and DONE
                // always are.
                val result = runStage(stage, payload) as? StageResult ?: continue
                accumulator.absorb(result)
                failures.addAll(result.failures)
            }
        } catch (e: FatalApplyException) {
            failures.add(e.item)
            return ApplyResult(accumulator.toSummary(), failures)
        }
        // Any collected failure makes the status partial; two stages with one failure each give
        // "partial" with two items.
        val status = if (failures.isEmpty()) "success" else "partial"
        return ApplyResult(status, accumulator.toSummary(), failures, accumulator.skippedUninstalled)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runStage(stage: ApplyStage, payload: ApplyPayload): Any? = when (stage) {
        // Each cast is unchecked, so an executor with another function shape fails only when its
        // stage is reached.
        ApplyStage.PREPARE -> (executors.prepare as suspend (ApplyPayload) -> Any?)(payload)
        // Only the dedup, shortcut, widget and wallpaper stages get the context; prepare and
        // resource copy get the payload alone.
        ApplyStage.DEDUP_CLEAN -> (executors.dedupClean as suspend (Context, ApplyPayload) -> Any?)(context, payload)
        ApplyStage.RESOURCE_COPY -> (executors.resourceCopy as suspend (ApplyPayload) -> Any?)(payload)
        ApplyStage.SHORTCUT_CREATE -> (executors.createShortcuts as suspend (Context, ApplyPayload) -> Any?)(context, payload)
        ApplyStage.WIDGET_CREATE -> (executors.createWidgets as suspend (Context, ApplyPayload) -> Any?)(context, payload)
        ApplyStage.WALLPAPER_SET -> (executors.setWallpaper as suspend (Context, ApplyPayload) -> Any?)(context, payload)
        ApplyStage.RECEIVED, ApplyStage.DONE -> null
    }
}
