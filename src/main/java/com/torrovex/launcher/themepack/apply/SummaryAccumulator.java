/*
 * Mutable running totals kept across stage results. Each absorb call adds to them, and toSummary
 * copies the current totals into an immutable Summary. The class has no synchronization, and it
 * counts only; it never collects FailureItem lists.
 */
package com.torrovex.launcher.themepack.apply;

/**
 * 运行期聚合器
 *
 * <p>{@link #absorb(StageResult)} 按结果类型决定计数方向：
 *   - {@link ShortcutBatchResult#getOk()} → shortcutsOk
 *   - {@link ShortcutBatchResult#getFail()} → shortcutsFail
 *   - {@link WidgetApplyResult#getFail()} / getOk() → widgets*
 *   - wallpaper.ok → wallpaperOk
 *
 * <p>{@link #getSkippedUninstalled()}: shortcut 路径跳过数
 */
final class SummaryAccumulator {

	private int shortcutsOk = 0;
	private int shortcutsFail = 0;
	private int widgetsOk = 0;
	private int widgetsFail = 0;
	private boolean wallpaperOk = false;
	private int skippedUninstalled = 0;

	public SummaryAccumulator() {}

	/**
	 * Counts add up across calls. For example, absorbing ShortcutBatchResult with (ok 3, fail 1,
	 * skipped 2) and then (2, 0, 1) gives shortcutsOk 5, shortcutsFail 1 and skippedUninstalled 3.
	 * A null result or any other StageResult matches no branch and changes nothing.
	 */
	public void absorb(StageResult result) {
		if (result instanceof ShortcutBatchResult) {
			shortcutsOk += ((ShortcutBatchResult) result).getOk();
			shortcutsFail += ((ShortcutBatchResult) result).getFail();
			skippedUninstalled += ((ShortcutBatchResult) result).getSkippedUninstalled();
		} else if (result instanceof WidgetApplyResult) {
			widgetsOk += ((WidgetApplyResult) result).getOk();
			widgetsFail += ((WidgetApplyResult) result).getFail();
		} else if (result instanceof WallpaperResult) {
			// The flag only ever turns on: once any WallpaperResult reports ok, a later false
			// result cannot clear it.
			wallpaperOk = wallpaperOk || ((WallpaperResult) result).getOk();
		}
		// 其他 StageResult 对计数无贡献
	}

	public int getSkippedUninstalled() {
		return skippedUninstalled;
	}

	/**
	 * skippedUninstalled is not part of Summary, so it has to be read separately through
	 * getSkippedUninstalled.
	 */
	public Summary toSummary() {
		return new Summary(shortcutsOk, shortcutsFail, widgetsOk, widgetsFail, wallpaperOk);
	}
}
