/*
 * Hosts a vertical RecyclerView of tools and ties a broadcast receiver to the window: registered
 * on attach for three actions, unregistered and cleared on detach. updateLayout rebinds the
 * adapter's rows and requests a fresh layout.
 */
package com.welrovan.sidebar;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.MultiActionReceiver;
import unnamed.SidebarToolsAdapter;

/**
 * The launcher's sidebar: its tools in a list. While attached it listens (MultiActionReceiver kind 6) for
 * "action_update_sidebar" and the home key, which lay it out again, and for eye-protection changes, which
 * redraw the tools.
 */
public class SidebarContainerView extends FrameLayout {
    private final RecyclerView toolsView;
    public SidebarToolsAdapter toolsAdapter;
    /**
     * Non-null only while attached; detach checks it so it unregisters only what attach
     * registered.
     */
    private MultiActionReceiver receiver;

    public SidebarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolsView = new RecyclerView(context);
        toolsView.setLayoutManager(new LinearLayoutManager(context));
        addView(toolsView);
    }

    public void setToolsAdapter(SidebarToolsAdapter adapter) {
        toolsAdapter = adapter;
        toolsView.setAdapter(adapter);
    }

    /** The tools are bound again and the sidebar laid out anew. */
    public void updateLayout() {
        // Tolerates a missing adapter; the layout request still happens.
        if (toolsAdapter != null) {
            toolsAdapter.notifyDataSetChanged();
        }
        requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter("action_update_sidebar");
        // ACTION_CLOSE_SYSTEM_DIALOGS is sent when the home key is pressed, among other cases.
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction("action_update_tools_view_eye_protection");
        receiver = new MultiActionReceiver(this, 6);
        // Exported, so the two custom actions are accepted from any sender; each attach registers
        // a new receiver.
        ContextCompat.registerReceiver(getContext(), receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
