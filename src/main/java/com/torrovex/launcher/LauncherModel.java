package com.torrovex.launcher;

/** The launcher's app and workspace model, handed to a flip widget's config sheet once loaded (ActionRunnable kind 8). */
public class LauncherModel {
}
