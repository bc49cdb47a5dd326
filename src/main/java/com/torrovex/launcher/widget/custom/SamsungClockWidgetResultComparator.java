package com.torrovex.launcher.widget.custom;

import java.util.Comparator;
import java.util.Objects;

import unnamed.ObjectUtils;

/**
 * Puts beans with style "love" before all others; every other pair compares equal, so a stable
 * sort keeps their order.
 */
public final class SamsungClockWidgetResultComparator implements Comparator<SamsungClockWidgetBean> {

    @Override
    public final int compare(SamsungClockWidgetBean o1, SamsungClockWidgetBean o2) {
        Objects.requireNonNull(o1);
        Objects.requireNonNull(o2);
        if (ObjectUtils.equals(o1.getStyle(), "love") && !ObjectUtils.equals(o2.getStyle(), "love")) {
            return -1;
        }
        if (ObjectUtils.equals(o2.getStyle(), "love") && !ObjectUtils.equals(o1.getStyle(), "love")) {
            return 1;
        }
        return 0;
    }
}
