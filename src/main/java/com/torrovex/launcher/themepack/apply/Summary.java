/*
 * Immutable counts of shortcut and widget successes and failures, plus a wallpaper flag.
 * SummaryAccumulator.toSummary produces it, and ApplyResult embeds it. In JSON its fields are
 * written as shortcuts_ok, shortcuts_fail, widgets_ok, widgets_fail and wallpaper_ok.
 */
package com.torrovex.launcher.themepack.apply;

import unnamed.KotlinInteropUtils;

/** stage 汇总计数 */
public final class Summary {

	/**
	 * All counts are zero and wallpaperOk is false, which are the same values a freshly created
	 * SummaryAccumulator's toSummary() returns.
	 */
	static final Summary EMPTY = new Summary(0, 0, 0, 0, false);

	private final int shortcutsOk;
	private final int shortcutsFail;
	private final int widgetsOk;
	private final int widgetsFail;
	private final boolean wallpaperOk;

	public Summary(int sOk, int sFail, int wOk, int wFail, boolean wpOk) {
		this.shortcutsOk = sOk;
		this.shortcutsFail = sFail;
		this.widgetsOk = wOk;
		this.widgetsFail = wFail;
		this.wallpaperOk = wpOk;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Summary)) {
			return false;
		}
		Summary other = (Summary) o;
		return shortcutsOk == other.shortcutsOk
				&& shortcutsFail == other.shortcutsFail
				&& widgetsOk == other.widgetsOk
				&& widgetsFail == other.widgetsFail
				&& wallpaperOk == other.wallpaperOk;
	}

	@Override
	public int hashCode() {
		// The boolean contributes 1231 or 1237, the same values Boolean.hashCode uses for true and
		// false.
		return (((shortcutsOk * 31 + shortcutsFail) * 31 + widgetsOk) * 31 + widgetsFail) * 31
				+ (wallpaperOk ? 1231 : 1237);
	}

	@Override
	public String toString() {
		return KotlinInteropUtils.appendBoolean(
				KotlinInteropUtils.intsToBuilder(shortcutsOk, "Summary(shortcutsOk=", shortcutsFail, ", shortcutsFail=", ", widgetsOk=")
						.append(widgetsOk).append(", widgetsFail=").append(widgetsFail).append(", wallpaperOk="),
				wallpaperOk, ")");
	}
}
