/*
 * Wraps the theme name taken from the launching intent; a missing extra stays null here.
 */
package com.torrovex.launcher.themepack.parser;

import androidx.annotation.Nullable;

/**
 * 要应用的主题包。
 */
public final class ApplyPayload {

    /** 主题名, 也是本主题所建条目的 tag; 可 null */
    @Nullable private final String themeName;

    public ApplyPayload(@Nullable String themeName) {
        this.themeName = themeName;
    }

    @Nullable
    public String getThemeName() {
        return themeName;
    }
}
