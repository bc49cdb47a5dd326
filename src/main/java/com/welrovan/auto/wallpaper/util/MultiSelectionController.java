/*
 * Declares only the Callbacks interface and holds no selection state of its own.
 */
package com.welrovan.auto.wallpaper.util;

/** Selection of several gallery items; its callbacks are told when the selection state changes. */
public class MultiSelectionController {
    public interface Callbacks {
        void onChanged(boolean restored);
    }
}
