/*
 * Carries only the text of the database error, not the error itself.
 */
package com.torrovex.launcher.themepack.apply;

/**
 * dedup 清理 (删除带主题名 tag 的旧行) 失败。
 */
public final class DedupFailedException extends Exception {

    public DedupFailedException(String message) {
        super(message);
    }
}
