package com.torrovex.launcher;

/** A workspace shortcut, which a BubbleTextView shows (ActionRunnable kind 14). */
public class ShortcutInfo {
}
