package com.torrovex.launcher.widget.custom;

import java.util.Comparator;
import java.util.Objects;

import unnamed.ObjectUtils;

/**
 * Same ordering as the result comparator: "love" style first, and all other pairs tie, so a stable
 * sort keeps their existing order.
 */
public final class SamsungClockWidgetUpgradeComparator implements Comparator<SamsungClockWidgetBean> {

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
