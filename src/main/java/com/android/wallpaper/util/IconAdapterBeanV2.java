/*
 * Plain holder of parsed JSON with getters only; tags starts as an empty list, so an instance
 * never given tags yields an empty list rather than null.
 */
package com.android.wallpaper.util;

import java.util.ArrayList;
import java.util.List;

/** An icon pack's colour adaptation as the server lists it (JSON): its version and its tags. */
public class IconAdapterBeanV2 {
    private int version;
    private List<IconAdapterTagLite> tags = new ArrayList<>();

    public int getVersion() {
        return version;
    }

    public List<IconAdapterTagLite> getTags() {
        return tags;
    }
}
