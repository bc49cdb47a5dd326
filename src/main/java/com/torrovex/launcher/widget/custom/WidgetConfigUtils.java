package com.torrovex.launcher.widget.custom;

/** Flags read before a widget's type is stored. */
public final class WidgetConfigUtils {
    public static int state;
    public static int initFlag;
}
