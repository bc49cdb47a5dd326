/*
 * Orders beans with style "love" ahead of all others and treats any other pair as equal, so a
 * stable sort keeps their original order.
 */
package com.torrovex.launcher.widget.custom;

import java.util.Comparator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SamsungClockWidgetResultComparator implements Comparator<SamsungClockWidgetBean> {

    @Override
    public final int compare(SamsungClockWidgetBean o1, SamsungClockWidgetBean o2) {
        Objects.requireNonNull(o1);
        Objects.requireNonNull(o2);
        // areEqual also accepts a null style, which simply counts as not "love".
        if (Intrinsics.areEqual(o1.getStyle(), "love") && !Intrinsics.areEqual(o2.getStyle(), "love")) {
            return -1;
        }
        if (Intrinsics.areEqual(o2.getStyle(), "love") && !Intrinsics.areEqual(o1.getStyle(), "love")) {
            return 1;
        }
        return 0;
    }
}
