/*
 * Plain holder of one parsed id, which is null until the JSON sets it.
 */
package com.android.wallpaper.util;

/** One colour option of an icon pack as the pack's index lists it: the id its full JSON is loaded by. */
public class IconColorOptionBeanLite {
    private String id;

    public String getId() {
        return id;
    }
}
