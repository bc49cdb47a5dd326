/*
 * One class serves two jobs picked by kind. As a billing state listener it keeps
 * BillingSetupTask.serviceConnected in step with the connection and runs the pending work after a
 * successful setup. As a Runnable it replaces a ThemeLatestView's theme list and refreshes the
 * view.
 */
package unnamed;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.welrovan.theme.store.ThemeLatestView;

import java.util.List;

/**
 * Kind picks the job. 5: the billing connection's listener for a BillingSetupTask (owner); once
 * connected it marks the task connected and runs the pending work (task). 23: run after the latest
 * themes are loaded into task (a list), shows them in the ThemeLatestView (owner).
 */
public final class BillingCallbackRunnable implements Runnable, BillingClientStateListener {
    public final int kind;
    public final Object owner;
    public final Object task;

    public BillingCallbackRunnable(int kind, Object owner, Object task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        // Used for kind 23, where task must be the loaded list; clearing first makes the new list
        // a replacement, not an append.
        ThemeLatestView view = (ThemeLatestView) owner;
        view.themeList.clear();
        view.themeList.addAll((List) task);
        // Views that do not exist yet are skipped rather than touched.
        if (view.loadingView != null) {
            view.loadingView.setVisibility(View.GONE);
        }
        if (view.adapter != null) {
            view.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // A failed setup leaves serviceConnected as it was and runs no pending work.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            ((BillingSetupTask) owner).serviceConnected = true;
            // Kind 5 without pending work only marks the connection.
            if (task != null) {
                ((Runnable) task).run();
            }
        }
    }

    /**
     * A lost connection only clears the flag; nothing here reconnects.
     */
    @Override
    public void onBillingServiceDisconnected() {
        ((BillingSetupTask) owner).serviceConnected = false;
    }
}
