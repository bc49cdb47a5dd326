/*
 * Bundles the six injectable stage functions in the order the stages run: prepare, dedup clean,
 * resource copy, shortcuts, widgets and wallpaper. prepare and resourceCopy are Function2 values
 * taking the payload and a continuation. The other four are Function3 values taking two arguments
 * and a continuation; for dedupClean those arguments are a Context and an ApplyPayload. The NO_OP
 * instances are built with a null continuation and act only as factories, since every invoke
 * creates a fresh instance for that call.
 */
package com.torrovex.launcher.themepack.apply;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ApplyProcessor 状态机各 stage 的可注入执行器 (suspend lambda)。
 *
 * <p>每个 stage 返回 {@link StageResult}: 重大失败抛
 * {@link ApplyProcessor.FatalApplyException}, 单条 item 失败聚合到结果里。
 */
public final class StageExecutors {

    /** 默认执行器: 只有 dedup 清理真正执行, 其余 stage 不做事。 */
    public static final StageExecutors NO_OP;

    static {
        // 各 stage 的 no-op 默认实现
        NO_OP = new StageExecutors(
                new NoOpPrepare(2, null),
                new NoOpDedupClean(3, null),
                new NoOpResourceCopy(2, null),
                new NoOpCreateShortcuts(3, null),
                new NoOpCreateWidgets(3, null),
                new NoOpSetWallpaper(3, null));
    }

    /** stage 1: 准备阶段。 */
    private final Function2 prepare;

    /** stage 2: dedup 清理。失败抛 FatalApplyException。 */
    private final Function3 dedupClean;

    /** stage 3: 资源 copy。 */
    private final Function2 resourceCopy;

    /** stage 4: 批量创建 shortcuts; 单条 fail 聚合。 */
    private final Function3 createShortcuts;

    /** stage 5: 批量创建 widgets。 */
    private final Function3 createWidgets;

    /** stage 6: 设置壁纸。 */
    private final Function3 setWallpaper;

    /**
     * Stores the six functions as given, with no null checks. Because the fields are raw Function2
     * and Function3 types, argument and return types are not checked until a stage is actually
     * invoked.
     */
    public StageExecutors(
            Function2 prepare,
            Function3 dedupClean,
            Function2 resourceCopy,
            Function3 createShortcuts,
            Function3 createWidgets,
            Function3 setWallpaper) {
        this.prepare = prepare;
        this.dedupClean = dedupClean;
        this.resourceCopy = resourceCopy;
        this.createShortcuts = createShortcuts;
        this.createWidgets = createWidgets;
        this.setWallpaper = setWallpaper;
    }

    public Function2 getPrepare() {
        return prepare;
    }

    public Function3 getDedupClean() {
        return dedupClean;
    }

    public Function2 getResourceCopy() {
        return resourceCopy;
    }

    public Function3 getCreateShortcuts() {
        return createShortcuts;
    }

    public Function3 getCreateWidgets() {
        return createWidgets;
    }

    public Function3 getSetWallpaper() {
        return setWallpaper;
    }
}
