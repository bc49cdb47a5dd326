package com.torrovex.launcher.themepack.apply;

import unnamed.Function2;
import unnamed.FunctionThree;

/**
 * ApplyProcessor 状态机各 stage 的可注入执行器 (suspend lambda)。
 *
 * <p>每个 stage 返回 {@link StageResult}: 重大失败抛
 * {@link ApplyProcessor.FatalApplyException}, 单条 item 失败聚合到结果里。
 */
public final class StageExecutors {

    static {
        // 各 stage 的 no-op 默认实现
        new NoOpPrepare(2, null);
        new NoOpDedupClean(3, null);
        new NoOpResourceCopy(2, null);
        new NoOpCreateShortcuts(3, null);
        new NoOpCreateWidgets(3, null);
        new NoOpSetWallpaper(3, null);
    }

    /** stage 1: 准备阶段。 */
    private final Function2 prepare;

    /** stage 2: dedup 清理。失败抛 FatalApplyException。 */
    private final FunctionThree dedupClean;

    /** stage 3: 资源 copy。 */
    private final Function2 resourceCopy;

    /** stage 4: 批量创建 shortcuts; 单条 fail 聚合。 */
    private final FunctionThree createShortcuts;

    /** stage 5: 批量创建 widgets。 */
    private final FunctionThree createWidgets;

    /** stage 6: 设置壁纸。 */
    private final FunctionThree setWallpaper;

    public StageExecutors(
            Function2 prepare,
            FunctionThree dedupClean,
            Function2 resourceCopy,
            FunctionThree createShortcuts,
            FunctionThree createWidgets,
            FunctionThree setWallpaper) {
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

    public FunctionThree getDedupClean() {
        return dedupClean;
    }

    public Function2 getResourceCopy() {
        return resourceCopy;
    }

    public FunctionThree getCreateShortcuts() {
        return createShortcuts;
    }

    public FunctionThree getCreateWidgets() {
        return createWidgets;
    }

    public FunctionThree getSetWallpaper() {
        return setWallpaper;
    }
}
