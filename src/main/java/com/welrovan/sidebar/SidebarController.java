/*
 * Keeps the constructor's context unchanged for its whole life and stores nothing else.
 */
package com.welrovan.sidebar;

import android.content.Context;

/** The sidebar's controller: the context its rows start screens from. */
public class SidebarController {
    public final Context context;

    public SidebarController(Context context) {
        this.context = context;
    }
}
