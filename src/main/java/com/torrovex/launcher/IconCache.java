package com.torrovex.launcher;

/** The launcher's icon cache, which a BubbleTextView takes its icon from (ActionRunnable kind 1). */
public class IconCache {
}
